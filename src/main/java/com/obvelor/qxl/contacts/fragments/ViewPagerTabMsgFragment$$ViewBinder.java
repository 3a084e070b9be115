/*
 * Finds the RecyclerView with id questions in the inflated layout and stores it in the fragment's
 * mRecyclerView; unbind sets the field back to null. The string argument labels the field in the
 * error raised when the view is missing or of the wrong type.
 */
package com.obvelor.qxl.contacts.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.obvelor.qxl.R;

// Generated code from Butter Knife. Do not modify!
public class ViewPagerTabMsgFragment$$ViewBinder<T extends com.obvelor.qxl.contacts.fragments.ViewPagerTabMsgFragment> implements
        ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.questions, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.questions, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
