/*
 * Second registration step: collects nickname, password, sex, school, entry year, grade and branch
 * or major, then hands them, together with the phone and code from the first step, to a
 * SchoolSignupPresenterImpl. The phone, code and user type arrive in the argument bundle. The user
 * type decides the labels, the defaults and which presenter method each picker tap calls. The set*
 * callbacks update both the visible label and the stored value that complete later submits. The
 * presenter exists from onAttach to onDetach and the bound views from onCreateView to
 * onDestroyView.
 */
package com.obvelor.qxl.me.register.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseFragment;
import com.obvelor.qxl.common.models.hignSchool.BranchType;
import com.obvelor.qxl.common.models.type.SexType;
import com.obvelor.qxl.common.models.type.UserType;
import com.obvelor.qxl.common.util.KeyboardUtils;
import com.obvelor.qxl.common.util.PickerDialogs;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.me.register.activities.RegisterActivity;
import com.obvelor.qxl.me.register.contracts.RegisterNavigator;
import com.obvelor.qxl.me.register.signup.SchoolSignupPresenterImpl;

/**
 * Serves as the presenter's view, as the host activity's result listener and as the focus listener
 * for the two text fields.
 */
public class RegisterSecondFragment extends BaseFragment implements View.OnFocusChangeListener, RegisterActivity.ActivityResultListener , RegisterSecondView {

    @Bind(R.id.title)
    TextView titleView;
    @Bind(R.id.cancel)
    View backBtn;
    @Bind(R.id.nic_name)
    EditText nicEdit;
    @Bind(R.id.password)
    EditText passwordEdit;
    @Bind(R.id.sex)
    TextView sexView;
    @Bind(R.id.choose_schools)
    TextView schoolsView;
    @Bind(R.id.choose_schools_title)
    TextView schoolsTitleView;
    @Bind(R.id.choose_enter_time)
    TextView enterTimeView;
    @Bind(R.id.choose_grade)
    TextView gradeView;
    @Bind(R.id.choose_branch_title)
    TextView branchTitleView;
    @Bind(R.id.choose_branch)
    TextView branchView;
    @Bind(R.id.complete)
    View completeBtn;

    // 用户类型
    private int userType;
    // 用户手机号
    private String telephone;
    // 验证码
    private String verifyCode;
    /**
     * Created in onAttach and cleared in onDetach. complete, onClick and both result callbacks
     * dereference it, so they rely on the fragment being attached.
     */
    private SchoolSignupPresenterImpl presenter;
    // 性别
    private int sexType = SexType.FEMAIL.getSexTypeInt();
    // 年级
    private String gradeValue;
    // 学校id
    private int schoolId = -1;
    // 入学年份id
    private int enterTimeId = -1;
    // 文理科id
    private int branchId = -1;

    /**
     * Set from outside through setNavigator. goBack and onRegisterSuccess use it without a null
     * check, so setNavigator must run first.
     */
    private RegisterNavigator navigator;

    public void setNavigator(RegisterNavigator navigator)
    {
        this.navigator = navigator;
    }


    @Override
    public Activity hostActivity() {
        return super.getActivity();
    }

    /**
     * Caches the user type, phone and code when the bundle is set. A missing user_type key gives 0
     * and missing strings give null.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

        if (args != null) {
            userType = args.getInt("user_type");
            telephone = args.getString("tel");
            verifyCode = args.getString("code");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read again here so the fields come from whatever bundle the fragment holds when its view
        // is built, not only when setArguments runs.
        Bundle args = getArguments();
        if (args != null) {
            userType = args.getInt("user_type");
            telephone = args.getString("tel");
            verifyCode = args.getString("code");
        }
        View view = inflater.inflate(R.layout.me_register_sec_fragment, container, false);
        // Binding must come before the title text and applyUserTypeDefaults, because both use the
        // bound views.
        ButterKnife.bind(this, view);
        titleView.setText(getString(R.string.register_sec));
        applyUserTypeDefaults();

        return view;
    }

    /**
     * Resets sex to female, then applies defaults for the user type. High-school users get the ART
     * branch (id and label) and the first-grade label. University users get university titles and
     * the university first-grade label, but branchId stays -1 until a major is picked. Any other
     * type gets only the sex default. In every case this fragment is registered as the focus
     * listener on both text fields.
     */
    private void applyUserTypeDefaults()
    {
        sexView.setText(SexType.FEMAIL.getSexType());
        sexType = SexType.FEMAIL.getSexTypeInt();
        if (userType == UserType.HIGH_SCHOOL_STUDENT.getTypeInt()) {
            schoolsTitleView.setText(getString(R.string.choose_schools));
            branchId = BranchType.ART.getStateInt();
            branchView.setText(BranchType.ART.getState());
            branchTitleView.setText(getString(R.string.choose_branch));
            // gradeValue holds the label text, not an id, and complete submits that text.
            gradeValue = getString(R.string.grade_one);
            gradeView.setText(gradeValue);
        } else if (userType == UserType.UNIVERSITY_STUDENT.getTypeInt()) {
            schoolsTitleView.setText(getString(R.string.choose_university));
            branchTitleView.setText(getString(R.string.choose_major));
            gradeValue = getString(R.string.uni_grade_one);
            gradeView.setText(gradeValue);
        }

        nicEdit.setOnFocusChangeListener(this);
        passwordEdit.setOnFocusChangeListener(this);
    }

