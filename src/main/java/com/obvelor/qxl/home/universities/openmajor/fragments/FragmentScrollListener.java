/*
 * Lets the tree adapter move the list. Each scrollTo call is passed to the recycler view's
 * scrollToPosition, which jumps to that row without a smooth animation.
 */
package com.obvelor.qxl.home.universities.openmajor.fragments;

import com.obvelor.qxl.common.widgets.recyclertree.interfaces.OnScrollToListener;
import com.obvelor.qxl.common.widgets.xrecyclerview.XRecyclerView;

class FragmentScrollListener implements OnScrollToListener {
    private final OpenMajorFragment fragment;
    private final XRecyclerView recyclerView;

    FragmentScrollListener(OpenMajorFragment fragment, XRecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void scrollTo(int pos) {
        recyclerView.scrollToPosition(pos);
    }
}
