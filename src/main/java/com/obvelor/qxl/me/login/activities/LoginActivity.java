/*
 * Hosts the login screen: it reads launch options from the starting intent, copies them into
 * arguments for a new LoginFragment and shows that fragment in the layout's content container.
 * Options come first from a nested "bundle" extra, and top-level "action" and "callbacks" extras
 * then override those two. A back press finishes the activity with result code 0 instead of using
 * the default handling.
 */
package com.obvelor.qxl.me.login.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.StatusBarUtils;
import com.obvelor.qxl.me.login.fragments.LoginFragment;

public class LoginActivity extends AppCompatActivity {

    int containerId;
    Fragment fragment;
    FragmentManager fragmentManager;

    /**
     * -1 means no follow-up view was requested, and it is also the default when the fragment reads
     * this value back.
     */
    private int afterLoginView = -1;
    private String action, userName;
    private boolean callbacks = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarTransparent(this);
        Intent intent = getIntent();

        if (intent != null) {

            Bundle bundle = intent.getBundleExtra("bundle");

            if (bundle != null) {
                afterLoginView = bundle.getInt("after_login_view", -1);
                action = bundle.getString("action");
                callbacks = bundle.getBoolean("callbacks", false);
                userName = bundle.getString("user_name");
            }
            // LoginHelper.startLoginWithAction puts these on the intent itself.
            if (intent.hasExtra("action")) action = intent.getStringExtra("action");
            if (intent.hasExtra("callbacks")) callbacks = intent.getBooleanExtra("callbacks", false);
        }
        // This runs on every creation. replace() swaps out any fragment already in the container,
        // so only one login fragment is shown.
        initFragment();
    }

    private void initFragment() {
        setContentView(R.layout.me_login_activity);
        containerId = R.id.content;
        fragmentManager = getSupportFragmentManager();
        fragment = new LoginFragment();
        Bundle args = new Bundle();

        // Leaving the key out when it is -1 gives the same result, because the fragment reads it
        // with -1 as the default.
        if (afterLoginView != -1)
            args.putInt("after_login_view", afterLoginView);
        args.putBoolean("callbacks", callbacks);
        if (action != null) {
            args.putString("action", action);
        }
        if (userName != null) {
            args.putSerializable("user_name", userName);
        }
        fragment.setArguments(args);
        fragmentManager.beginTransaction().replace(containerId, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // 0 is Activity.RESULT_CANCELED, so a caller waiting for a result sees the login as
        // cancelled.
        setResult(0);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
