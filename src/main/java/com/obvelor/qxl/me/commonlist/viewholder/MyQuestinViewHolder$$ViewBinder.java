/*
 * Wires MyQuestinViewHolder's nine fields to views in its inflated row and routes taps on the
 * image_del button to the holder's onFollow, passing the tapped view. bind runs when
 * ButterKnife.bind is called from the holder's constructor, and unbind nulls the same fields.
 */
package com.obvelor.qxl.me.commonlist.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.fancybuttons.FancyButton;
import com.obvelor.qxl.common.widgets.ninegrid.ImageLinearLayout;

/**
 * ButterKnife 视图绑定代码.
 */
public class MyQuestinViewHolder$$ViewBinder<T extends MyQuestinViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // This view serves both a field and a click method, so its listener is attached before the
        // lookup variable is reused.
        view = (View) finder.findRequiredView(source, R.id.image_del, "field 'imageDel' and method 'onFollow'");
        target.imageDel = finder.castView(view, R.id.image_del, "field 'imageDel'");
        // Debouncing ignores repeated taps until the main thread re-enables clicks, so a fast
        // double tap calls onFollow only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFollow(v);
            }
        });
        // The remaining views are only assigned; a missing id or a wrong type throws an error
        // naming the quoted field.
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.iv_ngrid_layout, "field 'ivNgridLayout'");
        target.ivNgridLayout = finder.castView(view, R.id.iv_ngrid_layout, "field 'ivNgridLayout'");
        view = (View) finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
        target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
        view = (View) finder.findRequiredView(source, R.id.browse_count, "field 'browseCount'");
        target.browseCount = finder.castView(view, R.id.browse_count, "field 'browseCount'");
        view = (View) finder.findRequiredView(source, R.id.add_ts, "field 'addTs'");
        target.addTs = finder.castView(view, R.id.add_ts, "field 'addTs'");
        view = (View) finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
        target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'");
        view = (View) finder.findRequiredView(source, R.id.linearLayout3, "field 'linearLayout3'");
        target.linearLayout3 = finder.castView(view, R.id.linearLayout3, "field 'linearLayout3'");
        view = (View) finder.findRequiredView(source, R.id.follow, "field 'follow'");
        target.follow = finder.castView(view, R.id.follow, "field 'follow'");
    }

    /**
     * Clears each bound field so the holder no longer references the row's views; the click
     * listener on image_del stays on the view.
     */
    @Override
    public void unbind(T target) {
        target.imageDel = null;
        target.title = null;
        target.ivNgridLayout = null;
        target.linearLayout = null;
        target.browseCount = null;
        target.addTs = null;
        target.linearLayout2 = null;
        target.linearLayout3 = null;
        target.follow = null;
    }
}
