/*
 * Drives the education-settings screen. Requests from the view open pickers or school-search
 * activities, and the listeners in this package write each pick back through the package-visible
 * view field. saveEducation checks the fields that the chosen type requires, copies them onto a
 * clone of the logged-in user kept in pendingUser, and sends it with a SubmitCallback, which
 * answers through onSubmitSuccess or onSubmitFailed. loadEducation fills the form from the stored
 * user through UserInfoHandler. release cancels pending handler messages and drops the view.
 */
package com.obvelor.qxl.me.selectedu.schoolselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.events.EventHelper;
import com.obvelor.qxl.common.models.CallbackResult;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.models.hignSchool.BranchType;
import com.obvelor.qxl.common.net.api.AccountApi;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.PickerDialogs;
import com.obvelor.qxl.me.selectedu.activities.EduSettingView;
import com.obvelor.qxl.me.selectedu.contract.EduSettingPresenter;

public class SelectEduPresenter implements EduSettingPresenter {
    /**
     * With this value only the middle-school block is required; 1 means college only and 2 means
     * both, as checked in saveEducation.
     */
    private static final int TYPE_DEFAULT = 0;
    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates the presenter, and loadEducation's message is handled there.
     */
    private Handler handler = new UserInfoHandler(this);
    private AccountApi service;
    private Activity activity;
    EduSettingView view;
    /**
     * User clone awaiting the server's answer. It is set just before the request, read by
     * SubmitCallback on success and cleared after success or failure.
     */
    User pendingUser;

    private SelectEduPresenter() {

    }

    public SelectEduPresenter(EduSettingView edusettingView, Activity act) {
        this.view = edusettingView;
        // When the view or its activity is null, the API service and the activity field are left
        // null.
        if (edusettingView != null && edusettingView.getActivity() != null) {
            service = new AccountApi(edusettingView.getActivity());
            activity = act;
        }
    }


    /**
     * @param type              0: 高中     1：大学    2：高中+大学
     * @param middle_school_id
     * @param middle_entrance
     * @param middle_grade
     * @param college_detail_id
     * @param college_entrance
     * @param college_grade
     * @param branch
     */
    @Override
    public void saveEducation(final int type,  final int member_type,final int middle_school_id, final String building_name, final int
            middle_entrance, final String middle_grade, final int branch, final int college_detail_id, final int
                          college_entrance, final String college_grade, int major) {
        // Cleared first so that a save stopped by a validation error leaves no stale pending user.
        pendingUser = null;
        final User user = LoginHelper.getUser(view.getActivity());
        if (user != null) {
            try {
                // Middle-school checks run for type 0 or 2. Each failed check shows its own error
                // and returns before anything is sent, and types other than 0, 1 and 2 skip every
                // check.
                if (type == TYPE_DEFAULT || type == 2) {
                    if (middle_school_id == -1) {
                        view.showHsNullError();
                        return;
                    }

                    if (middle_entrance == -1) {
                        view.showHsEntranceTimeNullError();
                        return;
                    }

                    if (middle_grade == null) {
                        view.showHsGradeNullError();
                        return;
                    }
                    // Only the ART or SCIENT state values pass; any other branch value is
                    // rejected.
                    if (branch != BranchType.ART.getStateInt() && branch != BranchType.SCIENT.getStateInt()) {
                        view.showHsBranchNullError();
                        return;
                    }
                }
                // College checks run for type 1 or 2; for example, type 1 with college_detail_id
                // -1 stops at showUniNullError.
                if (type == 1 || type == 2) {
                    if (college_detail_id == -1) {
                        view.showUniNullError();
                        return;
                    }

                    if (college_entrance == -1) {
                        view.showUniEntranceTimeNullError();
                        return;
                    }

                    if (college_grade == null) {
                        view.showUniGradeNullError();
                        return;
                    }

                    if (major == -1) {
                        view.showUniMajorNullError();
                        return;
                    }

                }

                // Every field is written to the clone whatever the type, so a -1 id from a block
                // that isn't required is sent as the string "-1".
                User user1 = user.clone();

                user1.setMiddle_school_id(middle_school_id + "");
                user1.setMiddle_entrance_time(middle_entrance + "");
                user1.setMiddle_grade(middle_grade);

                user1.setCollege_detail_id(college_detail_id + "");
                user1.setCollege_entrance_time(college_entrance + "");
                user1.setCollege_grade(college_grade);

                user1.setBranch(branch);
                user1.setMiddle_school_name(building_name);
                user1.setMajor_id( major+"");
                user1.setMember_type(member_type);
                pendingUser = user1;
                view.showLoading();
                service.updateUserByType(type, user1, new SubmitCallback(this));
            } catch (Exception e) {
                // Any exception from validation, cloning or sending ends the save with only the
                // loading indicator hidden; no error message is shown.
                view.hideLoading();
            }
        }
    }


