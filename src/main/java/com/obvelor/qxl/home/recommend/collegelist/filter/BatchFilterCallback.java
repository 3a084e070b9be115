package com.obvelor.qxl.home.recommend.collegelist.filter;

import com.obvelor.qxl.home.recommend.collegelist.adapters.FilterAdapter;

class BatchFilterCallback implements FilterAdapter.ItemSelectionListener<String> {
    final CollegeFilterPopup this_;


    BatchFilterCallback(CollegeFilterPopup this$) {
        this_ = this$;
    }


    @Override
    public void onItemSelected(String batch) {
        // A cleared batch arrives as null and is forwarded, so the old batch stops filtering.
        if (this_.callback != null) {
            this_.callback.onBatchSelected(batch);
        }
    }
}
