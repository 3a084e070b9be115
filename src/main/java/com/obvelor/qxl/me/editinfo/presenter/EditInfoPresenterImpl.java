/*
 * Validates an edited nickname or signature against the session user and, if it passes, sends an
 * updated copy through AccountApi. saveUserInfo reports each rejected input through one
 * EditInfoView error method and then returns. An accepted input shows the loading dialog and hands
 * a SaveCallback the type, the text and the copy, and that callback finishes the flow when the
 * server replies. The session user itself is not changed here.
 */
package com.obvelor.qxl.me.editinfo.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.net.api.AccountApi;
import com.obvelor.qxl.common.util.InputValidator;
import com.obvelor.qxl.me.editinfo.activities.EditInfoView;
import com.obvelor.qxl.me.editinfo.view.EditInfoPresenter;
import com.obvelor.qxl.me.settings.callback.UploadCallback;

public class EditInfoPresenterImpl implements EditInfoPresenter {
    private UploadCallback listener = new UserInfoCallback(this);
    EditInfoView view;


    AppContext appContext;
    private AccountApi userApi;

    /**
     * Creation requires a view, because the other fields are built from it.
     */
    private EditInfoPresenterImpl() {}

    public EditInfoPresenterImpl(EditInfoView view) {
        this.view = view;
        // Both the application context and the AccountApi come from the view's activity, so the
        // view must already return its activity when passed in.
        this.appContext = (AppContext)view.getActivity().getApplicationContext();
        this.userApi = new AccountApi(view.getActivity());
    }

    // type 1 edits the nickname, type 2 edits the signature
    @Override
    public void saveUserInfo(int type, String text) {
        Activity activity = this.view.getActivity();
        if(activity != null && activity.getApplicationContext() != null) {
            if(this.appContext == null) {
                return;
            }

            User user = this.appContext.getSession();
            if(user == null) {
                return;
            }

            // Nickname checks run in order and the first failure wins. Empty or whitespace-only
            // text gives a format error, "bob smith" gives a space error, text that InputValidator
            // rejects gives a format error, and the current nickname gives a repeat error. A
            // signature is only checked for being unchanged, so an empty signature is still sent.
            if(TextUtils.isEmpty(text) && type == 1) {
                this.view.onFormatError();
            } else {
                if (text != null && text.trim().equals("") && type == 1){
                    this.view.onFormatError();
                    return;
                }
                if(type == 1) {
                    if(text != null && text.contains(" ")) {
                        this.view.onSpaceError();
                        return;
                    }

                    if(text != null && !InputValidator.isUsernameValid(text)) {
                        this.view.onFormatError();
                        return;
                    }

                    if(text != null && text.equals(user.getNickname())) {
                        this.view.onRepeatError();
                        return;
                    }
                } else if(type == 2 && text != null && text.equals(user.getAutograph())) {
                    this.view.onRepeatError();
                    return;
                }

                try {
                    // The edit goes on a clone so that the session user stays unchanged until
                    // SaveCallback sees a successful reply.
                    User updatedUser = user.clone();
                    if(updatedUser == null) {
                        return;
                    }

                    if(type == 1) {
                        updatedUser.setNickname(text);
                    } else if(type == 2) {
                        updatedUser.setAutograph(text);
                    }

                    this.view.showLoading();
                    this.userApi.updateUser(updatedUser, new SaveCallback(this, type, text, updatedUser));
                } catch (Exception e) {
                    this.view.hideLoading();
                    if(this.view != null) {
                        this.view.onSaveFailure(this.view.getActivity().getString(R.string.save_user_info_error));
                    }
                }
            }

        }
    }

    @Override
    public void reset() {

    }
}
