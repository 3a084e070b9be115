/*
 * Keeps a single selection for a FilterAdapter: one tap selects an item, and a second tap on the
 * same item clears it.
 */
package com.obvelor.qxl.home.recommend.collegelist.adapters;

class FilterAdapterItemListener implements FilterAdapter.ItemSelectionListener {
    final FilterAdapter this_;

    FilterAdapterItemListener(FilterAdapter this$) {
        this_ = this$;
    }


    @Override
    public void onItemSelected(Object entity) {
        // clicking the selected item again clears the selection
        if (this_.selectedItem != null && this_.selectedItem == entity) {
            this_.selectedItem = null;
            entity = null;
        } else {
            this_.selectedItem = entity;
        }
        this_.notifyDataSetChanged();
        if (this_.listener != null) {
            this_.listener.onItemSelected(entity);
        }
    }
}
