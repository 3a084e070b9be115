/*
 * Toggles an item in a FilterLabersAdapter's multi-selection, then redraws the list and notifies
 * the listener. The selection is a HashMap that maps each selected entity to itself.
 */
package com.obvelor.qxl.home.recommend.collegelist.adapters;

import java.util.HashMap;

class MultiSelectListener implements FilterLabersAdapter.ItemSelectionListener {
    final FilterLabersAdapter this_;

    MultiSelectListener(FilterLabersAdapter this$) {
        this_ = this$;
    }



    @Override
    public void onItemSelected(Object entity) {
        // A null entity is ignored, with no redraw. The map is created on first use, and the
        // listener gets the entity whether it was added or removed.
        if (entity != null) {
            if (this_.selectedItems == null) {
                this_.selectedItems = new HashMap<>();
            }
            if (this_.selectedItems.containsKey(entity)) {
                this_.selectedItems.remove(entity);
            } else {
                this_.selectedItems.put(entity, entity);
            }
            this_.notifyDataSetChanged();
            if (this_.listener != null) {
                this_.listener.onItemSelected(entity);
            }
        }
    }
}
