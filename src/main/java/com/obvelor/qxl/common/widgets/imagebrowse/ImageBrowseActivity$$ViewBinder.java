/*
 * Binds the image browser's pager and title views from the source by resource id. findRequiredView
 * fails the bind when a view is absent, so no field is left null. unbind clears both references,
 * so the activity no longer holds those views.
 */
package com.obvelor.qxl.common.widgets.imagebrowse;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class ImageBrowseActivity$$ViewBinder <T extends ImageBrowseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.viewPager = finder.castView((View)finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    }

    @Override
    public void unbind(T target) {
        target.viewPager = null;
        target.title = null;
    }
}
