/*
 * Shows the signed-in user's profile on a settings screen and sends each edit tap to a
 * SettingsPresenterImpl, which is given this activity as its SettingsView. Changing the head image
 * runs through the picker dialog, a camera or gallery activity and CropHelper's crop, then calls
 * presenter.uploadCroppedImage with the cropped file's path. The upload result arrives as an
 * ImageEventType on the event bus, and on success its first URL goes to presenter.uploadHeadImage.
 * StatefulEvent bus events either reload the user or close the screen.
 */
package com.obvelor.qxl.me.settings.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.events.StatefulEvent;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.oss.models.ImageEventType;
import com.obvelor.qxl.common.oss.models.PictureAction;
import com.obvelor.qxl.common.util.ImageLoader;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.PathUtil;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.common.widgets.circle.CircleImageView;
import com.obvelor.qxl.common.widgets.dialog.ChooseDialog;
import com.obvelor.qxl.common.widgets.pickpic.CropHandler;
import com.obvelor.qxl.common.widgets.pickpic.CropHelper;
import com.obvelor.qxl.common.widgets.pickpic.CropParams;
import com.obvelor.qxl.me.settings.activities.view.SettingsView;
import com.obvelor.qxl.me.settings.callback.SettingPresenter;
import com.obvelor.qxl.me.settings.presenters.impl.SettingsPresenterImpl;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;

public class MeSettingActivity extends BaseActivity implements CropHandler, SettingsView {

    private static final String TAG = MeSettingActivity.class.getPackage() + MeSettingActivity.class.getName();

    @Bind(R.id.title)
    TextView titleView;

    @Bind(R.id.sex)
    TextView sexView;

    @Bind(R.id.nic_name)
    TextView niNameView;

    @Bind(R.id.sign)
    TextView signView;

    @Bind(R.id.head)
    CircleImageView headView;

    @Bind(R.id.tel)
    TextView telView;

    @Bind(R.id.password)
    TextView passwordView;

    @Bind(R.id.uname)
    TextView userNameView;
    private String imagePath = null;

    /**
     * Stays -1 until a session user is found. loadUserInfo then sets it from the user's sex
     * string, and showSex later overwrites it with the presenter's value.
     */
    private int sex = -1;

    /**
     * Package-private so that ChooseListener can store the camera URI in it. onDestroy clears its
     * cached output file.
     */
    CropParams cropParams = new CropParams();

    private SettingPresenter presenter;

    private ChooseDialog chooseDialog;

