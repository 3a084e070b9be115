/*
 * Wires MyFunNewsViewHolder to its inflated row. bind looks up each required child view by id and
 * casts it into the holder's matching package-visible field. It also attaches debounced click
 * handlers that call the holder's agreeClick, commentClick and onDelete. ButterKnife.bind in the
 * holder's constructor reaches this class by its $$ViewBinder name, so bind runs once per holder,
 * and unbind clears the same twelve fields.
 */
package com.obvelor.qxl.me.commonlist.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.ninegrid.ImageLinearLayout;

/**
 * ButterKnife 视图绑定代码.
 */
public class MyFunNewsViewHolder$$ViewBinder<T extends MyFunNewsViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so listeners must be attached before it is
        // reassigned.
        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted text names
        // the field in that error; castView fails the same way when the view is not of the field's
        // type.
        view = (View) finder.findRequiredView(source, R.id.head, "field 'headView'");
        target.headView = finder.castView(view, R.id.head, "field 'headView'");
        view = (View) finder.findRequiredView(source, R.id.nic_name, "field 'nicNameView'");
        target.nicNameView = finder.castView(view, R.id.nic_name, "field 'nicNameView'");
        view = (View) finder.findRequiredView(source, R.id.edu, "field 'eduView'");
        target.eduView = finder.castView(view, R.id.edu, "field 'eduView'");
        view = (View) finder.findRequiredView(source, R.id.time, "field 'timeView'");
        target.timeView = finder.castView(view, R.id.time, "field 'timeView'");
        view = (View) finder.findRequiredView(source, R.id.content, "field 'contentView'");
        target.contentView = finder.castView(view, R.id.content, "field 'contentView'");
        view = (View) finder.findRequiredView(source, R.id.add_comment, "field 'commentView'");
        target.commentView = finder.castView(view, R.id.add_comment, "field 'commentView'");
        view = (View) finder.findRequiredView(source, R.id.agree, "field 'agreeView'");
        target.agreeView = finder.castView(view, R.id.agree, "field 'agreeView'");
        view = (View) finder.findRequiredView(source, R.id.img_agree, "field 'agreeImageView'");
        target.agreeImageView = finder.castView(view, R.id.img_agree, "field 'agreeImageView'");
        // This description names both the field and the click method because the one view serves
        // both roles.
        view = (View) finder.findRequiredView(source, R.id.agree_tab, "field 'agreeTabView' and method 'agreeClick'");
        target.agreeTabView = finder.castView(view, R.id.agree_tab, "field 'agreeTabView'");
        // The debouncing listener drops further clicks until the main thread re-enables it, so a
        // fast double tap calls agreeClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.agreeClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.comment_tab, "field 'commentTabView' and method 'commentClick'");
        target.commentTabView = finder.castView(view, R.id.comment_tab, "field 'commentTabView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commentClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.image_list, "field 'imageLinearLayout'");
        target.imageLinearLayout = finder.castView(view, R.id.image_list, "field 'imageLinearLayout'");
        // The delete button gets the same treatment: its field is assigned and its taps go to
        // onDelete through a debounced listener.
        view = (View) finder.findRequiredView(source, R.id.image_del, "field 'imageDel' and method 'onDelete'");
        target.imageDel = finder.castView(view, R.id.image_del, "field 'imageDel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDelete();
            }
        });
    }

    /**
     * Nulls exactly the fields assigned in bind so the holder stops referencing the row's views;
     * the click listeners set on those views stay attached.
     */
    @Override
    public void unbind(T target) {
        target.headView = null;
        target.nicNameView = null;
        target.eduView = null;
        target.timeView = null;
        target.contentView = null;
        target.commentView = null;
        target.agreeView = null;
        target.agreeImageView = null;
        target.agreeTabView = null;
        target.commentTabView = null;
        target.imageLinearLayout = null;
        target.imageDel = null;
    }
}
