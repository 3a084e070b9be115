/*
 * Wires MeTagFragment to its inflated layout. bind looks up each required view by id, casts it
 * into the matching fragment field, and attaches one debounced listener per clickable id; each
 * listener calls back into the fragment's onClick. unbind is the reverse for fields only: it nulls
 * the 13 view fields and leaves the listeners on the views. The fragment calls bind in
 * onCreateView and unbind in onDestroyView, so the fields are valid only between those two calls.
 */
package com.obvelor.qxl.me.general.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class MeTagFragment$$ViewBinder<T extends MeTagFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from source, so a layout missing any of these ids
   * fails here at bind time rather than later. The quoted text names the field or method, and
   * ButterKnife uses it in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edu_sign, "field 'eduSign'");
    // castView converts the found View to the field's declared type. The same view reference is
    // then reused for setOnClickListener on the following line.
    target.eduSign = finder.castView(view, R.id.edu_sign, "field 'eduSign'");
    view = finder.findRequiredView(source, R.id.about, "field 'about' and method 'onClick'");
    target.about = finder.castView(view, R.id.about, "field 'about'");
    // Each listener gets this binder and the target, and calls target.onClick. There are 15
    // listeners in total, matching the 15 ids in the fragment's @OnClick list.
    view.setOnClickListener(new AboutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.setting, "field 'settingBtn' and method 'onClick'");
    target.settingBtn = finder.castView(view, R.id.setting, "field 'settingBtn'");
    view.setOnClickListener(new SettingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.head, "field 'headView' and method 'onClick'");
    target.headView = finder.castView(view, R.id.head, "field 'headView'");
    view.setOnClickListener(new HeadClickListener(this, target));
    view = finder.findRequiredView(source, R.id.nic_name, "field 'nicView' and method 'onClick'");
    target.nicView = finder.castView(view, R.id.nic_name, "field 'nicView'");
    view.setOnClickListener(new NicNameClickListener(this, target));
    view = finder.findRequiredView(source, R.id.edu, "field 'eduView' and method 'onClick'");
    target.eduView = finder.castView(view, R.id.edu, "field 'eduView'");
    view.setOnClickListener(new EduClickListener(this, target));
    view = finder.findRequiredView(source, R.id.sign, "field 'signView' and method 'onClick'");
    target.signView = finder.castView(view, R.id.sign, "field 'signView'");
    view.setOnClickListener(new SignClickListener(this, target));
    view = finder.findRequiredView(source, R.id.login, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = finder.castView(view, R.id.login, "field 'loginBtn'");
    view.setOnClickListener(new LoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.register, "field 'registerBtn' and method 'onClick'");
    target.registerBtn = finder.castView(view, R.id.register, "field 'registerBtn'");
    view.setOnClickListener(new RegisterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.info_complete, "field 'infoCompleteView' and method 'onClick'");
    target.infoCompleteView = finder.castView(view, R.id.info_complete, "field 'infoCompleteView'");
    view.setOnClickListener(new InfoCompleteClickListener(this, target));
    // These three views are bound as fields only. They get no click listener, since they are not
    // in the fragment's @OnClick list.
    view = finder.findRequiredView(source, R.id.login_register_bar, "field 'loginRegisterBar'");
    target.loginRegisterBar = finder.castView(view, R.id.login_register_bar, "field 'loginRegisterBar'");
    view = finder.findRequiredView(source, R.id.nic_name_t, "field 'nicLinearLayout'");
    target.nicLinearLayout = finder.castView(view, R.id.nic_name_t, "field 'nicLinearLayout'");
    view = finder.findRequiredView(source, R.id.sex_img, "field 'sexImageView'");
    target.sexImageView = finder.castView(view, R.id.sex_img, "field 'sexImageView'");
    // From here on the views are click-only. They are never stored in a fragment field, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.points, "method 'onClick'");
    view.setOnClickListener(new PointsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.share, "method 'onClick'");
    view.setOnClickListener(new ShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ask, "method 'onClick'");
    view.setOnClickListener(new AskClickListener(this, target));
    view = finder.findRequiredView(source, R.id.answer, "method 'onClick'");
    view.setOnClickListener(new AnswerClickListener(this, target));
    view = finder.findRequiredView(source, R.id.follow, "method 'onClick'");
    view.setOnClickListener(new FollowClickListener(this, target));
    view = finder.findRequiredView(source, R.id.feedback, "method 'onClick'");
    view.setOnClickListener(new FeedbackClickListener(this, target));
  }

  /**
   * Only the field references are cleared. The views keep their listeners, and those listeners
   * hold the target until the views themselves are released.
   */
  @Override public void unbind(T target) {
    target.eduSign = null;
    target.about = null;
    target.settingBtn = null;
    target.headView = null;
    target.nicView = null;
    target.eduView = null;
    target.signView = null;
    target.loginBtn = null;
    target.registerBtn = null;
    target.infoCompleteView = null;
    target.loginRegisterBar = null;
    target.nicLinearLayout = null;
    target.sexImageView = null;
  }
}
