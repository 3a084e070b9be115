/*
 * Collects a province, an art or science subject choice, a score and a rank, then opens the
 * college recommendation list with them. onCreate restores the province from the "setting"
 * preferences and preselects art. onClickBtn, fed by the binder's listeners, handles province
 * picking, the subject toggle and submit validation. A province chosen elsewhere arrives as a
 * CallbackResult event and updates provinceName and provinceId.
 */
package com.obvelor.qxl.home.recommend.college.activities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.util.InputValidator;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.TopicHighlighter;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.common.models.CallbackResult;
import com.obvelor.qxl.common.widgets.fancybuttons.FancyButton;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class RecommendCollegeActivity extends BaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static final int DEFAULT_VALUE = 0;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cancel)
    ImageView cancel;
    @Bind(R.id.local_province)
    TextView localProvince;
    @Bind(R.id.local_img)
    ImageView localImg;
    @Bind(R.id.art_btn)
    Button artBtn;
    @Bind(R.id.science_btn)
    Button scienceBtn;
    @Bind(R.id.score_edit)
    EditText scoreEdit;
    @Bind(R.id.rank_edit)
    EditText rankEdit;
    @Bind(R.id.submit_btn)
    FancyButton submitEdit;
    private Context context;
    /**
     * "3" goes with the art button and "1" with science. The initial value matches art being
     * preselected in onCreate.
     */
    private String subjectType = "3";
    private String provinceName;
    private int provinceId = 1;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_recommend_college_activity);
        // Must run after setContentView and before any field use, since the @Bind fields stay null
        // until then.
        ButterKnife.bind(this);
        context = this;
        title.setText("志愿推荐");
        // Reads, through onShow (which returns this activity), the private "setting" file that
        // holds the province values read below.
        prefs = onShow().getSharedPreferences("setting", Context.MODE_PRIVATE);
        prefs.registerOnSharedPreferenceChangeListener(this);
        TopicHighlighter.bindClearButton(scoreEdit, rankEdit);
        initEventBus();

        initView();
        // The config_ key wins. The plain province_province key, or a built-in name, is used only
        // when config_province_province is absent.
        provinceName = prefs.getString("config_province_province", null);
        if (provinceName == null) {
            provinceName = prefs.getString("province_province", "福建省");
        }
        // -1 marks an absent key. With no config_province_id stored, getInt returns -1, so
        // province_id is read, defaulting to 14.
        provinceId = prefs.getInt("config_province_id", -1);
        if (provinceId == -1) {
            provinceId = prefs.getInt("province_id", 14);
        }
        localProvince.setText("当前所在位置：" + provinceName);
        artBtn.setSelected(true);
        artBtn.setBackgroundResource(R.drawable.selector_recommend_btn_border_selected);
    }

    @OnClick({2131558835, 2131558836, 2131558839, 2131558834, 2131558719})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            // The label and the icon both open the province chooser, seeded with the current id
            // and name.
            case R.id.local_province:
                Navigator.openChooseProvince(this, provinceId, provinceName);
                break;
            case R.id.local_img:
                Navigator.openChooseProvince(this, provinceId, provinceName);
                break;
            // Each subject branch sets selected state and background on both buttons, leaving them
            // opposite, and records its code in subjectType.
            case R.id.art_btn:
                artBtn.setSelected(true);
                artBtn.setBackgroundResource(R.drawable.selector_recommend_btn_border_selected);
                scienceBtn.setSelected(false);
                scienceBtn.setBackgroundResource(R.drawable.selector_recommend_btn_border);
                subjectType = "3";
                break;
            case R.id.science_btn:
                artBtn.setSelected(false);
                artBtn.setBackgroundResource(R.drawable.selector_recommend_btn_border);
                scienceBtn.setSelected(true);
                scienceBtn.setBackgroundResource(R.drawable.selector_recommend_btn_border_selected);
                subjectType = "1";
                break;
            case R.id.submit_btn:
                // Checks run in order and stop at the first failure, each with its own toast:
                // empty score, empty rank, score validation, then a rank of one to ten digits.
                if (TextUtils.isEmpty(scoreEdit.getText().toString())) {
                    ToastUtils.showToastMessage(context, getString(R.string.recommend_college_enter_score_empty));
                } else if (TextUtils.isEmpty(rankEdit.getText().toString())) {
                    ToastUtils.showToastMessage(context, getString(R.string.recommend_college_enter_rank_empty));
                } else if (InputValidator.validateScore(context, scoreEdit.getText().toString())) {
                    if (InputValidator.validateWithPattern(context, rankEdit.getText().toString(), "^[0-9]{1,10}$", getString(R.string.recommend_college_enter_rank_error))) {
                        int score = Integer.parseInt(scoreEdit.getText().toString());
                        int rank;
                        // Ten digits can exceed int range: 9999999999 is above 2147483647, so
                        // parseInt throws. The catch shows the rank error, and break leaves the
                        // switch without opening the result page.
                        try {
                            rank = Integer.parseInt(rankEdit.getText().toString());
                        } catch (NumberFormatException e) {
                            ToastUtils.showToastMessage(context, getString(R.string.recommend_college_enter_rank_error));
                            break;
                        }
                        openResultPage(provinceId, subjectType, score, rank, provinceName);
                    }
                }
                break;
        }
    }

    /**
     * Delivered on the main thread, so the label can be set directly. Only type 1 results with a
     * non-empty name change the province, and null is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(CallbackResult request) {
        if (request != null) {
            if (request.getType() == 1 && !TextUtils.isEmpty(request.getName())) {
                localProvince.setText("当前所在位置：" + request.getName());
                provinceName = request.getName();
                provinceId = request.getId();
            }
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    }

    /**
     * Passes the five values straight to Navigator. Submit calls it once validation passes.
     */
    public void openResultPage(int provinceId, String subjectType, int score, int rank, String provinceName) {
        Navigator.openRecommendCollegeList(this, provinceId, subjectType, score, rank, provinceName);
    }

    public Activity onShow() {
        return this;
    }
}
