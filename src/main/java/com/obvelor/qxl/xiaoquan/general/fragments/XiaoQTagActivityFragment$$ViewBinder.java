/*
 * Connects the fragment to its layout. bind looks up each of six views by id in source, and
 * findRequiredView fails if one is missing; the quoted text names the field in that error. Each
 * view is cast into its target field, and the notice and more buttons get listener objects that
 * call the fragment's click methods. unbind sets the fields back to null.
 */
package com.obvelor.qxl.xiaoquan.general.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class XiaoQTagActivityFragment$$ViewBinder<T extends XiaoQTagActivityFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_rl, "field 'title_rl'");
    target.title_rl = finder.castView(view, R.id.title_rl, "field 'title_rl'");
    view = finder.findRequiredView(source, R.id.notice_img, "field 'noticeImageView' and method 'onNoticeClick'");
    target.noticeImageView = finder.castView(view, R.id.notice_img, "field 'noticeImageView'");
    // The view variable is reused, so each listener must be set right after its own lookup and
    // before the next assignment.
    view.setOnClickListener(new NoticeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.xiaoq_more, "field 'xiaoq_more' and method 'onMoreClick'");
    target.xiaoq_more = finder.castView(view, R.id.xiaoq_more, "field 'xiaoq_more'");
    view.setOnClickListener(new MoreClickListener(this, target));
    target.mPager = finder.castView(finder.findRequiredView(source, R.id.paper, "field 'mPager'"), R.id.paper, "field 'mPager'");
    target.slidingTabLayout = finder.castView(finder.findRequiredView(source, R.id.sliding_tabs, "field 'slidingTabLayout'"), R.id.sliding_tabs, "field 'slidingTabLayout'");
    target.redDotView = finder.castView(finder.findRequiredView(source, R.id.red_dot, "field 'redDotView'"), R.id.red_dot, "field 'redDotView'");
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.title_rl = null;
    target.noticeImageView = null;
    target.xiaoq_more = null;
    target.mPager = null;
    target.slidingTabLayout = null;
    target.redDotView = null;
  }
}
