/*
 * Binds the result screen's title, major list and root layout to CharacterResultActivity's fields,
 * failing with the quoted description if any id is missing; unbind clears the same three fields.
 */
package com.obvelor.qxl.home.charactertest.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class CharacterResultActivity$$ViewBinder<T extends com.obvelor.qxl.home.charactertest.activities.CharacterResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.major_Result_data, "field 'majorResultData'");
    target.majorResultData = finder.castView(view, R.id.major_Result_data, "field 'majorResultData'");
    // The activity passes this root layout to showPopWindow on creation and to dismissPop once the
    // majors arrive.
    view = finder.findRequiredView(source, R.id.character_result, "field 'characterResultLayOut'");
    target.characterResultLayOut = finder.castView(view, R.id.character_result, "field 'characterResultLayOut'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.majorResultData = null;
    target.characterResultLayOut = null;
  }
}
