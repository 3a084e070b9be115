/*
 * Binds the mask popup's nine views from its inflated content view by resource id. Each lookup is
 * required, so a missing id fails the bind instead of leaving a null field. unbind nulls the same
 * nine fields.
 */
package com.obvelor.qxl.common.widgets.mask;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class MaskLayerPop$$ViewBinder <T extends MaskLayerPop> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.progressImg = finder.castView((View)finder.findRequiredView(source, R.id.progressImg, "field 'progressImg'"), R.id.progressImg, "field 'progressImg'");
        // The loading layout field is looked up under R.id.loading, an id whose name differs from
        // the field's.
        target.loadingLayout = finder.castView((View)finder.findRequiredView(source, R.id.loading, "field 'loadingLayout'"), R.id.loading, "field 'loadingLayout'");
        target.customImg = finder.castView((View)finder.findRequiredView(source, R.id.custom_img, "field 'customImg'"), R.id.custom_img, "field 'customImg'");
        target.customTextTi1 = finder.castView((View)finder.findRequiredView(source, R.id.custom_text_ti1, "field 'customTextTi1'"), R.id.custom_text_ti1, "field 'customTextTi1'");
        target.customButton = finder.castView((View)finder.findRequiredView(source, R.id.custom_button, "field 'customButton'"), R.id.custom_button, "field 'customButton'");
        target.emptyLayout = finder.castView((View)finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'"), R.id.empty_layout, "field 'emptyLayout'");
        target.netErrorReload = finder.castView((View)finder.findRequiredView(source, R.id.net_error_reload, "field 'netErrorReload'"), R.id.net_error_reload, "field 'netErrorReload'");
        target.netWorkError = finder.castView((View)finder.findRequiredView(source, R.id.net_work_error, "field 'netWorkError'"), R.id.net_work_error, "field 'netWorkError'");
        // net404 is the image that MaskLayerPop shows when an error view is requested with its
        // picture flag on.
        target.net404 = finder.castView((View)finder.findRequiredView(source, R.id.net_404, "field 'net404'"), R.id.net_404, "field 'net404'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set, so the popup no longer holds the inflated views.
        // showLoading still works afterwards because it null-checks each field it uses.
        target.progressImg = null;
        target.loadingLayout = null;
        target.customImg = null;
        target.customTextTi1 = null;
        target.customButton = null;
        target.emptyLayout = null;
        target.netErrorReload = null;
        target.netWorkError = null;
        target.net404 = null;
    }
}
