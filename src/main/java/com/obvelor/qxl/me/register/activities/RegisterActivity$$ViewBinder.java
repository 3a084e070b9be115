/*
 * Looks up the view with id title in the given source, casts it to the target's TextView field,
 * and clears that field on unbind so the activity no longer refers to the old view.
 */
package com.obvelor.qxl.me.register.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
   @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.title, "field 'title'");
      target.title = finder.castView(view, R.id.title, "field 'title'");
   }

   @Override public void unbind(T target) {
      target.title = null;
   }
}
