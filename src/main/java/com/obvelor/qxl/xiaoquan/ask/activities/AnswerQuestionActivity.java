/*
 * Shows the answer-a-question screen: onCreate inflates the layout, binds the views, sets the
 * title text and then runs onShow and initView in that order, while the back image closes the
 * activity.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;

public class AnswerQuestionActivity  extends BaseActivity{

    @Bind(R.id.back_img)
    ImageView back_img;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.commit_tv)
    TextView commit_tv;
    @Bind(R.id.head_img)
    ImageView head_img;
    @Bind(R.id.name_tv)
    TextView name_tv;
    @Bind(R.id.type_tv)
    TextView type_tv;
    @Bind(R.id.time_tv)
    TextView time_tv;
    @Bind(R.id.question_tv)
    TextView question_tv;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.xiaoquan_answer_question_activity);

        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and title_tv is null until this call.
        ButterKnife.bind(this);
        title_tv.setText("我来回答");
        onShow();
        initView();
    }

    public void onShow() {
    }

    @OnClick(R.id.back_img)
    public void onBackClick(View v) {
        finish();
    }
}
