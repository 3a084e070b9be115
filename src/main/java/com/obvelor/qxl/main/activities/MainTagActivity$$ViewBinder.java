/*
 * Wires MainTagActivity's bottom tab bar. bind looks up each required view in source and stores
 * seven of them in the activity's fields. It also attaches eight listeners, one on each tab icon
 * and one on each surrounding group, and each pair calls the same activity handler. unbind resets
 * those seven fields to null.
 */
package com.obvelor.qxl.main.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class MainTagActivity$$ViewBinder<T extends com.obvelor.qxl.main.activities.MainTagActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws, quoting the description string, when an id is missing from source, so
   * every id listed here must exist in the activity's layout. castView converts the view to the
   * field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bottom_tab, "field 'bottomTab'");
    target.bottomTab = finder.castView(view, R.id.bottom_tab, "field 'bottomTab'");
    view = finder.findRequiredView(source, R.id.home_tab, "field 'homeTabView' and method 'onHomeTabClick'");
    target.homeTabView = finder.castView(view, R.id.home_tab, "field 'homeTabView'");
    view.setOnClickListener(new HomeTabClickListener(this, target));
    view = finder.findRequiredView(source, R.id.qanda_tab, "field 'xqTabView' and method 'onXiaoquanTabClick'");
    target.xqTabView = finder.castView(view, R.id.qanda_tab, "field 'xqTabView'");
    view.setOnClickListener(new XiaoquanTabClickListener(this, target));
    view = finder.findRequiredView(source, R.id.qanda_tab_red_dot, "field 'redDotView'");
    target.redDotView = finder.castView(view, R.id.qanda_tab_red_dot, "field 'redDotView'");
    view = finder.findRequiredView(source, R.id.me_tab_red_dot, "field 'meTabRedDot'");
    target.meTabRedDot = finder.castView(view, R.id.me_tab_red_dot, "field 'meTabRedDot'");
    view = finder.findRequiredView(source, R.id.relations_tab, "field 'contactsTabView' and method 'onContactsTabClick'");
    target.contactsTabView = finder.castView(view, R.id.relations_tab, "field 'contactsTabView'");
    view.setOnClickListener(new ContactsTabClickListener(this, target));
    view = finder.findRequiredView(source, R.id.me_tab, "field 'meTabView' and method 'onMeMeTabClick'");
    target.meTabView = finder.castView(view, R.id.me_tab, "field 'meTabView'");
    view.setOnClickListener(new MeTabClickListener(this, target));
    // The group containers get no field, only a listener. Each listener calls the same handler as
    // its icon, so tapping either one runs the same code.
    view = finder.findRequiredView(source, R.id.home_tab_group, "method 'onHomeTabClick'");
    view.setOnClickListener(new HomeTabGroupClickListener(this, target));
    view = finder.findRequiredView(source, R.id.qanda_tab_group, "method 'onXiaoquanTabClick'");
    view.setOnClickListener(new XiaoquanTabGroupClickListener(this, target));
    view = finder.findRequiredView(source, R.id.relations_tab_group, "method 'onContactsTabClick'");
    view.setOnClickListener(new ContactsTabGroupClickListener(this, target));
    view = finder.findRequiredView(source, R.id.me_tab_group, "method 'onMeMeTabClick'");
    view.setOnClickListener(new MeTabGroupClickListener(this, target));
  }

  /**
   * Only the bound fields are reset. After this the activity must not touch those views, or it
   * dereferences null.
   */
  @Override public void unbind(T target) {
    target.bottomTab = null;
    target.homeTabView = null;
    target.xqTabView = null;
    target.redDotView = null;
    target.meTabRedDot = null;
    target.contactsTabView = null;
    target.meTabView = null;
  }
}
