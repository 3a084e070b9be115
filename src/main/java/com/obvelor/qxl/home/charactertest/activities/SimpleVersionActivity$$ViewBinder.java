/*
 * Binds the simple version screen's title and list view to SimpleVersionActivity's fields, failing
 * with the quoted description if either id is missing; unbind clears both so the views can be
 * released.
 */
package com.obvelor.qxl.home.charactertest.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class SimpleVersionActivity$$ViewBinder<T extends com.obvelor.qxl.home.charactertest.activities.SimpleVersionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The list's layout manager and adapter are set later, by showTypes.
    view = finder.findRequiredView(source, R.id.simple_data, "field 'simpleDataView'");
    target.simpleDataView = finder.castView(view, R.id.simple_data, "field 'simpleDataView'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.simpleDataView = null;
  }
}
