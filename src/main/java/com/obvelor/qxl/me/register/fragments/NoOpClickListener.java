/*
 * Click listener whose onClick does nothing; it only keeps the RegisterFirstFragment it was built
 * with.
 */
package com.obvelor.qxl.me.register.fragments;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
  final RegisterFirstFragment fragment;

  NoOpClickListener(RegisterFirstFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
  }
}
