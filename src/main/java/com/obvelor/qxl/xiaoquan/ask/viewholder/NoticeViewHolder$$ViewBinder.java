/*
 * Binds the eight views of a notification row (avatar, name, time, delete icon, title, like icon,
 * type icon and content) to same-named fields in the holder. unbind clears them all.
 */
package com.obvelor.qxl.xiaoquan.ask.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class NoticeViewHolder$$ViewBinder<T extends NoticeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup must find its id under source and be castable to the field's type, or bind
    // throws and names the field in its message.
    view = finder.findRequiredView(source, R.id.head_iv, "field 'head_iv'");
    target.head_iv = finder.castView(view, R.id.head_iv, "field 'head_iv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
    view = finder.findRequiredView(source, R.id.delete_tv, "field 'delete_tv'");
    target.delete_tv = finder.castView(view, R.id.delete_tv, "field 'delete_tv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.zan_iv, "field 'zan_iv'");
    target.zan_iv = finder.castView(view, R.id.zan_iv, "field 'zan_iv'");
    view = finder.findRequiredView(source, R.id.type_iv, "field 'type_iv'");
    target.type_iv = finder.castView(view, R.id.type_iv, "field 'type_iv'");
    view = finder.findRequiredView(source, R.id.content_tv, "field 'content_tv'");
    target.content_tv = finder.castView(view, R.id.content_tv, "field 'content_tv'");
  }

  /**
   * Every field is nulled, so setData after unbind would hit null views. NoticeViewHolder's
   * catch-all in setData would hide that error.
   */
  @Override public void unbind(T target) {
    target.head_iv = null;
    target.name_tv = null;
    target.time_tv = null;
    target.delete_tv = null;
    target.title_tv = null;
    target.zan_iv = null;
    target.type_iv = null;
    target.content_tv = null;
  }
}
