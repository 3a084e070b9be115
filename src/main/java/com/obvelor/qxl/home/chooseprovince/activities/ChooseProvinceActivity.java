/*
 * Lets the user pick a province from a four-column grid of top-level regions read from the local
 * database, preselecting the one whose id arrived in the launch bundle. Choosing a region posts a
 * CallbackResult with its id, name and the launch choose type on the default EventBus and closes
 * the screen. When the choose type is 0 the choice is also saved to the setting preferences. The
 * cancel button closes without posting anything. Views must be bound before setupViews runs
 * because it writes to them.
 */
package com.obvelor.qxl.home.chooseprovince.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.models.Regisions;
import com.obvelor.qxl.common.models.CallbackResult;
import com.obvelor.qxl.common.widgets.SearchEditText;
import com.obvelor.qxl.home.chooseprovince.adapters.SimpleAdapter;
import com.obvelor.qxl.home.chooseprovince.presenter.ChooseProvincePresenter;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ChooseProvinceActivity extends BaseActivity implements ActivityProvider, SimpleAdapter.SelectListener<Regisions> {

    @Bind(R.id.title)
    TextView titleView; // 标题
    @Bind(R.id.cancel)
    ImageView cancelView; // 取消按钮
    @Bind(R.id.contents_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.search_input_view)
    SearchEditText searchInputView; // 搜索查询框

    private SimpleAdapter adapter;

    private List<Regisions> regions;

    private ChooseProvincePresenter presenter; // 视图逻辑控制器

    /**
     * Stays 0 if the intent has no bundle; a bundle without province_id gives 14.
     */
    private int provinceId = 0; // 省份ID

    private String provinceName = ""; // 省份名称

    /**
     * Left at 0 when the intent carries no bundle, which makes onSelect persist the choice; a
     * bundle without choose_type gives -1.
     */
    private int chooseType;

    private RecyclerView.LayoutManager layoutManager;

    private SharedPreferences preferences; // 存储配置文件变量

    private final static int REQUEST_CODE = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Errors while reading the extras are swallowed, so the fields keep whatever values were
        // set before the failure and the screen still opens.
        try {
            Intent mIntent = getIntent();
            if (mIntent != null) {
                Bundle bundle = mIntent.getBundleExtra("bundle");
                if (bundle != null) {
                    provinceId = bundle.getInt("province_id", 14);
                    provinceName = bundle.getString("province_province");
                    chooseType = bundle.getInt("choose_type", -1);
                }
            }
        } catch (Exception e) {
        }
        setContentView(R.layout.home_choose_province_activity);
        // Must precede setupViews, which sets text on titleView and fills mRecyclerView.
        ButterKnife.bind(this);
        presenter = new ChooseProvincePresenter(this);
        setupViews();
        searchInputView.clearFocus();
    }

    private void setupViews() {
        // Read here because onSelect writes to it.
        preferences = getSharedPreferences("setting", MODE_PRIVATE);
        String title = getString(R.string.choose_province);
        titleView.setText(title);
        loadRegions();
        // With no rows, no adapter or layout manager is attached and the grid stays empty.
        if (regions != null && regions.size() > 0) {
            adapter = new SimpleAdapter<>(onShow(), regions);
            adapter.setListener(this);
            int position = 0;
            // Keeps the last region whose id matches provinceId; if none match, the first region
            // is preselected. For ids 3, 14 and 20 with provinceId 14, position becomes 1.
            for (int i = 0; regions != null && i < regions.size(); i++) {
                Regisions r = regions.get(i);
                if (provinceId == r.getRegion_id()) {
                    position = i;
                }
            }
            Regisions defaultRegisions = regions.get(position);
            adapter.setSelected(defaultRegisions);
            mRecyclerView.setAdapter(adapter);
            layoutManager = new GridLayoutManager(this, 4);
            mRecyclerView.setLayoutManager(layoutManager);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.destroy();
        presenter = null;
    }

    @Override
    public Activity onShow() {
        return this;
    }

    /**
     * Only cancel acts; clicks on the title and the search box reach the default branch and are
     * ignored.
     */
    @OnClick({R.id.cancel, R.id.title, R.id.search_input_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            default:
                break;
        }
    }

    public void loadRegions() {
        // Top-level regions are those whose parent id column equals "0"; the result may be null or
        // empty, which setupViews checks.
        regions = DbManager.getInstance().queryWhereEquals(Regisions.class, "p_region_id", new String[]{"0"});
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onSelect(Regisions region) {
        // A null region is ignored and the screen stays open.
        if (region != null) {
            provinceId = (int) region.getRegion_id();
            provinceName = region.getLocal_name();
            Intent intent = new Intent();
            CallbackResult result = new CallbackResult();
            result.setId(provinceId);
            result.setName(provinceName);
            result.setType(chooseType);
            // Posted before finishing and for every choose type, so subscribers receive each
            // selection.
            EventBus.getDefault().post(result);
            if (chooseType == 0) {
                // commit writes synchronously, so the saved province is stored before finish runs.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("config_province_province", provinceName);
                editor.putInt("config_province_id", provinceId);
                editor.commit();
            }
            finish();
        }
    }
}
