/*
 * Passes the name of a tapped college label to the popup's FilterListener.
 */
package com.obvelor.qxl.home.recommend.collegelist.filter;

import com.obvelor.qxl.common.db.models.CollegeLabelDao;
import com.obvelor.qxl.home.recommend.collegelist.adapters.FilterLabersAdapter;

class LabelFilterCallback implements FilterLabersAdapter.ItemSelectionListener<CollegeLabelDao> {
    final CollegeFilterPopup this_;

    LabelFilterCallback(CollegeFilterPopup this$) {
        this_ = this$;
    }


    @Override
    public void onItemSelected(CollegeLabelDao entity) {
        // A null entity or a missing callback sends nothing. Region and type differ here: they
        // turn a cleared choice into 0.
        if (this_.callback != null && entity != null) {
            String label = entity.getLabel_name();
            this_.callback.onLabelSelected(label);
        }
    }
}
