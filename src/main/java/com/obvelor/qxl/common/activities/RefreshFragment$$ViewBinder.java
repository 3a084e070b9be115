/*
 * Fills and clears the view fields of RefreshFragment. bind looks up each id in the source through
 * the finder and casts the result into the matching field. unbind sets every one of those fields
 * back to null. A missing id makes findRequiredView fail, and the quoted field name appears in
 * that error message.
 */
package com.obvelor.qxl.common.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

/**
 * The type bound lets bind write the package-private fields of any RefreshFragment subclass
 * directly, because the binder sits in the same package.
 */
public class RefreshFragment$$ViewBinder<T extends com.obvelor.qxl.common.activities.RefreshFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind. RefreshFragment binds the same root twice,
   * once in initRecyclerView and once in onCreateView, and the second call only reassigns the same
   * views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'xRecyclerView'");
    target.xRecyclerView = finder.castView(view, R.id.recycle_view, "field 'xRecyclerView'");
    view = finder.findRequiredView(source, R.id.top, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.top, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading, "field 'loadingView'");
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
  }

  /**
   * Reached through ButterKnife.unbind in onDestroyView. Afterwards xRecyclerView is null, so the
   * fragment's guarded methods return early.
   */
  @Override public void unbind(T target) {
    target.xRecyclerView = null;
    target.linearLayout = null;
    target.loadingView = null;
    target.progressImg = null;
    target.customImg = null;
    target.customTextTi1 = null;
    target.customButton = null;
    target.emptyLayout = null;
    target.netErrorReload = null;
    target.netWorkError = null;
    target.net404View = null;
  }
}
