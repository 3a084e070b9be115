package com.obvelor.qxl.home.recommend.collegelist.filter;

import com.obvelor.qxl.home.recommend.collegelist.adapters.FilterAdapter;

class BatchFilterCallback implements FilterAdapter.ItemSelectionListener<String> {
    final CollegeFilterPopup this_;


    BatchFilterCallback(CollegeFilterPopup this$) {
        this_ = this$;
    }


    @Override
    public void onItemSelected(String batch) {
        // Unlike type and region, a cleared batch (null) is not forwarded; onBatchSelected gets no
        // call.
        if (this_.callback != null && batch != null) {
            this_.callback.onBatchSelected(batch);
        }
    }
}
