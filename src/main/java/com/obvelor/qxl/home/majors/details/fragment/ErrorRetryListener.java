/*
 * Retry handler for the college list error state: a tap shows the loading view and reloads the
 * current major's colleges.
 */
package com.obvelor.qxl.home.majors.details.fragment;

import com.obvelor.qxl.common.models.EmptyData;

class ErrorRetryListener implements EmptyData.TipErrorClickListener {
        final CollegeListFragment fragment;

        ErrorRetryListener(CollegeListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void OnErrorClick() {
            fragment.showLoading2();
            fragment.requestRefresh();
        }
    }