    public void inputSchoolName(String arg1, int type) {

    }

    /**
     * 选择学校
     *
     * @param arg1
     * @param type
     */
    @Override
    public void selectHighSchool(String arg1, int type) {
        // Request code 1 is handled in handleActivityResult. The result's type, not this code, decides
        // between middle school and college.
        Navigator.openSelectUniversity(activity, 1);
    }

    /**
     * 中考入学时间
     *
     * @param arg1
     * @param type
     */
    @Override
    public void selectHsEnterTime(String arg1, int type) {
        if (view != null)
            PickerDialogs.showYearPicker(view.getActivity(), arg1, new MiddleEntranceCallback(this));
    }

    @Override
    public void selectBranch(String arg1, int type) {
        PickerDialogs.showBranchTypePicker(view.getActivity(), arg1, new BranchCallback(this));

    }

    /**
     * 选择中学年级
     *
     * @param arg1
     * @param type
     */
    @Override
    public void selectHsGrade(String arg1, int type) {
        if (view != null)
            PickerDialogs.showHighSchoolGradePicker(view.getActivity(), arg1, new CollegeCallback(this));

    }

    /**
     * 选择高考学校
     *
     * @param arg1
     * @param type
     */
    @Override
    public void selectUniversity(String arg1, int type) {
        // Request code 0 differs from selectHighSchool's 1, and handleActivityResult here acts
        // only on codes 1 and 3.
        Navigator.openSelectUniversity(activity, 0);
    }

    @Override
    public void selectUniversityEnterTime(String arg1, int type) {
        if (view != null)
            PickerDialogs.showYearPicker(view.getActivity(), arg1, new CollegeEntranceCallback(this));
    }

    @Override
    public void selectUniversityGrade(String arg1, int type) {
        if (view != null)
            PickerDialogs.showCollegeYearPicker(view.getActivity(), arg1, new MajorCallback(this));

    }

    @Override
    public void selectMajor(String arg1, int type) {
        Activity activity = view.getActivity();
        if (activity != null) {
            // Request code 3 is read back in handleActivityResult as the picked major.
            Navigator.openFindMajorForResult(activity,3);
        }
    }

    public void start() {

    }

    @Override
    public void loadEducation() {
        // Message 0 makes UserInfoHandler read the stored user and fill the form later, on the
        // handler's thread.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            //选择学校
            if (data != null) {
                CallbackResult schoolmsg = null;
                try {
                    schoolmsg = (CallbackResult) data.getSerializableExtra("select_school_result");
                    if (schoolmsg == null) {
                        return;
                    }
                } catch (Exception e) {
                    return;
                }
                // Type 0 fills the university field; any other type goes to the high-school field
                // through openPage.
                if (schoolmsg.getType() == 0) {
                    view.setUniversity(schoolmsg.getName(), schoolmsg.getId());
                } else
                    view.openPage(schoolmsg.getName(), schoolmsg.getId());
            }
        } else if (3 == requestCode) {
            if (data != null) {
                CallbackResult schoolmsg = null;
                try {
                    // Any failure here, such as a null result or an id that Integer.valueOf cannot
                    // parse, returns and leaves the major unchanged.
                    schoolmsg = (CallbackResult) data.getSerializableExtra("result");
                    int id = Integer.valueOf(schoolmsg.getId());
                    view.setMajor(schoolmsg.getName(), id);

                } catch (Exception e) {
                    return;
                }
            }
        }
    }

    public void stop() {

    }

    public void destroy() {

    }

    @Override
    public void validate() {
    }

    @Override
    public void restoreHighSchool(String highSchoolName, int highSchoolId) {
        if (view != null) {
            view.openPage(highSchoolName, highSchoolId);
        }
    }

    @Override
    public void clearSelection() {
    }

    @Override
    public void release() {
        // Pending messages are removed so that handleMessage does not fill a released screen.
        handler.removeCallbacksAndMessages(null);
        view = null;
    }

    public void onSubmitFailed(String errorMsg) {
        pendingUser = null;
        view.showSaveFailure(errorMsg);
    }

    public void onSubmitSuccess(User userinfo, String msg) {
        // The locally stored user is pendingUser itself, while the app context gets the clone
        // passed in from SubmitCallback and the event gets a further clone.
        LoginHelper.saveUser(view.getActivity(), pendingUser);
        try {
            ((AppContext) view.getActivity().getApplication()).setUser(userinfo);
            EventHelper.postUserEvent(userinfo.clone(), 30001);
        } catch (Exception e) {
            // A failure to update the app context or post the event is only logged, and the
            // success message is still shown.
            e.printStackTrace();
        }
        pendingUser = null;
        view.showSaveSuccess(msg);
    }
}
