/*
 * Fills and clears the view fields of a BaseRefreshActivity for ButterKnife. bind looks up each
 * view by resource id in the given source and casts it into the matching field of the target.
 * unbind sets the same fields back to null. The two methods must list the same fields as the
 * activity's @Bind fields; a field left out of unbind stays set after unbinding.
 */
package com.obvelor.qxl.common.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class BaseRefreshActivity$$ViewBinder<T extends BaseRefreshActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so the layout must contain all fifteen ids; the quoted
   * field name is only used in the error message when one is missing. castView converts the found
   * view to the field's declared type, so a layout element of a different type fails here rather
   * than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressImg, "field 'progressImg'");
    target.progressImg = finder.castView(view, R.id.progressImg, "field 'progressImg'");
    view = finder.findRequiredView(source, R.id.custom_img, "field 'customImg'");
    target.customImg = finder.castView(view, R.id.custom_img, "field 'customImg'");
    view = finder.findRequiredView(source, R.id.custom_text_ti1, "field 'customTextTi1'");
    target.customTextTi1 = finder.castView(view, R.id.custom_text_ti1, "field 'customTextTi1'");
    view = finder.findRequiredView(source, R.id.custom_button, "field 'customButton'");
    target.customButton = finder.castView(view, R.id.custom_button, "field 'customButton'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.net_error_reload, "field 'netErrorReload'");
    target.netErrorReload = finder.castView(view, R.id.net_error_reload, "field 'netErrorReload'");
    view = finder.findRequiredView(source, R.id.net_work_error, "field 'netWorkError'");
    target.netWorkError = finder.castView(view, R.id.net_work_error, "field 'netWorkError'");
    view = finder.findRequiredView(source, R.id.net_404, "field 'net404View'");
    target.net404View = finder.castView(view, R.id.net_404, "field 'net404View'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'xRecyclerView'");
    target.xRecyclerView = finder.castView(view, R.id.recycle_view, "field 'xRecyclerView'");
    // The R.id.top container is bound to linearLayout, which is the container that addHeaderView
    // appends header views to.
    view = finder.findRequiredView(source, R.id.top, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.top, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancelView'");
    target.cancelView = finder.castView(view, R.id.cancel, "field 'cancelView'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBarView'");
    target.topBarView = finder.castView(view, R.id.top_bar, "field 'topBarView'");
    view = finder.findRequiredView(source, R.id.bottom_bar, "field 'bottomBarView'");
    target.bottomBarView = finder.castView(view, R.id.bottom_bar, "field 'bottomBarView'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading, "field 'loadingView'");
  }

  /**
   * Clears the same fifteen fields that bind fills, so the activity no longer holds its views once
   * ButterKnife.unbind runs; BaseRefreshActivity calls that from finish.
   */
  @Override public void unbind(T target) {
    target.progressImg = null;
    target.customImg = null;
    target.customTextTi1 = null;
    target.customButton = null;
    target.emptyLayout = null;
    target.netErrorReload = null;
    target.netWorkError = null;
    target.net404View = null;
    target.xRecyclerView = null;
    target.linearLayout = null;
    target.titleView = null;
    target.cancelView = null;
    target.topBarView = null;
    target.bottomBarView = null;
    target.loadingView = null;
  }
}
