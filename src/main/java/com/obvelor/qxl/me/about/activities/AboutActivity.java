/*
 * Shows the about screen: a title, the installed version text, and buttons for going back, opening
 * the app store listing and checking for updates. onCreate sets the layout, binds the views, then
 * fills them and creates an AboutPresenter. AboutView is implemented so the presenter can reach
 * this Activity and show or hide the loading dialog. onDestroy drops the presenter and unbinds the
 * views.
 */
package com.obvelor.qxl.me.about.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.util.AppInfoUtils;
import com.obvelor.qxl.common.util.AppStoreUtils;
import com.obvelor.qxl.common.util.VersionUpdateHelper;
import com.obvelor.qxl.me.about.version.presenter.AboutPresenter;

public class AboutActivity extends BaseActivity implements AboutView {
    @Bind(R.id.title)
    TextView titleView;
    @Bind(R.id.cancel)
    ImageView backView;
    @Bind(R.id.version_name)
    TextView versionView;
    @Bind(R.id.to_evaluate)
    TextView toEvaluateBtn;
    @Bind(R.id.sys_notification)
    TextView sysNotificationBtn;
    @Bind(R.id.check_version)
    TextView checkVersionBtn;

    private AboutPresenter versionPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_about_activity);
        // Must run before initViews, which writes to bound fields that stay null until binding.
        ButterKnife.bind(this);

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        versionPresenter = null;
        ButterKnife.unbind(this);
    }

    private void initViews() {
        String s = getString(R.string.about);
        titleView.setText(s);
        String version = AppInfoUtils.getAppVersionInfo(this);
        versionView.setText(version);

        // The presenter's constructor calls onShow() to build its VersionApi from this activity.
        versionPresenter = new AboutPresenter(this);
        VersionUpdateHelper.setUpdateArrow(onShow(), checkVersionBtn);

    }

    @OnClick({R.id.cancel, R.id.to_evaluate, R.id.sys_notification, R.id.check_version})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.cancel:
                finish();
                break;
            case R.id.to_evaluate:
                AppStoreUtils.openAppStore(this, getPackageName(), "");
                break;
            case R.id.check_version:
                // The presenter shows the loading dialog, and its callback later hides it before
                // offering the update or showing a toast.
                versionPresenter.checkForUpdate();
                break;
        }
    }

    @Override
    public Activity onShow() {
        return this;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        cancleLoadingDialog();
    }
}
