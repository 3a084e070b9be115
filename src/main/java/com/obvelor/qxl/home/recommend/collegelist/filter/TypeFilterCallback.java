/*
 * Turns a college type choice from the filter adapter into its id for the popup's FilterListener.
 */
package com.obvelor.qxl.home.recommend.collegelist.filter;

import com.obvelor.qxl.common.db.models.CollegeTypeDao;
import com.obvelor.qxl.home.recommend.collegelist.adapters.FilterAdapter;

class TypeFilterCallback implements FilterAdapter.ItemSelectionListener<CollegeTypeDao> {
    final CollegeFilterPopup this_;

    TypeFilterCallback(CollegeFilterPopup this$) {
        this_ = this$;
    }


    @Override
    public void onItemSelected(CollegeTypeDao entity) {
        if (this_.callback != null) {
            int type;
            // Null means the type was deselected, and it is sent as 0. With no callback, nothing
            // is sent at all.
            if (entity == null) {
                type = 0;
            } else {
                type = entity.getId();
            }
            this_.callback.onTypeSelected(type);
        }
    }
}
