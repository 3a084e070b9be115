/*
 * Forwards a debounced click on the contacts tab icon to MainTagActivity.onContactsTabClick.
 * MainTagActivity$$ViewBinder attaches it to relations_tab during bind.
 */
package com.obvelor.qxl.main.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactsTabClickListener extends DebouncingOnClickListener {
  final MainTagActivity$$ViewBinder binder;
  final MainTagActivity activity;

  ContactsTabClickListener(MainTagActivity$$ViewBinder binder, MainTagActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onContactsTabClick();
  }
}
