/*
 * Maps main-screen lifecycle events onto tab changes of a TabSwitcher, and puts the contacts tab
 * behind login. requestContacts either opens the contacts tab or starts login tagged with the
 * contacts view. After a successful login, onActivityResult reads that tag back and carries on
 * with the navigation the user asked for. No method here uses the model after it is created.
 */
package com.obvelor.qxl.main.mvp.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obvelor.qxl.common.ViewConstant;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.main.mvp.contract.MainLifecycle;
import com.obvelor.qxl.main.mvp.contract.ViewLifecycle;
import com.obvelor.qxl.main.activities.TabSwitcher;

public class MainPresenter implements MainLifecycle, ViewLifecycle {

    private TabSwitcher activity;

    private MainModel model;

    public MainPresenter(TabSwitcher activity) {

        this.activity = activity;

        model = new MainModel();
    }

    @Override
    public void onResume() {

        activity.onShow();
    }

    @Override
    public void onPause() {

        activity.selectXiaoquanTab();
    }

    @Override
    public void requestContacts() {

        if (activity != null) {

            Activity context = activity.getHostActivity();

            // When not logged in, login starts with REQUEST_CODE and the contacts view tag, so
            // onActivityResult can finish the navigation once login returns.
            if (!LoginHelper.isLoggedIn(context)){

                LoginHelper.startLogin(context, REQUEST_CODE, new Bundle(), ViewConstant.VIEW_CONTACTS.getIntTag());
            } else{

                activity.selectContactsTab();
            }
        }
    }

    @Override
    public void onRestart() {

        activity.selectMeTab();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results for other request codes, and cancelled results, are ignored.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            // A null result intent or a missing bundle ends the handling with no tab change.
            Bundle bundle = data == null ? null : data.getBundleExtra("bundle");

            if (bundle != null) {

                // the view the user wanted before being sent to log in
                int viewTag = bundle.getInt("after_login_view", ViewConstant.VIEW_NONE.getIntTag());

                if (viewTag == ViewConstant.VIEW_CONTACTS.getIntTag()) {

                    // Going back through requestContacts checks login again, so if the user is
                    // still not logged in, login starts again instead of the contacts tab opening.
                    requestContacts();
                } else if (viewTag == ViewConstant.VIEW_ME.getIntTag()) {

                    // The Me tag reuses onRestart, which selects the Me tab.
                    onRestart();
                }
            }

        }
    }

    @Override
    public void onStop() {

        activity.onPauseTab();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSaveState() {

    }
}
