/*
 * Wires an AnswerQuestionActivity to its layout: bind looks up each view by id in source, casts it
 * to the field's type and stores it on the target, and unbind sets those same fields back to null.
 * Every lookup uses findRequiredView, so a layout lacking any of the eight ids fails binding with
 * a message naming the field. Only back_img also gets a click listener, an
 * AnswerQuestionBackListener holding this binder and the target.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class AnswerQuestionActivity$$ViewBinder<T extends AnswerQuestionActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        android.view.View view;
        // One lookup serves both the field and the click listener, which is why the description
        // names both back_img and onBackClick.
        view = (View) finder.findRequiredView(source, R.id.back_img, "field 'back_img' and method 'onBackClick'");
        target.back_img = (ImageView) finder.castView(view, R.id.back_img, "field 'back_img'");
        view.setOnClickListener(new AnswerQuestionBackListener(this, target));
        target.title_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
        target.commit_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.commit_tv, "field 'commit_tv'"), R.id.commit_tv, "field 'commit_tv'");
        target.head_img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.head_img, "field 'head_img'"), R.id.head_img, "field 'head_img'");
        target.name_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'"), R.id.name_tv, "field 'name_tv'");
        target.type_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'"), R.id.type_tv, "field 'type_tv'");
        target.time_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'"), R.id.time_tv, "field 'time_tv'");
        target.question_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.question_tv, "field 'question_tv'"), R.id.question_tv, "field 'question_tv'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same eight fields bind set, so the activity stops holding its views.
        target.back_img = null;
        target.title_tv = null;
        target.commit_tv = null;
        target.head_img = null;
        target.name_tv = null;
        target.type_tv = null;
        target.time_tv = null;
        target.question_tv = null;
    }
}
