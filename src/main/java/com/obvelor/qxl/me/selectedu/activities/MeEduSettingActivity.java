/*
 * Screen for editing a user's high-school and university education. onCreate reads an optional
 * type from the launching intent, binds the views and creates SelectEduPresenter with this
 * activity as both constructor arguments. It then starts loading the existing data and decides
 * which education groups to show. Each row click sends the row's current label and id to the
 * presenter, and the set* callbacks write a chosen label into the view and its id or name into a
 * field. save combines those fields with values stored on the logged-in User, depending on
 * eduType, and calls saveEducation; an event-bus event can trigger a reload.
 */
package com.obvelor.qxl.me.selectedu.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.events.StatefulEvent;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.models.hignSchool.BranchType;
import com.obvelor.qxl.common.models.type.UserType;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.me.selectedu.schoolselect.SelectEduPresenter;

import de.greenrobot.event.ThreadMode;

public class MeEduSettingActivity extends BaseActivity implements EduSettingView {
    @Bind(R.id.cancel)
    View backBtn;

    @Bind(R.id.save)
    View saveBtn;

    @Bind(R.id.title)
    TextView titleBtn;

    @Bind(R.id.high_school)
    TextView highSchoolView;

    @Bind(R.id.hs_enter_time)
    TextView hsEnterTimeView;

    @Bind(R.id.hs_grade)
    TextView hsGradeView;

    @Bind(R.id.branch)
    TextView branchView;

    @Bind(R.id.university)
    TextView universityView;

    @Bind(R.id.university_enter_time)
    TextView uniEnterTimeView;

    @Bind(R.id.university_grade)
    TextView universityGradeView;

    @Bind(R.id.hs_edu_group)
    LinearLayout hsEduGroupView;

    @Bind(R.id.uni_edu_group)
    LinearLayout uniEduGroupView;
    @Bind(R.id.major)
    TextView majorView;

    /**
     * Created in onCreate and set to null in onDestroy, which is why onEventReceive checks it
     * before reloading.
     */
    private SelectEduPresenter presenter;
    /**
     * Selected ids start at -1, meaning nothing chosen yet, and save sends them unchanged, so an
     * untouched row reaches saveEducation as -1. Grades are kept only by name and stay null until
     * set.
     */
    private int highSchoolId = -1;
    private int hsEnterTimeId = -1;
    private String hsGradeName = null;
    private int branchId = -1;

    private int universityId = -1;
    private int uniEnterTimeId = -1;
    private String universityGradeName = null;
    private String highSchoolName;