    /**
     * Hands control to the navigator through onShow; setNavigator must have been called
     * beforehand.
     */
    @OnClick(R.id.cancel)
    void goBack() {
        navigator.onShow();
    }


    /**
     * Reads both text fields at tap time and submits them with the state gathered by the pickers.
     * An id of -1 means that field was never picked, and the agreement argument is always the
     * literal "agree".
     */
    @OnClick(R.id.complete)
    void complete() {
        String nickStr = nicEdit.getText().toString();
        String passwordStr = passwordEdit.getText().toString();
        presenter.onUserInfoSubmitted(userType, telephone, nickStr, passwordStr, sexType,
                schoolId, enterTimeId, gradeValue, branchId, verifyCode, "agree");
    }

    @Override
    public void onRegisterStart() {

    }

    @Override
    public void onRegisterEnd() {

    }

    @Override
    public void showUserNameNullError() {
        ToastUtils.showToastMessage(getActivity(), getString(R.string.user_name_null_error));
    }

    @Override
    public void showUserNameFormatError() {
        ToastUtils.showToastMessage(getActivity(), getString(R.string.user_name_format_error));
    }

    @Override
    public void showUserNameSpaceError() {
        ToastUtils.showToastMessage(getActivity(), getString(R.string.user_name_space_error));
    }

    @Override
    public void showPasswordNullError() {
        ToastUtils.showToastMessage(getActivity(), getString(R.string.password_null_error));
    }

    @Override
    public void showPasswordFormatError() {
        ToastUtils.showToastMessage(getActivity(), getString(R.string.password_format_error));
    }

    @Override
    public void showWaiting() {

    }

    @Override
    public void hideWaiting() {

    }

    @Override
    public void showEmailFormatError() {
        ToastUtils.showToastMessage(getActivity(), getString(R.string.email_format_error));
    }

    /**
     * A null message falls back to the generic failure string.
     */
    @Override
    public void showRegisterFailure(String errMsg) {
        if (errMsg == null) errMsg = getString(R.string.register_failure);
        ToastUtils.showToastMessage(getActivity(), errMsg);
    }

    /**
     * Returns early when the fragment is detached, since getString and the toast need an activity.
     * Otherwise it shows the message, or a default if the message is null, and passes the user
     * name to the navigator.
     */
    @Override
    public void onRegisterSuccess(final String userName, String msg) {
        if (getActivity() == null) return;
        if (msg == null) msg = getString(R.string.register_success);
        ToastUtils.showToastMessage(getActivity(), msg);
        navigator.finishWithUserName(userName);
    }

    /**
     * Checks sexView because it is null after unbind. The int is stored either way, so the sex
     * value that complete submits stays current.
     */
    @Override
    public void setSex(String showStr, int valueStr) {
        if (sexView != null)
            sexView.setText(showStr);
        this.sexType = valueStr;
    }

    @Override
    public void showSchoolNullError() {
        ToastUtils.showToastMessage(getActivity(), getString(R.string.school_null_error));
    }

    @Override
    public void showEntranceTimeNullError() {
        ToastUtils.showToastMessage(getActivity(), getString(R.string.entrance_time_null_error));
    }

    @Override
    public void showGradeNullError() {
        ToastUtils.showToastMessage(getActivity(), getString(R.string.grade_null_error));
    }

    @Override
    public void showBranchNullError() {
        ToastUtils.showToastMessage(getActivity(), getString(R.string.branch_null_error));
    }

    @Override
    public void showMajorNullError() {
        ToastUtils.showToastMessage(getActivity(), getString(R.string.major_null_error));
    }

    @Override
    public void setHighSchoolName(String showStr, int valueStr) {
        schoolsView.setText(showStr);
        schoolId = valueStr;
    }

    @Override
    public void setHighSchoolEntryTime(String showStr, int valueStr) {
        enterTimeView.setText(showStr);
        enterTimeId = valueStr;
    }

