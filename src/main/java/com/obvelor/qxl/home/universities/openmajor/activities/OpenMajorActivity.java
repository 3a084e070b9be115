/*
 * Screen listing the majors a college offers, split into two tabs. loadData reads the college id
 * from the intent's "bundle" extra, shows a loading pop over the content and asks the presenter
 * for majors. The presenter answers through showTabs, which hides the pop and gives the tab layout
 * one OpenMajorFragment per degree type to swap inside flChange. Failures come back through
 * openPage. collegeId and presenter are package-visible because ErrorReloadListener reads them to
 * refetch.
 */
package com.obvelor.qxl.home.universities.openmajor.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.widgets.tabs.CommonTabLayout;
import com.obvelor.qxl.common.widgets.tabs.listener.CustomTabEntity;
import com.obvelor.qxl.home.majors.findmajor.models.TabEntity;
import com.obvelor.qxl.home.universities.openmajor.fragments.OpenMajorFragment;
import com.obvelor.qxl.home.universities.openmajor.presenter.impl.OpenMajorPresenter;

import java.util.ArrayList;

public class OpenMajorActivity extends BaseActivity implements OpenMajorView {

    @Bind(R.id.tl_8)
    CommonTabLayout mTabLayout;
    @Bind(R.id.cancel)
    ImageView cancel;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.fl_change)
    FrameLayout flChange;
    private String[] degreeTypes = {"本科", "专科"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private View pageView;
    /**
     * Stays 0 when the extra, the bundle key or the read itself is missing or fails.
     */
    int collegeId;
    OpenMajorPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_university_openmajor_activity);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because showPopWindow uses topBar and flChange.
        loadData();
        super.initView();
    }

    public void loadData() {
        initEventBus();
        // Any exception here is ignored, and the fetch still goes ahead with collegeId left at 0.
        try {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            if (bundle != null) {
                collegeId = bundle.getInt("collegeId", 0);
            }
        } catch (Exception e) {

        }
        showPopWindow(topBar, flChange);
        presenter = new OpenMajorPresenter(this);
        presenter.fetchMajors(collegeId);
    }

    /**
     * 显示学科
     */
    @Override
    public void showTabs(String[] levels) {
        super.dismissPop(flChange);
        // Labels and fragments are paired by index. Tab 0 gets degreeTypes[0] and ascription 1,
        // and tab 1 gets degreeTypes[1] and ascription 2, so both lists must stay in the same
        // order.
        for (int i = 0; i < degreeTypes.length; i++) {
            tabEntities.add(new TabEntity(degreeTypes[i]));
        }
        fragments.add(OpenMajorFragment.newInstance(collegeId, 1, levels));
        fragments.add(OpenMajorFragment.newInstance(collegeId, 2, levels));
        mTabLayout.setTabData(tabEntities, this, R.id.fl_change, fragments);
    }

    @Override
    public void openPage(String msg, int errorCode) {
        // Code 30002 shows a pop whose tap refetches through ErrorReloadListener. Any other code
        // shows the message with the plain flag set to true.
        if (errorCode == 30002) {
            showPopMsg(msg, new ErrorReloadListener(this), null, false, "");
        } else {
            showPopMsg(msg, true);
        }
    }

    @Override
    public Activity onShow() {
        return OpenMajorActivity.this;
    }

    @Override
    public void onMaskPopReload() {
        showPopWindow(topBar, flChange);
        presenter.fetchMajors(collegeId);
    }
}
