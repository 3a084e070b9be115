/*
 * Finds each view of the first registration step in the inflated source, stores it in the matching
 * fragment field, and attaches click listeners to the two user-type options, the send-code button,
 * the protocol text, the next button and the cancel button. The description strings name the field
 * and handler, and appear in the error raised when a required view is missing. unbind clears every
 * field that bind set.
 */
package com.obvelor.qxl.me.register.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class RegisterFirstFragment$$ViewBinder<T extends RegisterFirstFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    // Kept as a plain View without a cast; the description names selectuniversityStu as the
    // handler meant for its clicks.
    view = finder.findRequiredView(source, R.id.opt_university_stu, "field 'optUniversityStu' and method 'selectuniversityStu'");
    target.optUniversityStu = view;
    // Each listener is handed both this binder and the target fragment.
    view.setOnClickListener(new UniversityChoiceListener(this, target));
    view = finder.findRequiredView(source, R.id.opt_high_school_stu, "field 'optHighSchoolStu' and method 'selectHighSchoolStu'");
    target.optHighSchoolStu = view;
    view.setOnClickListener(new HighSchoolChoiceListener(this, target));
    view = finder.findRequiredView(source, R.id.tel, "field 'telEdit'");
    target.telEdit = finder.castView(view, R.id.tel, "field 'telEdit'");
    view = finder.findRequiredView(source, R.id.code, "field 'codeEdit'");
    target.codeEdit = finder.castView(view, R.id.code, "field 'codeEdit'");
    view = finder.findRequiredView(source, R.id.send_code, "field 'sendCodeBtn' and method 'sendCode'");
    // castView converts generically to the field's Button type, and the listener is then set on
    // the same view held in the local.
    target.sendCodeBtn = finder.castView(view, R.id.send_code, "field 'sendCodeBtn'");
    view.setOnClickListener(new SendCodeListener(this, target));
    view = finder.findRequiredView(source, R.id.protocol, "field 'protocolView' and method 'onProtocolClick'");
    target.protocolView = finder.castView(view, R.id.protocol, "field 'protocolView'");
    view.setOnClickListener(new ProtocolClickListener(this, target));
    view = finder.findRequiredView(source, R.id.next, "field 'nextBtn' and method 'next'");
    target.nextBtn = finder.castView(view, R.id.next, "field 'nextBtn'");
    view.setOnClickListener(new NextStepListener(this, target));
    view = finder.findRequiredView(source, R.id.cancel, "field 'backBtn' and method 'goBack'");
    target.backBtn = view;
    view.setOnClickListener(new BackClickListener(this, target));
    // The check marks get no listeners; the fragment only toggles their visibility to show which
    // user type is selected.
    view = finder.findRequiredView(source, R.id.check_highschool_stu, "field 'checkHSBtn'");
    target.checkHSBtn = view;
    view = finder.findRequiredView(source, R.id.check_university_stu, "field 'checkCLGBtn'");
    target.checkCLGBtn = view;
  }

  @Override
  public void unbind(T target) {
    // Nulling every field lets the destroyed view hierarchy be collected; after this, any fragment
    // code that touches these fields gets null.
    target.titleView = null;
    target.optUniversityStu = null;
    target.optHighSchoolStu = null;
    target.telEdit = null;
    target.codeEdit = null;
    target.sendCodeBtn = null;
    target.protocolView = null;
    target.nextBtn = null;
    target.backBtn = null;
    target.checkHSBtn = null;
    target.checkCLGBtn = null;
  }
}
