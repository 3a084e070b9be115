/*
 * Connects AskToAnswerlActivity's @Bind fields to its layout: bind finds each required view by id,
 * casts it to the field's type and assigns it, and also attaches an AskToAnswerSubmitClickListener
 * to the save button; unbind nulls all seven fields so the activity no longer references the
 * views.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.emoji.view.QqEmoticonsImage;

import sj.keyboard.widget.EmoticonsEditText;

public class AskToAnswerlActivity$$ViewBinder<T extends AskToAnswerlActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.cancel = finder.castView(finder.findRequiredView(source, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'");
    // The save view is found once and reused for both the field and the listener; the description
    // names the field and onSubmit, so a missing view is reported with both uses.
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onSubmit'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    view.setOnClickListener(new AskToAnswerSubmitClickListener(this, target));
    target.contentView = finder.castView(finder.findRequiredView(source, R.id.content, "field 'contentView'"), R.id.content, "field 'contentView'");
    target.ekBar = finder.castView(finder.findRequiredView(source, R.id.ek_bar, "field 'ekBar'"), R.id.ek_bar, "field 'ekBar'");
    target.askEt = finder.castView(finder.findRequiredView(source, R.id.ask_et, "field 'askEt'"), R.id.ask_et, "field 'askEt'");
    target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.cancel = null;
    target.save = null;
    target.contentView = null;
    target.ekBar = null;
    target.askEt = null;
    target.scrollView = null;
  }
}
