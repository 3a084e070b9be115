/*
 * Handles a tap on the banner error tip by showing the fragment's loading state and then calling
 * its onRefresh.
 */
package com.obvelor.qxl.home.homenews.view;

import com.obvelor.qxl.common.models.EmptyData;

 class NewsErrorRetryListener implements EmptyData.TipErrorClickListener {
     final HomeNewsFragment fragment;

     NewsErrorRetryListener(HomeNewsFragment owner) {
         fragment = owner;
     }

     @Override
     public void OnErrorClick() {
         fragment.showLoading2();
         fragment.onRefresh();
     }
 }
