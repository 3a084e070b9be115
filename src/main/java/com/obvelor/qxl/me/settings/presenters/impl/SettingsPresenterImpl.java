/*
 * Drives the account settings screen. It fills a SettingsView from a User and turns each edit
 * action into a navigation call, a picker dialog, an upload or an AccountApi request. Server
 * replies arrive on callback objects that hold this presenter and read its view, userApi,
 * sexCallback and refreshCallback fields directly. A sex change flows from editSex to
 * SexPickCallback, which stores the chosen index in sexCallback before sending the update, so
 * SexUpdateCallback can save that value to the session when the server agrees. release sets
 * userApi to null, so it must come after the last request.
 */
package com.obvelor.qxl.me.settings.presenters.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.events.EventHelper;
import com.obvelor.qxl.common.net.api.AccountApi;
import com.obvelor.qxl.common.util.DialogHelper;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.PickerDialogs;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.models.hignSchool.BranchType;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.models.type.SexType;
import com.obvelor.qxl.common.models.type.UserType;
import com.obvelor.qxl.common.oss.models.PictureAction;
import com.obvelor.qxl.common.oss.presenters.impl.MultiPutObjectManager;
import com.obvelor.qxl.me.settings.activities.view.SettingsView;
import com.obvelor.qxl.me.settings.callback.SettingPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SettingsPresenterImpl implements SettingPresenter {

    /**
     * Several entry points return early when this is null.
     */
    SettingsView view;

    // database helper
    DbManager dbHelper;

    // server api helper
    AccountApi userApi;

    private List cachedItems;

    private File tempFile;

    // callback for the sex update request
    SexUpdateCallback sexCallback = new SexUpdateCallback();

    // callbacks

    HttpCallback refreshCallback = new ProfileRefreshCallback(this);


    /**
     * mView must be non-null, because its activity is used to build the AccountApi.
     */
    public SettingsPresenterImpl(SettingsView mView) {
        this.view = mView;
        userApi = new AccountApi(view.getActivity());
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void loadUser(User u) {

        if (view == null) {
            return;
        }

        // A null user is replaced by an empty User, so the view is still filled with that object's
        // defaults.
        if (u == null) {
            u = new User();
        }

        if (view.getActivity() == null) {
            return;
        }

        // avatar, nickname and user name
        view.updateField(null, u.getFace());
        view.showNickName(u.getNickname());
        view.showUserName("" + u.getUname());

        //用户的学校
        if (UserType.HIGH_SCHOOL_STUDENT.getTypeInt() == u.getMember_type()) {
            //高中
            int branch = u.getBranch();
            if (branch == BranchType.SCIENT.getStateInt()) {
                BranchType.SCIENT.getState();
            } else if (branch == BranchType.ART.getStateInt()) {
                BranchType.ART.getState();
            }
            // The tip joins the raw branch number and middle grade with dots; branch 1 and grade 2
            // give ".1.2".
            String info = "." + branch + "." + u.getMiddle_grade();
            //专业
            view.showTip(info);
            //签名
            view.showSign(u.getAutograph());
            //手机
            view.showTel(u.getMobile());
        } else {
            //大学
            String info = "." + u.getMajor_id() + "." + u.getCollege_grade();
            //专业
            view.showTip(info);
            //签名
            view.showSign(u.getAutograph());
            //手机
            view.showTel(u.getMobile());
        }

        // The sex is stored as text holding a SexType number, so it is compared as a string; a
        // value matching neither type leaves the sex field unchanged.
        String sex = u.getSex();
        if (("" + SexType.FEMAIL.getSexTypeInt()).equals(sex)) {
            view.showSex(SexType.FEMAIL.getSexType(), SexType.FEMAIL.getSexTypeInt());
        } else if (("" + SexType.MAIL.getSexTypeInt()).equals(sex)) {
            view.showSex(SexType.MAIL.getSexType(), SexType.MAIL.getSexTypeInt());
        }
    }


    @Override
    public void uploadHeadImage(String key) {

        // A null key is reported through onEditFailed(null), but the request below is still sent
        // when a user is logged in.
        if (key == null) {
            view.onEditFailed(null);
        }

        // 先获取下user
        User u = LoginHelper.getUser(view.getActivity());
        // Without a logged-in user there is no token, so no request is sent and no reply will
        // arrive.
        if (u != null) {
            String token = u.getAccessToken();
            // The server reply is handled by FacePathSaveCallback.
            userApi.saveFacePath(key, token, new FacePathSaveCallback(this));
        }
    }

    @Override
    public void uploadCroppedImage(String path) {

        // A null path starts no upload; otherwise the single path is sent as a one-item list for
        // the FACE action in async mode.
        if (path != null) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);
            MultiPutObjectManager manager = MultiPutObjectManager.getInstance();
            manager.startUpload(MultiPutObjectManager.Type.ASYNC, PictureAction.FACE, view.getActivity(), paths);
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void refreshUser() {
    }


    @Override
    public void editNickName() {

        if (view == null) {
            return;
        }

        Navigator.openMeInfoEdit(view.getActivity(),
                1,
                2);
    }


    @Override
    public void editSex() {

        if (view == null) {
            return;
        }

        // 首先展开当前dialog，然后监听提交完以后修改下当前的显示即可
        Activity context = view.getActivity();

        if (context == null) {
            return;
        }

        Application app = context.getApplication();
        if (app == null) {
            return;
        }

        // The picker starts from the session user, not from the values loadUser displayed.
        User user = ((AppContext) app).getSession();
        if (user == null) {
            return;
        }

        String userSex = user.getSex();

        // Integer.valueOf throws NumberFormatException when the stored sex is null or not a
        // number; the catch then ends the call without showing a picker.
        try {
            PickerDialogs.showSexPicker(context,
                    SexType.getSexType(Integer.valueOf(userSex)),
                    new SexPickCallback(this, user));

        } catch (Exception e) {

        }
    }

    @Override
    public void editSign() {

        if (view == null) {
            return;
        }

        Navigator.openMeInfoEdit(view.getActivity(),
                2
                , 4);
    }

    @Override
    public void editEdu() {

        if (view == null) {
            return;
        }

        Activity activity = view.getActivity();
        if (activity == null) {
            return;
        }

        User u = LoginHelper.getUser(activity);

        if (u != null) {
            // High-school students open the education setting directly, with mode 0 if their
            // profile is incomplete and null otherwise; other users open it for a result.
            if (u.getMember_type() == UserType.HIGH_SCHOOL_STUDENT.getTypeInt()) {
                Integer mode = null;
                if (!LoginHelper.isUserInfoComplete(u)) {
                    mode = new Integer(0);
                }
                Navigator.openEduSetting(view.getActivity(), mode,
                        5);
            }else{
                Navigator.openEduSettingForResult(view.getActivity(),
                        5);
            }
        }
    }


    @Override
    public void release() {

        userApi = null;
    }

    /**
     * Keeps the sex index chosen in the picker until the update request answers, then writes it
     * into the session user, saves it and posts a user event.
     */
    class SexUpdateCallback implements HttpCallback {

        /**
         * Holds -1 until setSexValue runs; SexPickCallback sets it before it sends each update.
         */
        private int sex = -1;

        @Override
        public void onHttpsSuccess(Object data) {
            HttpResponse response = (HttpResponse) data;
            handleResponse(response);
        }

        public void setSexValue(int value) {

            this.sex = value;
        }

        public void handleResponse(HttpResponse data) {
            // 修改当前用户的sex
            try {
                // Any exception here is swallowed, and hideProgress is then skipped.
                view.onEditSuccess(data.getMessage());

                AppContext app = (AppContext) view.getActivity().getApplication();

                User u = app.getSession();
                if (u != null) {
                    // The index is stored as text, the same form loadUser compares against.
                    u.setSex("" + sex);

                    app.saveUser(u);

                    EventHelper.postUserEvent(u.clone(), 30001);
                }

                view.hideProgress();
            } catch (Exception e) {

            }
        }

        @Override
        public void onHttpsError(String msg) {

            // An error that arrives after the view was cleared is ignored.
            if (view != null) {
                view.onEditFailed(msg);
                view.hideProgress();
            }
        }
    }

    @Override
    public void editPassword() {

        if (view != null) {
            Navigator.openChangePassword(view.getActivity(), 2);
        }
    }

    @Override
    public void editTel() {

        if (view != null) {
            Navigator.openChangeTel(view.getActivity(), 7);
        }
    }


    @Override
    public void logout() {
        // view must be set when this is called, because it is read here without a check.
        Activity context = view.getActivity();

        if (context == null) {
            return;
        }

        if (context.getApplication() == null) {
            return;
        }

        // A null session user is passed on unchanged; the listener then clears local login but
        // sends no server logout.
        User user = ((AppContext) context.getApplication()).getSession();

        DialogHelper.showConfirm(context,
                context.getString(R.string.dialog_title),
                context.getString(R.string.if_logout),
                new LogoutClickListener(this, user));
    }
}
