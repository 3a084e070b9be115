/*
 * Connects the login fragment to its inflated layout. It finds each required view by id, stores it
 * in the matching fragment field and attaches click listeners that call back into the fragment.
 * findRequiredView throws when an id is missing, and the description names the field or method
 * involved. The close view only gets a listener and is not stored. unbind clears the stored fields
 * but leaves the listeners on the views.
 */
package com.obvelor.qxl.me.login.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
	
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.register, "field 'registerBtn' and method 'register'");
    target.registerBtn = view;
    view.setOnClickListener(new RegisterClickListener(LoginFragment$$ViewBinder.this, target));
    view = finder.findRequiredView(source, R.id.login, "field 'loginBtn' and method 'login'");
    target.loginBtn = view;
    view.setOnClickListener(new LoginClickListener(LoginFragment$$ViewBinder.this, target));
    view = finder.findRequiredView(source, R.id.forget_pwd, "field 'findBackPwdBtn' and method 'forgetPwd'");
    target.findBackPwdBtn = view;
    view.setOnClickListener(new ForgetPwdClickListener(LoginFragment$$ViewBinder.this, target));
    // castView casts the found view to the field's type, EditText or LinearLayout. The id and
    // description are used in the error message if the cast fails.
    target.userNameEdit = finder.castView(finder.findRequiredView(source, R.id.user, "field 'userNameEdit'"), R.id.user, "field 'userNameEdit'");
    target.passwordEdit = finder.castView(finder.findRequiredView(source, R.id.pwd, "field 'passwordEdit'"), R.id.pwd, "field 'passwordEdit'");
    target.meLogin = finder.castView(finder.findRequiredView(source, R.id.me_login, "field 'meLogin'"), R.id.me_login, "field 'meLogin'");
    view = finder.findRequiredView(source, R.id.close, "method 'close'");
    view.setOnClickListener(new CloseClickListener(LoginFragment$$ViewBinder.this, target));
  }

  @Override public void unbind(T target) {
    target.registerBtn = null;
    target.loginBtn = null;
    target.findBackPwdBtn = null;
    target.userNameEdit = null;
    target.passwordEdit = null;
    target.meLogin = null;
  }
}
