/*
 * Handles the username check reply for the school sign-up step. A null reply or result 0 reports
 * the server message and dismisses the hint. Any other reply passes the stored form values to
 * SchoolSignupPresenterImpl.doRegister, which sends the register request.
 */
package com.obvelor.qxl.me.register.signup;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

/**
 * First of the two requests made by onUserInfoSubmitted. It keeps every form value so that
 * doRegister can send them once checkUsername succeeds.
 */
class SchoolRegisterCallback implements HttpCallback {
    final SchoolSignupPresenterImpl presenter;


    final String inviteCode;
    final String name;
    final String phone;
    final String password;
    final int type;
    final int classId;
    final int gradeId;
    final int schoolId;
    final int schoolType;
    final String studentNo;

    /**
     * Stored values are handed back unchanged, in this constructor's order, when handleResponse
     * calls doRegister.
     */
    SchoolRegisterCallback(final SchoolSignupPresenterImpl p, final int t, final String n, final String ph, final String pas, final int sc, final int gr, final int cl, final String stu, final int scType, final String code) {
        presenter = p;
        this.type = t;
        this.name = n;
        this.phone = ph;
        this.password = pas;
        this.schoolId = sc;
        this.gradeId = gr;
        this.classId = cl;
        this.studentNo = stu;
        this.schoolType = scType;
        this.inviteCode = code;
    }

    @Override
    public void onHttpsSuccess(final Object object) {
        handleResponse((HttpResponse) object);
    }

    public void handleResponse(final HttpResponse response){
        if (response == null) {
            String msg = null;
            presenter.view.showRegisterFailure(msg);
            presenter.view.dismissHint();
        } else if (response.getResult() == 0) {
            String msg = response.getMessage();
            presenter.view.showRegisterFailure(msg);
            presenter.view.dismissHint();
        } else {

            // Any non-null reply whose result is not 0, not only result 1, continues to
            // doRegister, and the hint stays up until SchoolRegisterResultCallback dismisses it.
            presenter.doRegister(type, name, phone, password, schoolId, gradeId, classId, studentNo, schoolType, inviteCode);
        }
    }

    @Override
    public void onHttpsError(final String message) {
        // A transport error takes the same path as result 0, with the error text as the message.
        presenter.view.showRegisterFailure(message);
        presenter.view.dismissHint();
    }
}
