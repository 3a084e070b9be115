/*
 * Shows one university's detail screen. onCreate reads the college id from the intent, shows a
 * loading popup and asks DetailViewPresenter to load the college; results come back through the
 * UniversityDetailView methods. showDetail fills the names, introduction, banner, logo, tags and
 * four info rows, then sets detailLoaded, which gates the follow and navigation buttons. The
 * follow label is kept in step with follow changes for the same college posted on the event bus.
 * Clicking the introduction or its arrow toggles it between three lines and full length.
 */
package com.obvelor.qxl.home.universities.detail.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.events.ValueEvent;
import com.obvelor.qxl.common.models.UniversityDetail;
import com.obvelor.qxl.common.util.ExceptionUtil;
import com.obvelor.qxl.common.util.ImageLoader;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.TagViewHelper;
import com.obvelor.qxl.common.widgets.WordWrapView;
import com.obvelor.qxl.common.widgets.fancybuttons.FancyButton;
import com.obvelor.qxl.home.universities.detail.presenter.impl.DetailViewPresenter;
import com.obvelor.qxl.me.folllow.models.FollowCollege;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class UniversityDetailActivity extends BaseActivity implements UniversityDetailView {

    private static final int CONST_THREE = 3;
    private static final int CONST_ZERO = 0;
    private static final int CONST_ONE = 1;
    private static final int CONST_TWO = 2;
    /**
     * Each instance of this screen keeps its own state. 1 means collapsed
     * to three lines and 2 means expanded.
     */
    private int introduceState = CONST_ONE;
    /**
     * Created in onCreate only when a nonzero college id arrives; with id 0 it stays null.
     */
    DetailViewPresenter presenter;
    Context context;
    /**
     * Read from the intent in onCreate; 0 means no id was passed and no load starts.
     */
    int collegeId;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cancel)
    ImageView back;
    @Bind(R.id.icon)
    ImageView icon;
    @Bind(R.id.college_title)
    TextView collegeTitle;
    @Bind(R.id.follow)
    FancyButton follow;
    @Bind(R.id.introduce)
    TextView introduce;
    @Bind(R.id.banner_path)
    ImageView bannerPath;
    @Bind(R.id.labels_view)
    WordWrapView labelsLayout;
    @Bind(R.id.university_info_detail)
    LinearLayout universityInfoDetail;
    @Bind(R.id.instruction_more)
    ImageButton instructionMore;
    @Bind(R.id.scrollview)
    ScrollView scrollview;
    @Bind(R.id.banner_loading)
    ImageView bannerLoading;
    @Bind(R.id.top_layout)
    RelativeLayout topLayout;
    private FollowCollege followCollege;
    /**
     * Last follow state passed to setLoading.
     */
    private boolean followed;
    private String collegeName;
    /**
     * Views handed to addInfoView in arrival order; setTitle passes them to the presenter.
     */
    private List<View> infoViews;
    /**
     * Becomes true only after showDetail gets a non-null detail; onCollegeBtnwClick ignores every
     * click before then.
     */
    private boolean detailLoaded = false;
    /**
     * Last loaded detail; onEventReceive compares event college ids against it and drops events
     * while it is null.
     */
    private UniversityDetail detail;
    private View.OnClickListener retryListener;
    private String bannerUrl;
    /**
     * One listener instance shared by every loadBanner call.
     */
    private com.bumptech.glide.request.RequestListener bannerRequestListener = new BannerRequestListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_university_detail_activity);
        context = this;
        // Binding must follow setContentView, because the binder looks up each view in the
        // inflated layout and fails on a missing id.
        ButterKnife.bind(this);
        super.initEventBus();
        //获取意图
        Intent intent = getIntent();
        if (null != intent) {
            // The id sits in a nested Bundle under the "bundle" extra, not directly in the intent
            // extras; without that bundle collegeId keeps its default 0.
            Bundle bundle = intent.getBundleExtra("bundle");
            if (null != bundle) {
                // Any exception while reading is logged, and collegeId stays 0.
                try {
                    collegeId = bundle.getInt("college_id", 0);
                } catch (Exception e) {
                    ExceptionUtil.logException(e);
                }
            }
        }
        // 显示正在加载提示
        showPopWindow(topLayout, scrollview);
        // With id 0 the loading popup is replaced by a message and no presenter is created, so
        // nothing is loaded.
        if (collegeId == 0) {
            // 提示找不到大学id
            showPopMsg(true);
        } else {
            // 实例化，presenter
            presenter = new DetailViewPresenter(this);
            // 根据大学id访问大学信息
            presenter.loadCollege(collegeId);
            // 隐藏关注按钮
            follow.setVisibility(View.GONE);
            // 隐藏展开按钮
            instructionMore.setVisibility(View.GONE);
            // 显示加载
            showBannerLoading();
            super.initView();
        }
    }

    @Override
    public void showDetail(UniversityDetail detail) {
        // A null result shows an error popup with a retry listener instead of the content.
        if (null == detail) {
            showPopMsg("访问出错",
                    new DetailErrorRetryListener(this));
        } else {
            this.detail = detail;
            title.setText(detail.getCollege_name());
            collegeTitle.setText(detail.getCollege_name());
            if (!TextUtils.isEmpty(detail.getIntroduce())) {
                // Two ideographic spaces indent the first line. Concatenating them with the
                // Spanned from Html.fromHtml produces a plain String, so the HTML is parsed but
                // its styling is dropped.
                introduce.setText("\u3000\u3000" + Html.fromHtml(detail.getIntroduce()));
                instructionMore.setVisibility(View.VISIBLE);
            }
            collegeName = detail.getCollege_name();
            // The banner URL is kept in a field so loadBanner can run again without the detail
            // object.
            bannerUrl = detail.getBanner_path();
            bannerPath.setVisibility(View.VISIBLE);
            loadBanner();
            ImageLoader.getInstance(context).load(detail.getCollege_logo_path()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().placeholder(R.mipmap.college_icon).error(R.mipmap.college_icon).into(icon);
            if (!TextUtils.isEmpty(detail.getLabel_name())) {
                // Labels arrive as one comma-separated string, e.g. "a,b,c" gives three tags. A
                // string made only of commas splits to an empty array, which showItems ignores.
                showItems(detail.getLabel_name().split(","));
            }
            presenter.loadCollegeFollow(collegeId);
            // The follow button becomes visible now, before the follow-state request above has
            // answered.
            follow.setVisibility(View.VISIBLE);
            //添加子布局
            infoViews = new ArrayList<>();
            presenter.addDetailRow(getString(R.string.xuefei), detail.getTuition());
            presenter.addDetailRow(getString(R.string.jxj), detail.getScholarships());
            presenter.addDetailRow(getString(R.string.graduation_work), detail.getGraduate_employment());
            presenter.addDetailRow(getString(R.string.city_crt), detail.getCity_features());
            // Set only after every view is filled, which enables the follow and navigation clicks.
            detailLoaded = true;
            dismissPop(scrollview);
        }
    }

    /**
     * Creates the retry listener on first use and returns that same instance afterwards.
     */
    final View.OnClickListener getRetryListener() {
        if (null == retryListener) {
            retryListener = new BannerLoadingClickListener(this);
        }
        return retryListener;
    }

    /**
     * Loads bannerUrl into the banner with full disk caching. The default banner image shows while
     * loading and on failure, and bannerRequestListener receives the outcome.
     */
    final void loadBanner() {
        // 加载图片
        ImageLoader.getInstance(context).load(bannerUrl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.college_default_banner).error(R.mipmap.college_default_banner).listener(bannerRequestListener).into(bannerPath);
    }

    /**
     * Plays the loading GIF resource in bannerLoading; SOURCE caching stores only the original
     * data.
     */
    final void showBannerLoading() {
        com.bumptech.glide.Glide.with(context).load(Integer.valueOf(R.mipmap.image_loading)).asGif().placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(bannerLoading);
    }

    @Override
    public void showItems(String[] items) {
        // A null or empty array leaves the tag area untouched.
        if (null != items && items.length >= CONST_ONE) {
            TagViewHelper.bindTagsNoListener(this, labelsLayout, items);
        }
    }

    @Override
    public void addInfoView(View view) {
        // Null views are ignored. Others are added to the layout and to infoViews, which is
        // created here if showDetail has not yet made it.
        if (null != view) {
            universityInfoDetail.addView(view);
            if (null == infoViews) {
                infoViews = new ArrayList<>();
            }
            infoViews.add(view);
        }
    }

    @Override
    public void setLoading(boolean followed) {
        if (null != follow) {
            this.followed = followed;
            String addLabel = getString(R.string.add_follow);
            String label = followed ? getString(R.string.had_follow) : addLabel;
            follow.setText(label);
        }
    }

    @Override
    public void showMessage(String msg) {
        // Presenter errors show a popup whose retry listener is a new ErrorRetryListener each
        // time.
        showPopMsg(msg, new ErrorRetryListener(this));
    }

    @Override
    public void setTitle(String title) {
        presenter.showInfoGroup(infoViews, title);
    }

    /**
     * Returns the same scroll view as getContentScrollView.
     */
    @Override
    public ScrollView onShow() {
        return scrollview;
    }

    @Override
    public ScrollView getContentScrollView() {
        return scrollview;
    }

    @OnClick({R.id.follow, R.id.college_btn_score, R.id.college_btn_major, R.id.college_btn_guid, R.id.college_btn_campus})
    void onCollegeBtnwClick(View view) {
        // Clicks do nothing until showDetail succeeds, so collegeName and the loaded state are in
        // place before any navigation.
        if (detailLoaded) {
            switch (view.getId()) {
                case R.id.follow:
                    // The follow toggle runs only when requireLogin returns true, and the loading
                    // dialog is shown before the request starts.
                    if (LoginHelper.requireLogin(getActivity(), true)) {
                        // 显示加载对话框
                        showLoadingDialog();
                        // 去关注或取消关注大学
                        LoginHelper.toggleCollegeFollow(getActivity(), collegeId, new FollowLoadingListener(this));
                    }
                    break;
                case R.id.college_btn_score:
                    Navigator.openScore(getActivity(), collegeId, collegeName);
                    break;
                case R.id.college_btn_major:
                    Navigator.openOpenMajor(getActivity(), collegeId);
                    break;
                case R.id.college_btn_guid:
                    // The guide address is built from the id, so id 42 ends in guide-42.html. The
                    // array passes the address first and the page title fourth, with the other
                    // slots null.
                    String guideUrl = "http://web.school.example/guide-" +
                            collegeId + ".html";
                    Navigator.openWebBrowser(getActivity(), new String[]{guideUrl,
                            null, null, "报考指南", null});
                    break;
                case R.id.college_btn_campus:
                    Navigator.openUniversityCampus(getActivity(), collegeId, collegeName);
                    break;
            }
        }
    }

    @OnClick({R.id.instruction_more, R.id.introduce})
    void onMoreClick(View view) {
        // State 2 collapses to three lines with a down arrow, and state 1 expands with no line
        // limit and an up arrow. requestLayout makes the TextView measure again with the new
        // limit.
        if (introduceState == CONST_TWO) {
            introduce.setMaxLines(CONST_THREE);
            introduce.requestLayout();
            introduceState = CONST_ONE;
            instructionMore.setImageResource(R.mipmap.major_icon_arrow_down_green);
        } else if (introduceState == CONST_ONE) {
            introduce.setMaxLines(Integer.MAX_VALUE);
            introduce.requestLayout();
            introduceState = CONST_TWO;
            instructionMore.setImageResource(R.mipmap.major_icon_arrow_up_green);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Shows the loading popup again and reloads the college with the same id.
     */
    @Override
    public void onMaskPopReload() {
        // 显示正在加载提示
        showPopWindow(topLayout, scrollview);
        // 根据id 读取 大学信息
        presenter.loadCollege(collegeId);
    }

    /**
     * Runs on the main thread so it can update the follow button. An event applies only when its
     * data is a FollowCollege with a nonzero id equal to the loaded detail's id.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(ValueEvent event) {
        if (null != event && null != event.getData() && null != detail &&
                event.getData() instanceof FollowCollege) {
            FollowCollege followCollege = (FollowCollege) event.getData();
            if (null != followCollege && followCollege.getCollege_id() != CONST_ZERO &&
                    followCollege.getCollege_id() == detail.getCollege_id()) {
                // Position 1 sets the label to not followed and position 3 to followed; any other
                // position is ignored.
                switch (event.getPosition()) {
                    case 1:
                        setLoading(false);
                        break;
                    case 3:
                        setLoading(true);
                        break;
                }
            }
        }
    }
}
