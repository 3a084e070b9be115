/*
 * Shows the majors recommended for a character type passed in the launching intent. onCreate puts
 * up a pop window, reads the type from the intent's "bundle" extra and asks a
 * CharacterTestPresenter for majors by the type's id. showMajors then dismisses the pop and fills
 * the list.
 */
package com.obvelor.qxl.home.charactertest.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.home.charactertest.adapters.CharacterResultAdapter;
import com.obvelor.qxl.home.charactertest.models.CharacterMajor;
import com.obvelor.qxl.home.charactertest.models.CharacterTypeItem;
import com.obvelor.qxl.home.charactertest.presenter.CharacterTestPresenter;

import java.util.List;

public class CharacterResultActivity extends BaseActivity implements ResultView{

    @Bind(R.id.title) TextView title;
    @Bind(R.id.character_result) LinearLayout characterResultLayOut;
    @Bind(R.id.major_Result_data) RecyclerView majorResultData;

    /**
     * Null until onShow finds the type in the intent; getCharacterType returns this value to
     * callers of the ResultView contract.
     */
    CharacterTypeItem characterType;
    CharacterResultAdapter resultAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_character_result_activity);
        ButterKnife.bind(this);
        title.setText("专业推荐结果");
        // The pop window is shown before the request starts, so it is already up when showMajors
        // calls dismissPop.
        showPopWindow(title, characterResultLayOut);
        onShow();
        initView();
    }

    public void onShow() {

        Intent intent = getIntent();

        if (intent != null) {

            Bundle data = intent.getBundleExtra("bundle");

            // Without the inner bundle no request is made, and showMajors is not reached from
            // here.
            if (data != null) {
                // The bundle must carry a "character_type" parcelable, because its id is read
                // right away on the next lines.
                characterType = data.getParcelable("character_type");
                CharacterTestPresenter characterPresenter = new CharacterTestPresenter(this);
                characterPresenter.onIndex(characterType.getId());
            }
        }
    }

    @Override
    public void showMajors(List<CharacterMajor> models) {
        dismissPop(characterResultLayOut);
        // A fresh adapter is built on each call and replaces any earlier list.
        resultAdapter = new CharacterResultAdapter(this, models, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        majorResultData.setLayoutManager(layoutManager);

        majorResultData.setAdapter(resultAdapter);
    }

    @Override
    public CharacterTypeItem getCharacterType() {
        return characterType;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
