/*
 * Finds the view with id splash, casts it to ImageView and stores it in splashView. unbind sets
 * the field back to null.
 */
package com.obvelor.qxl.welcome.splash.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.splash, "field 'splashView'");
    // castView fails with this description if the view is not an ImageView.
    target.splashView = finder.<ImageView>castView(view, R.id.splash, "field 'splashView'");
  }

  @Override public void unbind(T target) {
    target.splashView = null;
  }
}
