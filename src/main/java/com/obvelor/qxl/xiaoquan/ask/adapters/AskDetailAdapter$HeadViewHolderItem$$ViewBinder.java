/*
 * Binds the question header holder's widget fields to views in the inflated question layout, and
 * clears them again. bind looks up each id in the source view through the finder, casts the view
 * to the field's widget type and stores it on the target holder. The follow button also gets a
 * click listener built from this binder and the target. unbind sets every field that bind assigned
 * back to null, so the holder's widgets stay null until bind runs again.
 */
package com.obvelor.qxl.xiaoquan.ask.adapters;

import android.view.View;
import android.widget.TextView;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.circle.CircleImageView;
import com.obvelor.qxl.common.widgets.fancybuttons.FancyButton;
import com.obvelor.qxl.common.widgets.ninegrid.ImageLinearLayout;

public class AskDetailAdapter$HeadViewHolderItem$$ViewBinder<T extends AskDetailAdapter.HeadViewHolderItem>
        implements butterknife.ButterKnife.ViewBinder<T> {
    @SuppressWarnings("unchecked")
    @Override
    public void bind(butterknife.ButterKnife.Finder helper, T target, Object source) {
        View view;
        // The quoted text names the field, and for the follow button also the handler method, in
        // the error the finder raises when the id is missing from the layout or the view has
        // another type.
        view = (View) helper.findRequiredView(source, R.id.head, "field 'headView'");
        target.headView = (CircleImageView) helper.castView(view, R.id.head, "field 'headView'");
        view = (View) helper.findRequiredView(source, R.id.follow, "field 'follow' and method 'OnFollow'");
        target.follow = (FancyButton) helper.castView(view, R.id.follow, "field 'follow'");
        view.setOnClickListener(new FollowClickListener(this, target));
        view = (View) helper.findRequiredView(source, R.id.username, "field 'username'");
        target.username = (TextView) helper.castView(view, R.id.username, "field 'username'");
        view = (View) helper.findRequiredView(source, R.id.intro, "field 'introView'");
        target.introView = (TextView) helper.castView(view, R.id.intro, "field 'introView'");
        view = (View) helper.findRequiredView(source, R.id.content, "field 'content'");
        target.content = (TextView) helper.castView(view, R.id.content, "field 'content'");
        view = (View) helper.findRequiredView(source, R.id.browse, "field 'browse'");
        target.browse = (TextView) helper.castView(view, R.id.browse, "field 'browse'");
        view = (View) helper.findRequiredView(source, R.id.time, "field 'timeView'");
        target.timeView = (TextView) helper.castView(view, R.id.time, "field 'timeView'");
        view = (View) helper.findRequiredView(source, R.id.iv_ngrid_layout, "field 'iv_ngrid_layout'");
        target.iv_ngrid_layout = (ImageLinearLayout) helper.castView(view, R.id.iv_ngrid_layout, "field 'iv_ngrid_layout'");
    }

    @Override
    public void unbind(T target) {
        target.headView = null;
        target.follow = null;
        target.username = null;
        target.introView = null;
        target.content = null;
        target.browse = null;
        target.timeView = null;
        target.iv_ngrid_layout = null;
    }
}
