/*
 * Entry screen of the recommendation flow, offering two routes. The simple button opens the simple
 * version directly. The major button first shows a warning dialog whose listener opens the
 * 48-question major version. Views are bound before the title is set and initView runs.
 */
package com.obvelor.qxl.home.charactertest.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.util.DialogHelper;
import com.obvelor.qxl.common.util.Navigator;

public class CharacterInclinationActivity extends BaseActivity {

    @Bind(R.id.title) TextView title;
    @Bind(R.id.major_recommend) TextView textView;
    @Bind(R.id.simple_btn)  Button simpleBtn;
    @Bind(R.id.major_btn) Button majorBtn;

    /**
     * Holds this activity itself. It is set at the end of onCreate, before any click can arrive,
     * and cast back to Activity in onClickBtn.
     */
    private Context activityContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_character_inclination_activity);
        ButterKnife.bind(this);
        title.setText("专业推荐");
        initView();
        activityContext = this;
    }

    @OnClick({R.id.simple_btn, R.id.major_btn})
    public void onClickBtn(View view) {

        switch (view.getId()) {
            case R.id.simple_btn:
                Navigator.openSimpleVersion(this);
                break;
            case R.id.major_btn:
                Activity activity = (Activity) activityContext;
                // The listener passed last opens the major version test when it receives a
                // non-null clicked view.
                DialogHelper.showDialogWithListener(
                        activity,
                        activity.getString(R.string.recommend_tip_warm),
                        activity.getString(R.string.recommend_tip_warm_content),
                        activity.getString(R.string.pause_do_subject),
                        activity.getString(R.string.start_do_subject),
                        true,
                        new RecommendConfirmListener(this, activity)
                );
                break;
        }
    }
}
