/*
 * Passes the tree adapter's scroll requests to the fragment's container, which jumps straight to
 * the given adapter position.
 */
package com.obvelor.qxl.home.majors.findmajor.fragments;

import com.obvelor.qxl.common.widgets.recyclertree.interfaces.OnScrollToListener;

class MajorScrollListener implements OnScrollToListener {
    final FindMajorsFragment fragment;

    MajorScrollListener(FindMajorsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void scrollTo(int positon) {
        fragment.container.scrollToPosition(positon);
    }
}
