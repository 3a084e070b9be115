/*
 * Binds the fragment's two RecyclerView fields to the views with ids majors and container in the
 * given source, and clears both fields again on unbind.
 */
package com.obvelor.qxl.home.majors.findmajor.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class FindMajorsFragment$$ViewBinder<T extends FindMajorsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted field description when the id is missing from the
    // source.
    view = finder.findRequiredView(source, R.id.majors, "field 'majorsView'");
    target.majorsView = finder.castView(view, R.id.majors, "field 'majorsView'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
  }

  @Override public void unbind(T target) {
    target.majorsView = null;
    target.container = null;
  }
}
