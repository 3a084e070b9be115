/*
 * Login form fragment that does no checking itself. Button clicks send the input to a
 * LoginPresenter, and the presenter and its response handler call back through the LoginView
 * methods here to show toasts, the loading indicator and the success result. The presenter is
 * created in onAttach and cleared in onDetach, so it exists only while the fragment is attached.
 * Launch options arrive as arguments in onCreate. On success they decide whether the activity
 * returns a result carrying afterLoginView, starts an activity for the stored action, or simply
 * finishes.
 */
package com.obvelor.qxl.me.login.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseFragment;
import com.obvelor.qxl.common.events.FlaggedEvent;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.common.util.TopicHighlighter;
import com.obvelor.qxl.me.login.presenter.LoginPresenter;

public class LoginFragment extends BaseFragment implements LoginView {

    @Bind(R.id.register)
    View registerBtn;
    @Bind(R.id.login)
    View loginBtn;
    @Bind(R.id.forget_pwd)
    View findBackPwdBtn;
    @Bind(R.id.user)
    EditText userNameEdit;
    @Bind(R.id.pwd)
    EditText passwordEdit;
    @Bind(R.id.me_login)
    LinearLayout meLogin;

    LoginPresenter presenter;
    /**
     * -1 when no view was requested. Any other value is returned to the caller on success.
     */
    private int afterLoginView;
    private boolean callbacks = false;
    private String action = null;
    private String userName = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            afterLoginView = bundle.getInt("after_login_view", -1);
            callbacks = bundle.getBoolean("callbacks");
            action = bundle.getString("action");
            userName = bundle.getString("user_name");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater
                .inflate(R.layout.me_login_fragment, container, false);
        // Binding must come before the field accesses below. The views stay set until
        // onDestroyView unbinds them.
        ButterKnife.bind(this, view);

        // Prefills the username from the arguments when one was given.
        if (userName != null && userNameEdit != null) {
            userNameEdit.setText(userName);
        }

        setupHideKeyboard();

        TopicHighlighter.bindClearButton(userNameEdit, passwordEdit);

        return view;
    }

    @OnClick(R.id.login)
    void login() {
        String userName = userNameEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        presenter.login(userName, password);
    }

    @OnClick(R.id.forget_pwd)
    void forgetPwd() {
        presenter.openFindPassword();
    }

    @OnClick(R.id.close)
    void close() {
        getActivity().finish();
    }

    @Override
    public Activity currentActivity() {
        return super.getActivity();
    }

    @Override
    public void showLoading() {
        showLoading3();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLoginCancelled() {

    }

    @Override
    public void showUsernameExistError() {
        ToastUtils.showToastMessage(getActivity(),
                getString(R.string.username_exist_error));
    }

    @Override
    public void showUsernameFormatError() {
        ToastUtils.showToastMessage(getActivity(),
                getString(R.string.username_tel_format_error));
    }

    @Override
    public void showUsernameEmptyError() {
        ToastUtils.showToastMessage(getActivity(),
                getString(R.string.username_tel_null_error));
    }

    @Override
    public void showPasswordError() {
        ToastUtils.showToastMessage(getActivity(),
                getString(R.string.password_error));
    }

    @Override
    public void showPasswordEmptyError() {
        ToastUtils.showToastMessage(getActivity(),
                getString(R.string.password_null_error));
    }

    @Override
    public void showLoginError(String errorMessage) {
        // Falls back to the generic login error text when no message is given, and skips the toast
        // once the fragment has no activity. Any exception raised along the way is caught and
        // dropped.
        try {
            if (errorMessage == null) {
                errorMessage = getString(R.string.login_error);
            }
            if (getActivity() != null) {
                ToastUtils.showToastMessage(getActivity(), errorMessage);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onLoginSuccess(String message) {
        // The event is posted before the activity check, so listeners are notified even when no
        // activity is left to show the toast.
        FlaggedEvent event = new FlaggedEvent<>();
        event.setCount(10001);
        de.greenrobot.event.EventBus.getDefault().post(event);
        if (getActivity() == null) {
            return;
        }
        if (message == null) {
            message = getString(R.string.login_success);
        }
        ToastUtils.showToastMessage(getActivity(), message);
        // There are three outcomes. For example, afterLoginView=5 returns RESULT_OK with a
        // "bundle" extra holding 5. With -1, callbacks false and an action set, an implicit intent
        // for that action is started. Otherwise the activity only finishes.
        if (afterLoginView != -1) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("after_login_view", afterLoginView);
            intent.putExtra("bundle", bundle);
            getActivity().setResult(Activity.RESULT_OK, intent);
        } else {
            if (!callbacks && action != null) {
                Intent intent = new Intent();
                intent.setAction(action);
                getActivity().startActivity(intent);
            }
        }
        getActivity().finish();
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showNotice(String message) {
    }

    @Override
    public void dismissLoading() {
        hideLoading2();
    }

    @Override
    public void exitPage() {
        getActivity().finish();
    }

    @OnClick(R.id.register)
    public void register() {
        Navigator.openRegister(this);
        // Finishes the login activity right after opening registration, so the login screen does
        // not stay beneath it.
        exitPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter lives only between onAttach and onDetach. Each attach builds a new one
        // with its own AccountApi.
        presenter = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter = new LoginPresenter(this);
    }

    private void setupHideKeyboard() {
        // Uses the activity present when the view is created. The listener keeps it for focus
        // lookups.
        final FragmentActivity activity = getActivity();
        meLogin.setOnClickListener(new HideKeyboardListener(LoginFragment.this, activity));
    }
}
