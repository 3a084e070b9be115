/*
 * Lists character types for the simple version test. onCreate binds the views and calls onComplete
 * on a new CharacterTypePresenter. showTypes either shows the data-empty notice or fills the list,
 * and showMessage shows any other message as a pop message.
 */
package com.obvelor.qxl.home.charactertest.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.db.models.CharacterType;
import com.obvelor.qxl.home.charactertest.adapters.SimpleVersionAdapter;
import com.obvelor.qxl.home.charactertest.presenter.CharacterTypePresenter;

import java.util.List;

public class SimpleVersionActivity extends BaseActivity implements SimpleVersionView{

    @Bind(R.id.simple_data) RecyclerView simpleDataView;
    @Bind(R.id.title) TextView title;

    /**
     * Created only when showTypes receives a non-empty list, and null until then.
     */
    SimpleVersionAdapter simpleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_character_simple_activity);
        ButterKnife.bind(this);
        title.setText("简易版测试");
        onShow();
        initView();
    }

    public void onShow() {
        CharacterTypePresenter characterTypePresenter = new CharacterTypePresenter(this);
        characterTypePresenter.onComplete();
    }

    @Override
    public void showTypes(List<CharacterType> characterTypes) {
        // An empty list shows a notice instead, so the RecyclerView is left with no layout manager
        // or adapter.
        if (characterTypes.isEmpty()) {
            showPopMsg(getString(R.string.system_notice_data_empty), true);
        } else {
            simpleAdapter = new SimpleVersionAdapter(this, characterTypes, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            simpleDataView.setLayoutManager(layoutManager);
            simpleDataView.setAdapter(simpleAdapter);
        }
    }

    @Override
    public void showMessage(String message) {
        showPopMsg(message, false);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
