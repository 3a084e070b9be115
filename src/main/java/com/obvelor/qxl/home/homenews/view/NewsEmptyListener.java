/*
 * Handles a tap on the empty-list tip by showing loading and reloading news only, not banners, for
 * the current province.
 */
package com.obvelor.qxl.home.homenews.view;

import com.obvelor.qxl.common.models.EmptyData;

 class NewsEmptyListener implements EmptyData.TipEmptyClickListener {
     final HomeNewsFragment fragment;

     NewsEmptyListener(HomeNewsFragment owner) {
         fragment = owner;
     }

     @Override
     public void OnEmptyClick() {
         fragment.showLoading2();
         fragment.presenter.onStateChanged(fragment.provinceId);
     }
 }
