/*
 * Turns a region choice from the filter adapter into a numeric region id for the popup's
 * FilterListener.
 */
package com.obvelor.qxl.home.recommend.collegelist.filter;

import com.obvelor.qxl.common.db.models.Regisions;
import com.obvelor.qxl.home.recommend.collegelist.adapters.FilterAdapter;

class RegionFilterCallback implements FilterAdapter.ItemSelectionListener<Regisions> {
    final CollegeFilterPopup this_;


    RegionFilterCallback(CollegeFilterPopup this$) {
        this_ = this$;
    }


    @Override
    public void onItemSelected(Regisions entity) {
        if (this_.callback != null) {
            int region;
            // A cleared choice arrives as null and is sent as 0. Otherwise the entity's region id
            // is cast to int, so a region with id 12 is sent as 12.
            if (entity == null) {
                region = 0;
            } else {
                region = (int) entity.getRegion_id();
            }
            this_.callback.onRegionSelected(region);
        }
    }
}