    /**
     * The order matters: ChooseListener treats index 0 as camera capture and index 1 as gallery
     * pick.
     */
    private String[] pickOptions = {"拍照", "选择本地图片"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_setting_activity);
        // Binding needs the content view set on the line above, because every required lookup
        // fails on an absent view.
        ButterKnife.bind(this);
        // Must be created before loadUserInfo, which hands the session user to it.
        presenter = new SettingsPresenterImpl(this);
        loadUserInfo();
        initEventBus();
    }

    @Override
    protected void onDestroy() {
        // Both clean-up steps share one try. An exception while clearing the crop file skips the
        // presenter release but still reaches super.onDestroy.
        try {
            if (getCropParams() != null) {
                CropHelper.clearCachedCropFile(getCropParams().outPutPath);
            }
            if (presenter != null) {
                presenter.release();
                presenter = null;
            }
        } catch (Exception ignored) {

        }
        super.onDestroy();
    }

    private void loadUserInfo() {
        String title = getString(R.string.action_settings);
        titleView.setText(title);
        try {
            // If the application object is not an AppContext, the cast throws. The outer catch
            // swallows it, and only the title gets set.
            User user = ((AppContext) getApplicationContext()).getSession();
            if (user != null) {
                // Starts at 0 so that a sex string Integer.valueOf rejects still gives a set
                // value. For example, "2" gives 2, while "abc" or null leaves 0.
                sex = 0;
                try {
                    sex = Integer.valueOf(user.getSex());
                } catch (Exception e) {
                }
                presenter.loadUser(user);
            }
        } catch (Exception e) {
        }

    }

    @OnClick(R.id.cancel)
    void onBack() {
        finish();
    }

    @OnClick(R.id.head)
    void onHeadClick() {
        showPickDialog();
    }

    @OnClick(R.id.nic_name_title)
    void onNickNameClick() {
        presenter.editNickName();
    }

    @OnClick(R.id.sex_title)
    void onSexClick() {
        presenter.editSex();
    }

    @OnClick(R.id.sign_title)
    void onSignClick() {
        presenter.editSign();
    }

    @OnClick(R.id.edu)
    void onEduClick() {
        presenter.editEdu();
    }

    @OnClick(R.id.password)
    void onPasswordClick() {
        presenter.editPassword();
    }

    @OnClick(R.id.tel_title)
    void onTelClick() {
        presenter.editTel();
    }

    @OnClick(R.id.logout)
    void onLogoutClick() {
        presenter.logout();
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showProgress() {
        super.showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        super.cancleLoadingDialog();
    }

    @Override
    public void showPickDialog() {
        try {
            if (chooseDialog == null) {
                chooseDialog = new ChooseDialog(this, pickOptions);
                chooseDialog.setOnChooseListener(new ChooseListener(this));
            }
            // Skips the show when the dialog is already up, so repeated taps do not open it twice.
            // Any exception from building or showing the dialog is swallowed.
            if (!chooseDialog.isShowing()) {
                chooseDialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void dismissPickDialog() {
        if (chooseDialog != null && !chooseDialog.isShowing()) {
            chooseDialog.dismiss();
        }
    }


    /**
     * Either argument may be null and is then skipped. A photo path loads into the head view, with
     * Glide caching both source and result on disk and showing the default-user placeholder while
     * loading.
     */
    @Override
    public void updateField(String msg, String photoPath) {
        if (null != msg) {
            ToastUtils.showToastMessage(MeSettingActivity.this, msg);
        }
        if (null != photoPath) {
            Log.e("initUser", "setHead:" + photoPath);
            ImageLoader.getInstance(this)
                    .load(photoPath)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.unlogin_icon_default_user)
                    .into(headView);
        }
    }

    @Override
    public void showNickName(String name) {
        if (null != name) {
            niNameView.setText(name);
        }
    }

    @Override
    public void showUserName(String name) {
        if (null != name) {
            userNameView.setText(name);
        }
    }

    /**
     * Unlike the other show methods, this sets the text even when it is null, and it records the
     * numeric value in the sex field.
     */
    @Override
    public void showSex(String sex, int sexValue) {
        sexView.setText(sex);
        this.sex = sexValue;
    }

    @Override
    public void showSign(String sign) {
        if (null != sign) {
            signView.setText(sign);
        }
    }

    @Override
    public void showTip(String msg) {

    }

    @Override
    public void clearCache() {

    }

    @Override
    public void showTel(String phone) {
        if (null != phone) {
            telView.setText(phone);
        }
    }

    @Override
    public void finishPage() {
        restartApp();
    }

    @Override
    public void onLogoutFailed(String msg) {
        ToastUtils.showToastMessage(MeSettingActivity.this, msg == null ? "注销失败" : msg);

    }

    /**
     * Also hides the progress dialog, which ends any upload that showProgress began. A null
     * message falls back to the generic edit-failure string.
     */
    @Override
    public void onEditFailed(String msg) {
        ToastUtils.showToastMessage(MeSettingActivity.this, msg == null ? getString(R.string.info_edit_failure) : msg);
        hideProgress();
    }

    @Override
    public void onImageUploaded(String url) {
        presenter.uploadHeadImage(url);
    }

    @Override
    public void showMessage(String msg) {
        if (null != msg) {
            ToastUtils.showToastMessage(MeSettingActivity.this, msg);
        }
    }

    @Override
    public void onEditSuccess(String msg) {
        ToastUtils.showToastMessage(MeSettingActivity.this, msg == null ? getString(R.string.info_edit_success) : msg);
    }

    @Override
    public void restartApp() {
        finish();
    }

    @Override
    public void showUser(User user) {

    }

    @Override
    public Activity getActivity() {
        return MeSettingActivity.this;
    }

    /**
     * Only successful camera, pick or crop results reach CropHelper; anything else goes straight
     * to super. Progress is shown only for a crop result. onCropCancel, onCropFailed, onEditFailed
     * and the image-event failure branches hide it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK && (requestCode == CropHelper.REQUEST_CAMERA || requestCode == CropHelper.REQUEST_CROP || requestCode == CropHelper.REQUEST_PICK)) {
            if (resultCode == RESULT_OK && requestCode == CropHelper.REQUEST_CROP) {
                showProgress();
            }
            CropHelper.handleResult(MeSettingActivity.this, requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Converts the cropped image's URI to a file path and starts the upload. An exception from
     * either step is reported as a head-upload failure, which also hides the progress.
     */
    @Override
    public void onPhotoCropped(Uri uri) {
        String imagePath = null;
        try {
            imagePath = PathUtil.getPathFromUri(MeSettingActivity.this, uri);
            presenter.uploadCroppedImage(imagePath);
        } catch (Exception e) {
            onEditFailed(getString(R.string.upload_face_failure));
        }
    }

    @Override
    public void onCropCancel() {
        hideProgress();
    }

    @Override
    public void onCropFailed(String message) {
        ToastUtils.showToastMessage(MeSettingActivity.this, "裁剪失败");
        hideProgress();
    }

    @Override
    public CropParams getCropParams() {
        return cropParams;
    }

    @Override
    public Activity getContext() {
        return MeSettingActivity.this;
    }


    /**
     * Runs on the main thread. Positions 30001 and 30002 reload the user from LoginHelper rather
     * than from the application session. Position 30003 closes the screen, and any other position
     * is ignored.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(StatefulEvent event) {
        if (event == null) {
            return;
        }

        if (event.getPosition() == 30001 || event.getPosition() == 30002) {
            // presenter is null after onDestroy, so an event that arrives late does not reach it.
            if (presenter != null) {
                User user = LoginHelper.getUser(this);
                presenter.loadUser(user);
            }
        } else if (event.getPosition() == 30003) {
            finish();
        }
    }

    /**
     * Runs on the main thread. A null event, bundle or action is reported as a failed head upload.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(ImageEventType imageEventType) {
        if (imageEventType == null) {
            onEditFailed(getString(R.string.upload_face_failure));
            hideProgress();
            return;
        }
        Bundle bundle = imageEventType.getBundle();
        PictureAction action = imageEventType.getType();
        if (bundle == null || action == null) {
            onEditFailed(getString(R.string.upload_face_failure));
            hideProgress();
            return;
        }

        // Only FACE uploads are handled here. key_type picks failure, success or tip,
        // and an empty type does nothing.
        if (action == PictureAction.FACE) {
            String type = bundle.getString(ImageEventType.KEY_TYPE);
            if (!TextUtils.isEmpty(type)) {
                if (type.equals(ImageEventType.EVENT_POST_FAIL)) {
                    onEditFailed(getString(R.string.upload_face_failure));
                } else if (type.equals(ImageEventType.EVENT_POST_SUCCESS)) {
                    ArrayList<String> images = bundle.getStringArrayList(ImageEventType.KEY_IMAGE_URL);
                    // A success with a missing or empty URL list still counts as a failure.
                    // Otherwise only the first URL is used: for [a, b], a is passed on.
                    if (images == null || images.size() <= 0) {
                        showMessage(getString(R.string.upload_face_failure));
                        hideProgress();
                    } else {
                        showEmailPlaceholderGuard(images);
                    }
                } else if (type.equals(ImageEventType.EVENT_TIP)) {
                    // tip events are ignored here
                }
            }
        }
    }

    /**
     * Passes the first URL to onImageUploaded. The caller has already checked that the list is not
     * empty.
     */
    private void showEmailPlaceholderGuard(ArrayList<String> images) {
        onImageUploaded(images.get(0));
    }
}
