/*
 * Hosts a two-step registration flow in a single content container. At startup it reads an int
 * "type" from the "bundle" extra to pick which step to show first; after recreation it reuses the
 * step fragment the fragment manager has restored. Step fragments call back through
 * RegisterNavigator to move to step two with the phone data, to finish with a username and open
 * login, or to close. Activity results go only to whichever step was last shown or restored.
 */
package com.obvelor.qxl.me.register.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import butterknife.Bind;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.models.type.UserType;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.me.register.contracts.RegisterNavigator;
import com.obvelor.qxl.me.register.fragments.RegisterFirstFragment;
import com.obvelor.qxl.me.register.fragments.RegisterSecondFragment;

public class RegisterActivity extends BaseActivity implements RegisterNavigator {

    @Bind(R.id.title)
    TextView title;

    private FragmentManager fragmentManager;

    private RegisterFirstFragment firstFragment;
    private RegisterSecondFragment secondFragment;

    private int contentId;
    /**
     * The step last shown or restored; onActivityResult forwards to it, and it stays null until
     * setupContent runs.
     */
    private ActivityResultListener activeResultListener;
    /**
     * Step to open first: 0 shows the first step, 1 the second, and any other value shows nothing
     * because showStep has no default branch.
     */
    private int registerType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any failure while reading the extras is swallowed, which leaves registerType at 0 so the
        // first step is shown.
        try {
            Intent intent = getIntent();
            if (intent != null) {
                Bundle arguments = intent.getBundleExtra("bundle");
                if (arguments != null) {
                    registerType = arguments.getInt("type", 0);
                }
            }
        } catch (Exception e) {
            // ignored
        }

        setupContent();
    }

    private void setupContent() {
        setContentView(R.layout.me_register_activity);
        contentId = R.id.content;
        fragmentManager = getSupportFragmentManager();

        // After a configuration change the restored step is already in the container, so it is
        // reattached rather than replaced; the navigator is a plain field, not saved state, so it
        // must be set again here.
        Fragment current = fragmentManager.findFragmentById(contentId);
        if (current instanceof RegisterFirstFragment) {
            firstFragment = (RegisterFirstFragment) current;
            firstFragment.setNavigator(this);
            activeResultListener = firstFragment;
        } else if (current instanceof RegisterSecondFragment) {
            secondFragment = (RegisterSecondFragment) current;
            secondFragment.setNavigator(this);
            activeResultListener = secondFragment;
        } else {
            showStep(registerType, null);
        }
    }

    /**
     * Replaces the container content with the given step and makes that step the result listener;
     * any exception from the transaction is swallowed and the listener is left unchanged.
     */
    private void showStep(int step, Bundle bundle) {
        switch (step) {
            case 0:
                try {
                    // The first step instance is reused across calls, so it keeps its fields
                    // between visits.
                    if (firstFragment == null) {
                        firstFragment = new RegisterFirstFragment();
                        firstFragment.setNavigator(this);
                    }

                    fragmentManager.beginTransaction()
                            .replace(contentId, firstFragment)
                            .commit();

                    activeResultListener = firstFragment;
                } catch (Exception e) {
                }
                break;
            case 1:
                try {
                    // Recreated on every call so the bundle passed for this transition is the one
                    // it receives.
                    secondFragment = new RegisterSecondFragment();
                    secondFragment.setNavigator(this);
                    // Hand the first step data to the second step
                    if (bundle != null) {
                        secondFragment.setArguments(bundle);
                    }

                    fragmentManager.beginTransaction()
                            .replace(contentId, secondFragment)
                            .commit();
                    activeResultListener = secondFragment;
                } catch (Exception e) {
                }
                break;
        }
    }

    @Override
    public void goToSecondStep(String tel, String code, UserType type) {
        Bundle arguments = new Bundle();

        // Advances only when both tel and code are non-null; type must then be non-null too, since
        // getTypeInt is called on it.
        if (tel != null && code != null) {
            arguments.putString("tel", tel);
            arguments.putString("code", code);
            arguments.putInt("user_type", type.getTypeInt());

            showStep(1, arguments);
        }
    }

    @Override
    public void finishWithUserName(String username) {
        Bundle arguments = new Bundle();
        if (username != null) {
            arguments.putString("user_name", username);
        }

        // Opens login with the username, which may be null, and then finishes so that back does
        // not return to registration.
        Navigator.openLogin(this, username);

        finish();
    }

    @Override
    public void onShow() {
        // Reached from the first step's cancel button, and simply closes registration.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is not called, so results reach only the active step, and they are dropped when
        // none is set.
        if (activeResultListener != null) {
            activeResultListener.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Implemented by each step so the activity can forward results to the step currently shown.
     */
    public interface ActivityResultListener {
        void handleActivityResult(int requestCode, int resultCode, Intent data);
    }
}