    /**
     * Like setUniversityGrade, this stores the label as gradeValue and ignores the int, because
     * the grade is submitted as text.
     */
    @Override
    public void setHighSchoolGrade(String showStr, int valueStr) {
        gradeView.setText(showStr);
        gradeValue = showStr;
    }

    @Override
    public void setBranch(String showStr, int valueStr) {
        branchView.setText(showStr);
        this.branchId = valueStr;
    }

    @Override
    public void setUniversityName(String showStr, int valueStr) {
        schoolsView.setText(showStr);
        schoolId = valueStr;
    }

    @Override
    public void setUniversityEntryTime(String showStr, int valueStr) {
        enterTimeView.setText(showStr);
        enterTimeId = valueStr;
    }

    @Override
    public void setUniversityGrade(String showStr, int valueStr) {
        gradeView.setText(showStr);
        gradeValue = showStr;
    }

    @Override
    public void setMajor(String showStr, int valueStr) {
        branchView.setText(showStr);
        this.branchId = valueStr;
    }

    @Override
    public void showHint() {
        showLoading3();
    }

    @Override
    public void dismissHint() {
        hideLoading2();
    }


    @Override
    public Fragment asFragment() {
        return this;
    }

    /**
     * Clears the bound view fields once the view hierarchy is torn down, pairing with the bind in
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Both this framework callback and handleActivityResult, which comes through the host
     * activity's listener interface, forward to the presenter's onStepResult, so a result reaches
     * it by either route.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.onStepResult(requestCode, resultCode, data);
    }

    /**
     * Clears focus from both text fields and moves it to the title; through onFocusChange this
     * hides the keyboard, which is then hidden again explicitly. Each case passes the field's
     * current label and stored id to a presenter method chosen by user type. Grade passes -1
     * because only its label is stored. For example, a high-school user tapping schools before
     * choosing one sends the current label with schoolId -1. A user type that is neither high
     * school nor university falls through both ifs and does nothing.
     */
    @OnClick({R.id.choose_branch,R.id.choose_enter_time,R.id.choose_grade,R.id.choose_schools,R.id.sex})
    public void onClick(View v) {
        nicEdit.clearFocus();
        passwordEdit.clearFocus();
        titleView.requestFocus();
        KeyboardUtils.hideKeyboard(getActivity());
        String showStr;
        switch (v.getId()) {
            case R.id.choose_branch:
                if (userType == UserType.HIGH_SCHOOL_STUDENT.getTypeInt()) {
                    showStr = branchView.getText() + "";
                    presenter.showNameError(showStr, branchId);
                } else if (userType == UserType.UNIVERSITY_STUDENT.getTypeInt()) {
                    showStr = gradeView.getText() + "";
                    presenter.showBirthdayError(showStr, branchId);
                }
                break;
            case R.id.choose_enter_time:
                if (userType == UserType.HIGH_SCHOOL_STUDENT.getTypeInt()) {
                    showStr = enterTimeView.getText() + "";
                    presenter.showPhoneError(showStr, enterTimeId);
                } else if (userType == UserType.UNIVERSITY_STUDENT.getTypeInt()) {
                    showStr = enterTimeView.getText() + "";
                    presenter.showGradeError(showStr, enterTimeId);
                }
                break;
            case R.id.choose_grade:
                if (userType == UserType.HIGH_SCHOOL_STUDENT.getTypeInt()) {
                    showStr = gradeView.getText() + "";
                    presenter.showCodeError(showStr, -1);
                } else if (userType == UserType.UNIVERSITY_STUDENT.getTypeInt()) {
                    showStr = gradeView.getText() + "";
                    presenter.showAddressError(showStr, -1);
                }
                break;
            case R.id.choose_schools:
                if (userType == UserType.HIGH_SCHOOL_STUDENT.getTypeInt()) {
                    showStr = schoolsView.getText() + "";
                    presenter.showFieldError(showStr, schoolId);
                } else if (userType == UserType.UNIVERSITY_STUDENT.getTypeInt()) {
                    showStr = schoolsView.getText() + "";
                    presenter.showSchoolError(showStr, schoolId);
                }
                break;
            // Sex is the only picker whose call does not depend on the user type.
            case R.id.sex:
                showStr = sexView.getText() + "";
                presenter.showSexPicker(showStr, sexType);
                break;
        }
    }

    /**
     * A new presenter is built on every attach, so nothing held by an earlier presenter carries
     * over.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter = new SchoolSignupPresenterImpl(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter = null;
    }

    /**
     * When a text field gains focus, any open picker is dismissed; when it loses focus, the
     * keyboard is hidden.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            PickerDialogs.dismissPicker();
        } else {
            KeyboardUtils.hideKeyboard(getActivity());
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.onStepResult(requestCode, resultCode, data);
    }
}
