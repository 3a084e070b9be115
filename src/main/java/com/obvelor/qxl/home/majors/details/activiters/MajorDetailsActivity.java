/*
 * Shows one major's details. onCreate reads the major id from the launching intent, builds a
 * MajorDetailPresenterImpl with itself as the view, and asks it to load. The presenter's callback
 * answers with showMajorDetail, which fills the header texts, reveals the curriculum arrow when
 * there is curriculum, and builds the two tabs. On failure, showError shows a message whose tap
 * reloads. Taps on the curriculum text or its arrow flip expandState between a three-line and a
 * full display.
 */
package com.obvelor.qxl.home.majors.details.activiters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.KeyboardDismissActivity;
import com.obvelor.qxl.common.widgets.tabs.CommonTabLayout;
import com.obvelor.qxl.common.widgets.tabs.listener.CustomTabEntity;
import com.obvelor.qxl.home.majors.details.presenter.impl.MajorDetailPresenterImpl;
import com.obvelor.qxl.home.majors.details.fragment.CollegeListFragment;
import com.obvelor.qxl.home.majors.details.fragment.MajorInstructionFragment;
import com.obvelor.qxl.home.majors.details.models.MajorDetail;
import com.obvelor.qxl.home.majors.findmajor.models.TabEntity;

import java.util.ArrayList;

public class MajorDetailsActivity extends KeyboardDismissActivity implements MajorDetailView {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cancel)
    ImageView cancel;
    @Bind(R.id.major_name)
    TextView majorName;
    @Bind(R.id.academicDegree)
    TextView academicDegree;
    @Bind(R.id.majorTime)
    TextView majorTime;
    @Bind(R.id.instruction)
    TextView instruction;
    @Bind(R.id.sliding_tabs)
    CommonTabLayout slidingTabs;
    @Bind(R.id.fl_change)
    FrameLayout flChange;
    @Bind(R.id.instruction_more)
    ImageButton instructionMore;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Tab labels for the major introduction and the colleges offering it, in the same order
     * setupTabs adds the matching fragments.
     */
    private String[] mTitles = {"专业介绍", "开设院校"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private Context context;
    /**
     * Set once in onCreate; it stays 0 when the intent or its "bundle" extra is missing. The same
     * value is used by the error retry and by the college list tab.
     */
    int majorId;
    /**
     * Package-visible so EmptyErrorClickListener can call loadMajorDetail again on retry.
     */
    MajorDetailPresenterImpl presenter;
    /**
     * Each instance of this activity keeps its own expand state. It
     * starts as STATE_COLLAPSED.
     */
    private int expandState = 1;
    static final private int STATE_INITIAL = 0;
    static final private int STATE_COLLAPSED = 1;
    static final private int STATE_EXPANDED = 2;
    static final private int STATE_OTHER = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_major_detail_activity);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The id is nested inside a Bundle extra named "bundle" under "major_id", not stored as a
        // top-level extra, and defaults to 0 when absent.
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                majorId = bundle.getInt("major_id", 0);
            }
        }
        context = this;
        // The pop shown over the scroll view here is dismissed in setupTabs, which runs only after
        // a non-null detail arrives.
        showPopWindow(title, scrollView);
        // The activity passes itself both as the MajorDetailView and as the Context; the presenter
        // later builds its HTTP helper from onShow, which returns this activity.
        presenter = new MajorDetailPresenterImpl(this, this);
        initView();
        initEventBus();
        // The arrow stays hidden unless showMajorDetail finds non-empty curriculum text.
        instructionMore.setVisibility(View.GONE);
        presenter.loadMajorDetail(majorId);

    }

    /**
     * Appends one tab entity per title and then the two fragments in the same order, so tab 0
     * shows the introduction content and tab 1 lists colleges for majorId. setTabData hosts the
     * fragments inside the fl_change container.
     */
    public void setupTabs(String content) {
        //初始化tab数据
        for (int i = 0; i < mTitles.length; i++) {
            tabEntities.add(new TabEntity(mTitles[i]));
        }
        fragments.add(MajorInstructionFragment.newInstance(content));
        fragments.add(CollegeListFragment.newInstance(majorId));
        slidingTabs.setTabData(tabEntities, this, R.id.fl_change, fragments);
        dismissPop(scrollView);

    }


    @Override
    public void showMajorDetail(MajorDetail detail) {
        // A null detail changes nothing on screen, so the pop shown in onCreate stays up.
        if (detail != null) {
            majorName.setText(detail.getName());
            title.setText(detail.getName());
            academicDegree.setText("学位：" + detail.getAcademicDegree());
            majorTime.setText("年限：" + detail.getMajorTime());
            // The arrow only appears when there is curriculum to expand; otherwise the instruction
            // text keeps its layout default.
            if (!TextUtils.isEmpty(detail.getCurriculum())) {
                instructionMore.setVisibility(View.VISIBLE);
                // Html.fromHtml converts the curriculum markup, and concatenating the result with
                // the two leading full-width spaces turns it into plain text with an indented
                // first line.
                instruction.setText("　　" + Html.fromHtml(detail.getCurriculum()));
            }
            // The introduction tab receives getInstruction, which is a different field from the
            // curriculum shown in the instruction text above.
            setupTabs(detail.getInstruction());


        }
    }

    @Override
    public void showError(String msg) {
        // An empty or null message is replaced by a fixed "no data" text. Tapping the pop reloads
        // the same major through EmptyErrorClickListener.
        showPopMsg(TextUtils.isEmpty(msg) ? "暂无数据" : msg, new EmptyErrorClickListener(this));
    }

    @OnClick({R.id.instruction, R.id.instruction_more})
    void onMoreClick(View view) {
        // Only states 1 and 2 are handled, so any other value makes a tap do nothing. Starting
        // from 1, the first tap expands to unlimited lines with an up arrow, and the second tap
        // returns to 3 lines with a down arrow.
        if (expandState == STATE_EXPANDED) {
            //如果完全显示，变成可收缩类型。
            instruction.setMaxLines(3);
            instruction.requestLayout();

            // More Button should point downwards
            instructionMore.setImageResource(R.mipmap.major_icon_arrow_down_green);

            // set State to collapsed
            expandState = STATE_COLLAPSED;
        } else if (expandState == STATE_COLLAPSED) {
            // Integer.MAX_VALUE removes the line cap, so the whole curriculum is shown.
            instruction.setMaxLines(Integer.MAX_VALUE);
            instruction.requestLayout();

            // Set state to Expanded
            expandState = STATE_EXPANDED;

            // More Button should point upwards
            instructionMore.setImageResource(R.mipmap.major_icon_arrow_up_green);
        }
    }

    @Override
    public Activity onShow() {
        return this;
    }


}