    private int majorId = -1;
    /**
     * eduType picks which groups are shown and how save builds its arguments: 0 means high school
     * only, 1 university only and -1 both. It comes from the intent, and initData may narrow -1 to
     * 0 or 1.
     */
    private int eduType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // eduType must be read before initData runs, since initData uses it to choose the visible
        // group; a missing intent, bundle or key leaves it at -1.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                eduType = bundle.getInt("type", -1);
            }
        }
        setContentView(R.layout.me_setting_edu_activity);
        // Binding has to follow setContentView and come before initData, which writes to titleBtn
        // and the group views.
        ButterKnife.bind(this);
        presenter = new SelectEduPresenter(this, this);
        initData();
        super.initEventBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter = null;
        ButterKnife.unbind(this);
    }

    private void initData() {
        titleBtn.setText(getString(R.string.edu));
        presenter.loadEducation();
        // An explicit type from the intent shows just one group; otherwise both groups start
        // visible and the logged-in user's member type may hide one.
        if (eduType == 1) {
            hsEduGroupView.setVisibility(View.GONE);
            uniEduGroupView.setVisibility(View.VISIBLE);
        } else if (eduType == 0) {
            hsEduGroupView.setVisibility(View.VISIBLE);
            uniEduGroupView.setVisibility(View.GONE);
        } else {
            // An exception thrown in this branch is swallowed, so the screen keeps whatever
            // visibility and eduType it had reached.
            try {
                User user = LoginHelper.getUser(this);
                if (user != null) {
                    int member_type = user.getMember_type();
                    hsEduGroupView.setVisibility(View.VISIBLE);
                    uniEduGroupView.setVisibility(View.VISIBLE);

                    if (member_type == UserType.HIGH_SCHOOL_STUDENT.getTypeInt()) {
                        String college_detail_id = user.getCollege_detail_id();
                        String college_entrance_time = user.getCollege_entrance_time();

                        // -1 marks a value that is missing or not an integer: Integer.valueOf
                        // throws on null or on text such as "abc", and the empty catch leaves -1.
                        // A stored "-1" also counts as missing.
                        int detailId = -1;
                        int entranceTime = -1;
                        try {
                            detailId = Integer.valueOf(college_detail_id);
                        } catch (Exception e) {
                        }

                        try {
                            entranceTime = Integer.valueOf(college_entrance_time);
                        } catch (Exception e) {
                        }

                        String college_grade = user.getCollege_grade();
                        String major_id = user.getMajor_id();
                        // A high-school student with no complete university record sees only the
                        // high-school group, and eduType 0 makes save take the university values
                        // from the stored user. Example: a null entrance time parses to -1, so the
                        // university group is hidden.
                        if (detailId == -1 || entranceTime == -1 || TextUtils.isEmpty(college_grade)) {
                            uniEduGroupView.setVisibility(View.GONE);

                            eduType = 0;
                        }
                    } else if (member_type == UserType.UNIVERSITY_STUDENT.getTypeInt()) {
                        String middle_school_id = user.getMiddle_school_id();
                        String middle_entrance_time = user.getMiddle_entrance_time();

                        int school_id = -1;
                        int time = -1;
                        try {
                            school_id = Integer.valueOf(middle_school_id);
                        } catch (Exception e) {
                        }

                        try {
                            time = Integer.valueOf(middle_entrance_time);
                        } catch (Exception e) {
                        }

                        String middle_grade = user.getMiddle_grade();
                        int branch = user.getBranch();
                        // Only the ART and SCIENT branch values count as set; any other stored
                        // number is treated as a missing branch.
                        if (branch != BranchType.ART.getStateInt() && branch != BranchType.SCIENT.getStateInt()) {
                            branch = -1;
                        }
                        // Mirror of the case above: a university student lacking any of school id,
                        // entrance time, grade or branch sees only the university group, and
                        // eduType becomes 1.
                        if (school_id == -1 || time == -1 || middle_grade == null || "".equals(middle_grade)
                                || branch == -1) {
                            hsEduGroupView.setVisibility(View.GONE);

                            eduType = 1;
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @OnClick(R.id.cancel)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.save)
    void save() {
        // With no logged-in user, no branch saves anything. The first argument to saveEducation is
        // the mode 0, 1 or 2, chosen from eduType.
        User user = LoginHelper.getUser(this);
        if (eduType == 0) {
            if (user != null) {
                String college_detail_id = user.getCollege_detail_id();
                // Empty stored ids become "-1" before parsing, so a missing value reaches the
                // presenter as -1; for example, an empty college_detail_id gives detailId -1.
                if (TextUtils.isEmpty(college_detail_id)) {
                    college_detail_id = "-1";
                }

                String college_entrance_time = user.getCollege_entrance_time();
                if (TextUtils.isEmpty(college_entrance_time)) {
                    college_entrance_time = "-1";
                }

                int detailId = Integer.valueOf(college_detail_id);
                int entranceTime = Integer.valueOf(college_entrance_time);

                // Mode 0 sends the high-school fields picked on screen and fills the university
                // part from the stored user; an empty major id is sent as -1.
                presenter.saveEducation(0, UserType.HIGH_SCHOOL_STUDENT.getTypeInt(), highSchoolId, highSchoolName, hsEnterTimeId, hsGradeName, branchId
                        , detailId, entranceTime, user.getCollege_grade(), Integer.valueOf(TextUtils.isEmpty(user.getMajor_id()) ? "-1": user.getMajor_id()));
            }
        } else if (eduType == 1) {
            if (user != null) {
                String middle_school_id = user.getMiddle_school_id();
                if (TextUtils.isEmpty(middle_school_id)) {
                    middle_school_id = "-1";
                }
                Integer schoolId = Integer.valueOf(middle_school_id);

                String middle_entrance_time = user.getMiddle_entrance_time();
                if (TextUtils.isEmpty(middle_entrance_time)) {
                    middle_entrance_time = "-1";
                }
                Integer enterTime = Integer.valueOf(middle_entrance_time);

                // Mode 1 is the reverse: the high-school values come from the stored user,
                // including its branch number unchanged, and the university and major values come
                // from the screen.
                presenter.saveEducation(1, UserType.UNIVERSITY_STUDENT.getTypeInt(), schoolId, user.getMiddle_school_name()
                        , enterTime, user.getMiddle_grade(), user.getBranch(), universityId, uniEnterTimeId
                        , universityGradeName, majorId);
            }
        } else {
            if (user != null) {
                // Mode 2, used when eduType is still -1, sends every on-screen field together with
                // the user's own member type.
                presenter.saveEducation(2, user.getMember_type(), highSchoolId, highSchoolName, hsEnterTimeId, hsGradeName, branchId, universityId, uniEnterTimeId
                        , universityGradeName, majorId);
            }
        }
    }

    @OnClick(R.id.high_school_title)
    void onHighSchoolClick() {
        // Each row handler passes the label currently shown plus the stored id, so the presenter
        // knows the present choice; the local city_name is just that label.
        CharSequence text = highSchoolView.getText();
        String city_name = "" + text;
        presenter.selectHighSchool(city_name, highSchoolId);
    }

    @OnClick(R.id.hs_enter_time_title)
    void onHSEnterTimeClick() {
        CharSequence text = hsEnterTimeView.getText();
        String city_name = "" + text;
        presenter.selectHsEnterTime(city_name, hsEnterTimeId);
    }

    @OnClick(R.id.hs_grade)
    void onHSGradeClick() {
        CharSequence text = hsGradeView.getText();
        String city_name = "" + text;
        // Grades are tracked by name only, so -1 is sent in place of an id; onUniversityGradeClick
        // does the same.
        presenter.selectHsGrade(city_name, -1);
    }

    @OnClick(R.id.branch)
    void onBranchClick() {
        CharSequence text = branchView.getText();
        String city_name = "" + text;
        presenter.selectBranch(city_name, branchId);
    }

    @OnClick(R.id.university_title)
    void onUniversityClick() {
        CharSequence text = universityView.getText();
        String city_name = "" + text;
        presenter.selectUniversity(city_name, universityId);
    }

    @OnClick(R.id.university_enter_time)
    void onUniversityEnterTime() {
        CharSequence text = uniEnterTimeView.getText();
        String city_name = "" + text;
        presenter.selectUniversityEnterTime(city_name, uniEnterTimeId);
    }

    @OnClick(R.id.university_grade_title)
    void onUniversityGradeClick() {
        CharSequence text = universityGradeView.getText();
        String city_name = "" + text;
        presenter.selectUniversityGrade(city_name, -1);
    }

    @OnClick(R.id.major_title)
    void onMajorClick() {
        CharSequence text = majorView.getText();
        String city_name = "" + text;
        presenter.selectMajor(city_name, majorId);
    }

    @Override
    public void openPage(String hsName, int schoolId) {
        // The label and highSchoolName change only for a non-empty name while the view is bound,
        // but the id is always taken. Example: openPage("", 12) keeps the old label and sets
        // highSchoolId to 12.
        if (!TextUtils.isEmpty(hsName)) {
            if (highSchoolView != null) {
                highSchoolView.setText(hsName);
                highSchoolName = hsName;
            }
        }

        highSchoolId = schoolId;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void setHsEnterTime(String hsEnterTimeName, int hsEnterTimeId) {
        // Each setter updates the view and its field together, and only while the view is bound;
        // after unbind both the label and the stored id are left unchanged.
        if (hsEnterTimeView != null) {
            hsEnterTimeView.setText(hsEnterTimeName);
            this.hsEnterTimeId = hsEnterTimeId;
        }
    }

    @Override
    public void setHsGrade(String gradeName, int gradeId) {
        if (hsGradeView != null) {
            // Only the grade name is kept, and save sends hsGradeName rather than an id.
            hsGradeView.setText(gradeName);
            hsGradeName = gradeName;
        }
    }

    @Override
    public void setBranch(String name, int hsGradeId) {
        if (branchView != null) {
            branchView.setText(name);
            // The second argument is stored as branchId, which save sends as the high-school
            // branch.
            branchId = hsGradeId;
        }
    }

    @Override
    public void setUniversity(String name, int universityId) {
        if (universityView != null) {
            universityView.setText(name);
            this.universityId = universityId;
        }
    }

    @Override
    public void setUniEnterTime(String uniEnterTimeName, int uniEnterTimeId) {
        if (uniEnterTimeView != null) {
            uniEnterTimeView.setText(uniEnterTimeName);
            this.uniEnterTimeId = uniEnterTimeId;
        }
    }

    @Override
    public void setUniGrade(String uniGradeName, int uniGradeId) {
        if (universityGradeView != null) {
            universityGradeView.setText(uniGradeName);
            this.universityGradeName = uniGradeName;
        }
    }

    @Override
    public void setMajor(String majorName, int majorId) {
        if (majorView != null) {
            majorView.setText(majorName);
            this.majorId = majorId;
        }
    }

    @Override
    public void showSaveSuccess(String msg) {
        // A null message falls back to the default success text, and the screen then closes; a
        // failure leaves it open for another try.
        ToastUtils.showToastMessage(this, msg == null ? getString(R.string.info_edit_success) : msg);
        finish();
    }

    @Override
    public void showSaveFailure(String msg) {
        ToastUtils.showToastMessage(this, msg == null ? getString(R.string.info_edit_failure) : msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is handed to the presenter with its request and result codes.
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showHsNullError() {
        ToastUtils.showToastMessage(this, getString(R.string.hs_null_error));
    }

    @Override
    public void showHsEntranceTimeNullError() {
        ToastUtils.showToastMessage(this, getString(R.string.hs_entrance_time_null_error));
    }

    @Override
    public void showHsGradeNullError() {
        ToastUtils.showToastMessage(this, getString(R.string.hs_grade_null_error));
    }

    @Override
    public void showHsBranchNullError() {
        ToastUtils.showToastMessage(this, getString(R.string.hs_branch_null_error));
    }

    @Override
    public void showUniNullError() {
        ToastUtils.showToastMessage(this, getString(R.string.uni_null_error));
    }

    @Override
    public void showUniEntranceTimeNullError() {
        ToastUtils.showToastMessage(this, getString(R.string.uni_entrance_time_null_error));
    }

    @Override
    public void showUniGradeNullError() {
        ToastUtils.showToastMessage(this, getString(R.string.uni_grade_null_error));
    }

    @Override
    public void showUniMajorNullError() {
        ToastUtils.showToastMessage(this, getString(R.string.uni_major_null));
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        cancleLoadingDialog();
    }

    /**
     * Runs on the main thread, so it may touch views. Position 30003 or 30000 reloads the
     * education data, unless the activity is already destroyed and presenter is null.
     */
    @de.greenrobot.event.Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(StatefulEvent event) {
        if (event != null) {
            int position = event.getPosition();
            if ((position == 30003 || position == 30000) && presenter != null) {
                presenter.loadEducation();
            }
        }
    }
}
