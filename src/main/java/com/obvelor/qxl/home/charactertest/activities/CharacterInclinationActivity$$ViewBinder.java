/*
 * Wires CharacterInclinationActivity's layout into its fields. Each view is looked up by id, which
 * fails with the quoted description if the id is absent, and is then cast to the field's type.
 * Both buttons get debouncing listeners that forward to onClickBtn. unbind clears every field so
 * the views can be released.
 */
package com.obvelor.qxl.home.charactertest.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class CharacterInclinationActivity$$ViewBinder<T extends com.obvelor.qxl.home.charactertest.activities.CharacterInclinationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.major_recommend, "field 'textView'");
    target.textView = finder.castView(view, R.id.major_recommend, "field 'textView'");
    view = finder.findRequiredView(source, R.id.simple_btn, "field 'simpleBtn' and method 'onClickBtn'");
    target.simpleBtn = finder.castView(view, R.id.simple_btn, "field 'simpleBtn'");
    // Each button gets its own listener object, but both end in the same onClickBtn switch on the
    // view id.
    view.setOnClickListener(new SimpleButtonListener(this, target));
    view = finder.findRequiredView(source, R.id.major_btn, "field 'majorBtn' and method 'onClickBtn'");
    target.majorBtn = finder.castView(view, R.id.major_btn, "field 'majorBtn'");
    view.setOnClickListener(new MajorButtonListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.textView = null;
    target.simpleBtn = null;
    target.majorBtn = null;
  }
}
