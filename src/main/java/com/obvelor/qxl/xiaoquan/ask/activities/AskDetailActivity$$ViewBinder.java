/*
 * Binds six AskDetailActivity fields to views found by id in source and nulls them again in
 * unbind. Two views also get click listeners: more through AskDetailMoreClickListener and
 * btn_answer through AskDetailAnswerClickListener, each given this binder and the target. Every
 * lookup is required, so a missing id fails bind with a message naming the field and any method.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class AskDetailActivity$$ViewBinder<T extends AskDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.cancel = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'");
        View view = (View) finder.findRequiredView(source, R.id.more, "field 'more' and method 'onDetailMore'");
        target.more = (ImageView) finder.castView(view, R.id.more, "field 'more'");
        view.setOnClickListener(new AskDetailMoreClickListener(this, target));
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.top = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.top, "field 'top'"), R.id.top, "field 'top'");
        target.btnLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.btn_layout, "field 'btnLayout'"), R.id.btn_layout, "field 'btnLayout'");
        // The local view is reused for the answer button only after the more button's listener has
        // been set, so that order matters.
        view = (View) finder.findRequiredView(source, R.id.btn_answer, "field 'btnAnswer' and method 'onBtnAnswer'");
        target.btnAnswer = (Button) finder.castView(view, R.id.btn_answer, "field 'btnAnswer'");
        view.setOnClickListener(new AskDetailAnswerClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields bind assigned.
        target.cancel = null;
        target.more = null;
        target.title = null;
        target.top = null;
        target.btnLayout = null;
        target.btnAnswer = null;
    }
}
