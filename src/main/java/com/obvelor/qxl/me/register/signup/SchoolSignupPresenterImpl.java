/*
 * Runs the school-information step of sign-up. Each picker method opens either a PickerDialogs
 * dialog, whose listener writes the choice back to the view, or a Navigator selection screen,
 * whose result returns through onStepResult under the same request number. onUserInfoSubmitted
 * validates the form, stores the SMS code, then starts two chained requests: checkUsername through
 * SchoolRegisterCallback, then doRegister through SchoolRegisterResultCallback. That callback
 * reports back through notifyRegisterSuccess or notifyRegisterFailure.
 */
package com.obvelor.qxl.me.register.signup;

import android.app.Activity;
import android.content.Intent;

import com.obvelor.qxl.common.models.CallbackResult;
import com.obvelor.qxl.common.models.type.UserType;
import com.obvelor.qxl.common.net.api.AccountApi;
import com.obvelor.qxl.common.util.InputValidator;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.PickerDialogs;
import com.obvelor.qxl.me.register.contracts.RegisterStepView;
import com.obvelor.qxl.me.register.fragments.RegisterSecondView;

public class SchoolSignupPresenterImpl implements RegisterStepView {

    /**
     * Package-private so the pick listeners and register callbacks can call the view directly.
     */
    RegisterSecondView view;
    private AccountApi service;
    /**
     * SMS code of the first step (verifyCode), kept for doRegister.
     */
    private String smsCode;

    /**
     * The AccountApi is built once from the view's host activity and reused for both register
     * requests.
     */
    public SchoolSignupPresenterImpl(RegisterSecondView view) {
        this.view = view;
        this.service = new AccountApi(view.hostActivity());
    }

    /**
     * SchoolRegisterResultCallback passes the phone and the server message.
     */
    public void notifyRegisterSuccess(String phone, String message) {
        if (view != null) {
            view.onRegisterSuccess(phone, message);
        }
    }

    /**
     * Does nothing when view is null, so a reply that arrives with no view is dropped.
     */
    public void notifyRegisterFailure(String msg) {
        if (view != null) {
            view.showRegisterFailure(msg);
        }
    }

