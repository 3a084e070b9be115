/*
 * Shows a college's admission scores as two tabs, 文科 and 理科, each backed by a ScoreFragment.
 * onCreate inflates the layout and binds views before onShow, because onShow writes to title and
 * localProvince. onShow reads the college from the intent's "bundle" extra and the province from
 * the "setting" preferences, then builds both fragments and hands them to the tab layout. Tapping
 * the province opens a chooser. A matching CallbackResult event then updates the label and makes
 * both fragments reload with the new province id.
 */
package com.obvelor.qxl.home.universities.score.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.models.CallbackResult;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.widgets.tabs.SegmentTabLayout;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;

public class ScoreActivity extends BaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Used as the collegeId when the bundle lacks one.
     */
    private static final int DEFAULT_VALUE = 0;

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cancel)
    ImageView cancel;
    @Bind(R.id.fl_change)
    FrameLayout flChange;

    private SegmentTabLayout tabLayout;
    private View rootView;
    private ScoreFragment firstFragment;
    private ScoreFragment secondFragment;
    /**
     * The tab order pairs with the fragments list: tab 0 (文科) is examType 3 and tab 1 (理科) is
     * examType 1.
     */
    private String[] tabTitles = {"文科", "理科"};
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private int collegeId;

    @Bind(R.id.local_province)
    TextView localProvince;
    private SharedPreferences preferences;

    private String province;
    /**
     * -1 marks "no province id"; onShow replaces it from preferences.
     */
    private int provinceId = -1;
    private String collegeName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.home_university_fractional_activity);
        ButterKnife.bind(this);
        onShow();
    }

    public void onShow() {
        initEventBus();
        initView();
        // Any exception while reading the intent is swallowed, leaving collegeId at 0 and
        // collegeName at "".
        try {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            if (bundle != null) {
                collegeId = bundle.getInt("collegeId", DEFAULT_VALUE);
                collegeName = bundle.getString("collegeName");
            }
            // The title is changed only when a name was supplied.
            if (!TextUtils.isEmpty(collegeName)) {
                title.setText(collegeName);
            }
        } catch (Exception e) {
        }
        preferences = getSharedPreferences("setting", Context.MODE_PRIVATE);
        preferences.registerOnSharedPreferenceChangeListener(this);
        // The "config_" keys take precedence. The plain keys are the fallback, with defaults "福建省"
        // and 14 when neither key is set.
        province = preferences.getString("config_province_province", null);
        if (province == null) {
            province = preferences.getString("province_province", "福建省");
        }
        // A stored -1 counts as missing, the same as an absent key.
        provinceId = preferences.getInt("config_province_id", -1);
        if (provinceId == -1) {
            provinceId = preferences.getInt("province_id", 14);
        }
        localProvince.setText(" " + province);

        // Both fragments get the same college and province and differ only in examType.
        firstFragment = ScoreFragment.newInstance(collegeId, provinceId, 3);
        secondFragment = ScoreFragment.newInstance(collegeId, provinceId, 1);
        fragments.add(firstFragment);
        fragments.add(secondFragment);
        rootView = getWindow().getDecorView();

        tabLayout = (SegmentTabLayout) rootView.findViewById(R.id.topmajor);
        // The fragments are shown inside the fl_change container as tabs are switched.
        tabLayout.setTabData(tabTitles, this, R.id.fl_change, fragments);
    }

    @OnClick(R.id.local_province)
    void onLocalClick(View view) {
        // The current id and name are passed so the chooser can start from them.
        Navigator.openChooseProvince(this, provinceId, province);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(CallbackResult result) {
        // Only type 1 results with a non-empty name are handled; the id is taken from the same
        // result.
        if (result != null && result.getType() == 1 && !TextUtils.isEmpty(result.getName())) {
            localProvince.setText(" " + result.getName());
            province = result.getName();
            provinceId = result.getId();

            // Each fragment keeps the new id and issues a fresh request for its own examType.
            if (firstFragment != null) {
                firstFragment.reloadScores(provinceId);
            }
            if (secondFragment != null) {
                secondFragment.reloadScores(provinceId);
            }
        }
    }
}
