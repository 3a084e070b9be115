/*
 * Lets the user pick a region and then a college or middle school, and returns the choice to the
 * calling screen. onCreate reads the school type from the launching intent, then posts a task that
 * opens the region picker. The picker's callback loads that region's schools through the
 * presenter, which calls showColleges or showMiddleSchools. Picking a school ends in returnCollege
 * or returnMiddleSchool, which set the result and finish. The loaded regions are kept across
 * picker openings.
 */
package com.obvelor.qxl.me.selectuniversity.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.db.models.CollegeDao;
import com.obvelor.qxl.common.db.models.Regisions;
import com.obvelor.qxl.common.models.CallbackResult;
import com.obvelor.qxl.common.models.MiddleSchool;
import com.obvelor.qxl.common.util.PickerDialogs;
import com.obvelor.qxl.me.selectuniversity.mvp.presenter.UniversityPresenter;
import com.obvelor.qxl.me.selectuniversity.adapters.CollegeAdapter;
import com.obvelor.qxl.me.selectuniversity.adapters.MiddleSchoolAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 院校选择
 */
public class SelectUniversityActivity extends BaseActivity implements CollegeSelectListener {

    /**
     * Values of schoolType: 0 gives the single-level city picker and colleges, and any other value
     * gives the multi-level picker and middle schools.
     */
    public static final int TYPE_COLLEGE = 0;
    public static final int TYPE_MIDDLE_SCHOOL = 1;

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cancel)
    ImageView cancel;
    @Bind(R.id.high_school)
    TextView highSchool;
    @Bind(R.id.high_school_title)
    TextView highSchoolTitle;
    @Bind(R.id.college)
    RecyclerView college;
    @Bind(R.id.middle_school)
    RecyclerView middle_school;
    @Bind(R.id.container)
    LinearLayout container;

    List<CollegeDao> colleges = new ArrayList<>();
    List<MiddleSchool> middleSchools = new ArrayList<>();
    /**
     * Filled lazily by pickRegion and read by findRegionName to turn a picked id into a display
     * name.
     */
    List<Regisions> regions;
    private CollegeAdapter collegeAdapter;
    private MiddleSchoolAdapter middleSchoolAdapter;
    /**
     * Stays 1 when the launching intent has no "bundle" extra; a bundle without
     * "select_school_type" gives TYPE_COLLEGE.
     */
    private int schoolType = 1; // 默认选择中学
    UniversityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated layout uses it.
        setTheme(R.style.CustomStyle);
        setContentView(R.layout.me_select_university_activity);
        // Binding must come before title is used on the next line.
        ButterKnife.bind(this);
        title.setText(getString(R.string.school_select));
        presenter = new UniversityPresenter(this);
        Intent intent = getIntent();
        Bundle bundle;
        if (intent != null) {
            bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                schoolType = bundle.getInt("select_school_type", TYPE_COLLEGE);
            }
        }

        // The first picker opens 50 ms later through a Handler on the main thread, after onCreate
        // has returned.
        new Handler().postDelayed(new PickRegionTask(this), 50);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.high_school_title)
    void onHighSchoolClick() {
        pickRegion();
    }

    @OnClick(R.id.cancel)
    void cancel() {
        finish();
        // Called after finish so the closing screen slides out to the bottom, with no enter
        // animation for the screen beneath.
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    public void showColleges(List<CollegeDao> colleges) {
        // The visible list is swapped before the null check, so a null list still hides the
        // middle-school list.
        middle_school.setVisibility(View.GONE);
        college.setVisibility(View.VISIBLE);
        this.colleges = colleges;
        if(colleges != null){
            // The adapter and layout manager are created for the first non-null list; later lists
            // are handed to the same adapter.
            if (collegeAdapter == null) {
                collegeAdapter = new CollegeAdapter(this, colleges, this);
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                college.setLayoutManager(manager);
                college.setAdapter(collegeAdapter);
            } else {
                collegeAdapter.setColleges(colleges);
            }
        }
    }

    @Override
    public void showMiddleSchools(List<MiddleSchool> middleSchools) {
        middle_school.setVisibility(View.VISIBLE);
        college.setVisibility(View.GONE);
        this.middleSchools = middleSchools;
        if(middleSchools != null){
            if (middleSchoolAdapter == null) {
                middleSchoolAdapter = new MiddleSchoolAdapter(this, middleSchools, this);
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                middle_school.setLayoutManager(manager);
                middle_school.setAdapter(middleSchoolAdapter);
            } else {
                middleSchoolAdapter.setSchools(middleSchools);
            }
        }
    }

    /**
     * Name of the loaded region with this id; the id itself when none matches.
     */
    String findRegionName(String regionId) {
        if (regions != null) {
            for (Regisions region : regions) {
                // Ids are compared as text: a region_id of 110 matches the picked string "110".
                if (region != null && regionId.equals(region.getRegion_id() + "")) {
                    return region.getLocal_name();
                }
            }
        }
        return regionId;
    }

    @Override
    public void showRegionPicker(List<Regisions> regions) {
        if (regions != null && !regions.isEmpty()) {
            // TYPE_COLLEGE shows one level of cities; other types show the multi-level picker,
            // whose callback loads middle schools.
            if (schoolType == 0) {
                PickerDialogs.showSingleLevelRegionPicker(this, regions, "选择城市", new CityPickCallback(this));
            } else {
                PickerDialogs.showMultiLevelRegionPicker(this, regions, "选择城市", new MiddleSchoolPickCallback(this));
            }
        }
    }

    @Override
    public void pickRegion() {
        // Regions are queried once and kept. A null or empty result leaves them to be queried
        // again on the next call, and no picker opens.
        if (regions == null || regions.isEmpty()) {
            regions = presenter.getRegions(schoolType);
        }
        if (regions != null && !regions.isEmpty()) {
            showRegionPicker(regions);
        }
    }

    @Override
    public void returnCollege(CollegeDao college) {
        if (college != null) {
            CallbackResult callbackResult = new CallbackResult();
            // The result carries the school's id, its name and the schoolType that opened the
            // screen, under "select_school_result"; a null school leaves the screen open with no
            // result.
            callbackResult.setId(college.getCollege_id());
            callbackResult.setName(college.getCollege_name());
            callbackResult.setType(schoolType);
            Intent intent = new Intent();
            intent.putExtra("select_school_result", callbackResult);
            setResult(Activity.RESULT_OK, intent);
            finish();
            overridePendingTransition(0, R.anim.slide_out_bottom);
        }
    }

    @Override
    public void returnMiddleSchool(MiddleSchool middleSchool) {
        if (middleSchool != null) {
            CallbackResult callbackResult = new CallbackResult();
            // Same result shape as returnCollege, filled from the middle school.
            callbackResult.setId(middleSchool.getId());
            callbackResult.setName(middleSchool.getName());
            callbackResult.setType(schoolType);
            Intent intent = new Intent();
            intent.putExtra("select_school_result", callbackResult);
            setResult(Activity.RESULT_OK, intent);
            finish();
            overridePendingTransition(0, R.anim.slide_out_bottom);
        }
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        cancleLoadingDialog();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