    // request 1: school selection (result type 0 is a university), request 3: major selection
    @Override
    public void onStepResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (data != null) {
                CallbackResult result;
                try {
                    // A missing extra returns null and a value of another type throws
                    // ClassCastException; both end the method without touching the view.
                    result = (CallbackResult) data.getSerializableExtra("select_school_result");
                    if (result == null) {
                        return;
                    }
                } catch (Exception e) {
                    return;
                }
                if (result.getType() == 0) {
                    view.setUniversityName(result.getName(), result.getId());
                } else {
                    view.setHighSchoolName(result.getName(), result.getId());
                }
            }
        } else if (requestCode == 3 && data != null) {
            CallbackResult result;
            try {
                result = (CallbackResult) data.getSerializableExtra("result");
                if (result == null) {
                    return;
                }
            } catch (Exception e) {
                return;
            }
            view.setMajor(result.getName(), result.getId());
        }
    }

    @Override
    public void onStepChanged(int step) {

    }

    @Override
    public void showFieldError(String hint, int resId) {
        // Opens the selector with request 1, which onStepResult handles. Unlike the picker
        // methods, this does not null-check the view.
        Activity activity = view.hostActivity();
        if (activity != null) {
            Navigator.openSelectUniversity(activity, 1);
        }
    }

    @Override
    public void showPhoneError(String hint, int resId) {
        // Opens the year picker; CityPickListener writes the choice as the high school entry time.
        if (view != null) {
            PickerDialogs.showYearPicker(view.hostActivity(), hint, new CityPickListener(this));
        }
    }

    @Override
    public void showCodeError(String hint, int resId) {
        // Opens the high school grade picker; DistrictPickListener writes the choice as the high
        // school grade.
        if (view != null) {
            PickerDialogs.showHighSchoolGradePicker(view.hostActivity(), hint, new DistrictPickListener(this));
        }
    }

    @Override
    public void showNameError(String hint, int resId) {
        // Opens the branch type picker; GradePickListener writes the choice as the branch.
        if (view != null) {
            PickerDialogs.showBranchTypePicker(view.hostActivity(), hint, new GradePickListener(this));
        }
    }

    @Override
    public void showSchoolError(String hint, int resId) {
        // Opens the selector with request 0, which onStepResult has no branch for. Expects a
        // non-null view.
        Activity activity = view.hostActivity();
        if (activity != null) {
            Navigator.openSelectUniversity(activity, 0);
        }
    }

    @Override
    public void showGradeError(String hint, int resId) {
        // Same year picker as showPhoneError, but SchoolPickListener writes the choice as the
        // university entry time.
        if (view != null) {
            PickerDialogs.showYearPicker(view.hostActivity(), hint, new SchoolPickListener(this));
        }
    }

    @Override
    public void showAddressError(String hint, int resId) {
        // Opens the college year picker; ClassPickListener writes the choice as the university
        // grade.
        if (view != null) {
            PickerDialogs.showCollegeYearPicker(view.hostActivity(), hint, new ClassPickListener(this));
        }
    }

    @Override
    public void showBirthdayError(String hint, int resId) {
        // Like showFieldError, this expects a non-null view.
        Activity activity = view.hostActivity();
        if (activity != null) {
            // Request 3 matches the major branch in onStepResult.
            Navigator.openFindMajorForResult(activity, 3);
        }
    }

    @Override
    public void showSexPicker(String hint, int resId) {
        if (view != null) {
            PickerDialogs.showSexPicker(view.hostActivity(), hint, new EnrollPickListener(this));
        }
    }


    @Override
    public void onUserInfoSubmitted(int userType, String telephone, String nickname, String password, int sexType, int schoolId, int enterTimeId, String gradeValue, int branchId, String verifyCode, String license) {
        // Checks run in this order, and only the first failing one shows an error: empty nickname,
        // invalid nickname, nickname with a space, null password, password length outside 6 to 20
        // inclusive (6 and 20 pass, 5 and 21 fail), then schoolId, enterTimeId, an empty
        // gradeValue and branchId, where -1 counts as unset.
        if (nickname == null || "".equals(nickname)) {
            if (view != null) {
                view.showUserNameNullError();
            }
        } else if (!InputValidator.isNicknameValid(nickname)) {
            if (view != null) {
                view.showUserNameFormatError();
            }
        } else if (nickname != null && nickname.contains(" ")) {
            if (view != null) {
                view.showUserNameSpaceError();
            }
        } else if (password == null) {
            if (view != null) {
                view.showPasswordNullError();
            }
        } else if (password.length() < 6 || password.length() > 20) {
            if (view != null) {
                view.showPasswordFormatError();
            }
        } else if (schoolId == -1) {
            if (view != null) {
                view.showSchoolNullError();
            }
        } else if (enterTimeId == -1) {
            if (view != null) {
                view.showEntranceTimeNullError();
            }
        } else if (gradeValue == null || "".equals(gradeValue)) {
            if (view != null) {
                view.showGradeNullError();
            }
        } else if (branchId == -1) {
            if (view != null) {
                // Only the high school student type gets the branch error; every other type gets
                // the major error.
                if (userType == UserType.HIGH_SCHOOL_STUDENT.getTypeInt()) {
                    view.showBranchNullError();
                } else {
                    view.showMajorNullError();
                }
            }
        } else if (password == null || "".equals(password)) {
            if (view != null) {
                view.showPasswordNullError();
            }
        } else if (password.length() < 6 || password.length() > 20) {
            if (view != null) {
                view.showPasswordFormatError();
            }
        } else {
            //register
            view.showHint();
            // Stored before the request because doRegister reads it when the username check reply
            // arrives.
            smsCode = verifyCode;
            //注册过程
            service.checkUsername(nickname, new SchoolRegisterCallback(this, userType, telephone, nickname, password, sexType, schoolId, enterTimeId, gradeValue, branchId, license));
        }

    }

    /**
     * Package-private so SchoolRegisterCallback can call it. The first step's SMS code is sent
     * as the mobile check code, and name is handed to the result callback as its phone.
     */
    final void doRegister(int type, String name, String phone, String password, int schoolId, int gradeId, int classId, String studentNo, int schoolType, String code) {


        // The hint shown in onUserInfoSubmitted is dismissed by SchoolRegisterResultCallback when
        // this reply arrives.
        service.register(type, name, phone, password, schoolId, gradeId, classId, studentNo, schoolType, smsCode, code, new SchoolRegisterResultCallback(this, name));
    }
}
