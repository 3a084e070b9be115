/*
 * Screen showing one college's details. onCreate reads the college id from the intent's "bundle"
 * extra, finds the header views inside the recycler's measurable view, and asks
 * DetailViewPresenter to load the college. The presenter answers through the UniversityDetailView
 * callbacks, chiefly showDetail, which fills the title, intro, banner, logo, labels and adapter
 * rows, then unmasks the page and requests the follow state. Follow state comes back through
 * setLoading, and EventBus events on the main thread keep it in step with changes made elsewhere.
 * Navigation buttons do nothing until a successful showDetail sets dataLoaded.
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
import com.obvelor.qxl.common.events.StatefulEvent;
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
import com.obvelor.qxl.home.universities.detail.widget.UniversityDetailAdapter;
import com.obvelor.qxl.home.universities.detail.widget.UniversityDetailExpandableRecyclerView;
import com.obvelor.qxl.me.folllow.models.FollowCollege;

import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 院校详情
 */
public class UniversityDetailActivity1 extends BaseActivity implements UniversityDetailView {
    /**
     * onMoreClick switches only between UNFOLLOWED_STATE, where the intro is capped at three
     * lines, and EXPANDED_STATE, where it has no line limit.
     */
    private final static int UNFOLLOWED_STATE = 1;
    private final static int EXPANDED_STATE = 2;
    private final static int FOLLOWED_STATE = 3;
    private final static int NONE_STATE = 0;
    /**
     * This field belongs to each instance, so every new screen starts with the capped state.
     */
    private int maxLinesState = UNFOLLOWED_STATE;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cancel)
    ImageView back;
    @Bind(R.id.scrollview)
    ScrollView scrollview;
    @Bind(R.id.top_layout)
    RelativeLayout topLayout;
    private FollowCollege followedCollege;
    UniversityDetailExpandableRecyclerView recyclerView;

    public UniversityDetailActivity1() {
    }

    private UniversityDetailAdapter adapter;

    /**
     * Set only at the end of a non-null showDetail; while it is false, onCollegeBtnwClick ignores
     * every click.
     */
    private boolean dataLoaded = false;

    ImageButton instructionMoreButton;
    TextView introduceView;
    ImageView bannerImage;

    private boolean followed;

    DetailViewPresenter presenter;

    /**
     * Stays 0 when the intent has no bundle or no college_id key, and onCreate treats 0 as an
     * error.
     */
    int collegeId;

    private String bannerUrl;
    ImageView bannerLoading;

    /**
     * Assigned in onCreate before any image load, because the banner and logo helpers read it.
     */
    Context context;


    private View.OnClickListener bannerRetryListener;

    TextView collegeTitle;
    ImageView collegeIcon;

    FancyButton followButton;
    WordWrapView labelsView;

    private UniversityDetail universityDetail;

    /**
     * Created during field initialisation with this activity, so every banner load shares one
     * listener instance.
     */
    private com.bumptech.glide.request.RequestListener bannerRequestListener = new GlideLoadListener(this);

    LinearLayout infoLayout;

    private String collegeName;

    /**
     * Header view supplied by the recycler view. The follow button, intro, banner, logo, labels
     * and info layout are looked up inside it, not in the content view.
     */
    private View measurableView;

    /**
     * Holds the views given to addInfoView, in insertion order; it stays null until the first
     * non-null view arrives.
     */
    private List<View> infoViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.home_university_detail_activity_1);
        this.context = this;
        ButterKnife.bind(this);
        super.initEventBus();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                // If reading fails, the exception is logged and collegeId keeps its value of 0.
                try {
                    collegeId = bundle.getInt("college_id", 0);
                } catch (Exception e) {
                    ExceptionUtil.logException(e);
                }
            }
        }
        // Masks the scroll content until showDetail dismisses the mask.
        showPopWindow(topLayout, scrollview);
        // Without an id, no presenter is created and only the error popup is shown.
        if (collegeId == 0) {
            showPopMsg(true);
        } else {
            recyclerView = (UniversityDetailExpandableRecyclerView) findViewById(R.id.recycle_view);
            measurableView = recyclerView.getMeasurableView();
            followButton = ((FancyButton) measurableView.findViewById(R.id.follow));
            instructionMoreButton = ((ImageButton) measurableView.findViewById(R.id.instruction_more));
            collegeIcon = ((ImageView) measurableView.findViewById(R.id.icon));
            collegeTitle = ((TextView) measurableView.findViewById(R.id.college_title));
            introduceView = ((TextView) measurableView.findViewById(R.id.introduce));
            bannerImage = ((ImageView) measurableView.findViewById(R.id.banner_path));

            labelsView = (WordWrapView) measurableView.findViewById(R.id.labels_view);
            infoLayout = (LinearLayout) measurableView.findViewById(R.id.university_info_detail);
            bannerLoading = ((ImageView) measurableView.findViewById(R.id.banner_loading));
            // The follow and expand controls stay hidden until detail data arrives.
            followButton.setVisibility(View.GONE);
            instructionMoreButton.setVisibility(View.GONE);
            // Shows the animated loading image while the banner URL is still unknown.
            showBannerLoadingImage();
            presenter = new DetailViewPresenter(this);
            presenter.loadCollege(collegeId);
            super.initView();
        }


    }


    @Override
    public void showDetail(UniversityDetail universityBasicInfo) {
        // A null result shows an error popup, and tapping it retries loadCollege for the same id.
        if (universityBasicInfo == null) {
            showPopMsg("访问出错", new ErrorReloadClickListener(this));
        } else {
            this.universityDetail = universityBasicInfo;
            title.setText(universityBasicInfo.getCollege_name());
            collegeTitle.setText(universityBasicInfo.getCollege_name());
            if (!TextUtils.isEmpty(universityBasicInfo.getIntroduce())) {
                // A full-width ideographic space indents the first line. Concatenating with the
                // Spanned from Html.fromHtml keeps only its plain text.
                introduceView.setText("\u3000"
                        + Html.fromHtml(universityBasicInfo.getIntroduce()));
                // The expand button appears only when there is an intro to expand.
                instructionMoreButton.setVisibility(View.VISIBLE);
            }
            collegeName = universityBasicInfo.getCollege_name();

            // Stored so that loadBannerImage and later retries reload the same URL.
            bannerUrl = universityBasicInfo.getBanner_path();
            bannerImage.setVisibility(View.VISIBLE);
            loadBannerImage();
            ImageLoader.getInstance(context).load(universityBasicInfo.getCollege_logo_path())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .placeholder(R.mipmap.college_icon)
                    .error(R.mipmap.college_icon)
                    .into(collegeIcon);

            String label_name = universityBasicInfo.getLabel_name();
            if (!TextUtils.isEmpty(label_name)) {
                // For example, "a,b" gives two tags. An empty or null label string adds none.
                String[] labels = label_name.split(",");
                showItems(labels);

            }

            followButton.setVisibility(View.VISIBLE);

            // tags and things are parallel lists: index i of things holds the value for heading i
            // of tags, and + "" turns each value into its string form.
            ArrayList<String> tags = new ArrayList<String>();
            tags.add(getString(R.string.xuefei));
            tags.add(getString(R.string.jxj));
            tags.add(getString(R.string.graduation_work));
            tags.add(getString(R.string.city_crt));
            ArrayList<String> things = new ArrayList<String>();
            things.add(universityBasicInfo.getTuition() + "");
            things.add(universityBasicInfo.getScholarships() + "");
            things.add(universityBasicInfo.getGraduate_employment() + "");
            things.add(universityBasicInfo.getCity_features() + "");
            adapter = new UniversityDetailAdapter(this, this);
            adapter.setItems(adapter.buildItems(tags, things, universityBasicInfo));
            adapter.setMode(1);
            recyclerView.setAdapter(adapter);


            // Set before the follow request, so the buttons respond as soon as the mask is gone.
            dataLoaded = true;
            dismissPop(scrollview);
            presenter.loadCollegeFollow(collegeId);
        }
    }

    /**
     * Returns one listener per activity, created on first use, so repeated banner failures attach
     * the same object.
     */
    final View.OnClickListener getBannerRetryListener() {
        if (bannerRetryListener == null)
            bannerRetryListener = new RetryClickListener(this);
        return bannerRetryListener;
    }

    /**
     * Loads bannerUrl into bannerImage and falls back to the default banner image on error.
     * bannerRequestListener receives the outcome of the load.
     */
    final void loadBannerImage() {
        ImageLoader.getInstance(context).load(bannerUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.college_default_banner)
                .error(R.mipmap.college_default_banner)
                .listener(bannerRequestListener)
                .into(bannerImage);

    }

    /**
     * DiskCacheStrategy.SOURCE caches the original GIF data rather than resized copies.
     */
    final void showBannerLoadingImage() {
        com.bumptech.glide.Glide.with(context)
                .load(Integer.valueOf(R.mipmap.image_loading))
                .asGif()
                .placeholder(R.mipmap.image_loading)
                .error(R.mipmap.image_loading)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(bannerLoading);

    }

    @Override
    public void showItems(String[] items) {
        if (items != null && items.length >= 1) {
            TagViewHelper.bindTagsNoListener(this,
                    labelsView, items);
        }
    }

    @Override
    public void addInfoView(View view) {
        if (view != null) {
            infoLayout.addView(view);
            if (infoViews == null) {
                infoViews = new ArrayList<>();
            }
            infoViews.add(view);
        }
    }

    @Override
    public void setLoading(boolean flag) {
        if (followButton != null) {
            this.followed = flag;
            String text = getString(R.string.add_follow);
            if (flag) {
                text = getString(R.string.had_follow);
            }
            followButton.setText(text);
        }

    }

    @Override
    public void showMessage(String message) {
        showPopMsg(message,new ErrorClickListener(this));
    }

    @Override
    public void setTitle(String title) {
        // infoViews may still be null here if addInfoView has never received a view.
        presenter.showInfoGroup(infoViews, title);
    }

    @Override
    public ScrollView onShow() {
        return scrollview;
    }

    @Override
    public ScrollView getContentScrollView() {
        return scrollview;
    }

    @OnClick({R.id.college_btn_score, R.id.college_btn_campus, R.id.college_btn_guid,R.id.college_btn_major, R.id.follow})
    void onCollegeBtnwClick(View v) {
        if (dataLoaded) {
            switch (v.getId()) {
                case R.id.college_btn_score:
                    Navigator.openScore(getActivity(), collegeId, collegeName);
                    break;
                case R.id.college_btn_campus:
                    Navigator.openUniversityCampus(getActivity(), collegeId, collegeName);
                    break;
                case R.id.college_btn_guid:
                    // The id is placed into the page name; for example, collegeId 42 gives a path
                    // ending in guide-42.html. The array carries the URL at index 0 and a fixed
                    // title at index 3.
                    String url = "http://web.college-guide.example/guide-" + collegeId + ".html";
                    Navigator.openWebBrowser(getActivity(), new String[]{
                            url, null, null, "报考指南", null});
                    break;
                case R.id.college_btn_major:
                    Navigator.openOpenMajor(getActivity(), collegeId);
                    break;
                case R.id.follow:
                    // Runs only when requireLogin returns true. The loading dialog is shown before
                    // the toggle starts, and the callback object receives the outcome.
                    if (LoginHelper.requireLogin(getActivity(), true)) {
                        showLoadingDialog();
                        LoginHelper.toggleCollegeFollow(getActivity(), collegeId,
                                new UniversityDetailLoadingCallback(this));
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.instruction_more, R.id.introduce})
    void onMoreClick(View v) {
        // A click in UNFOLLOWED_STATE sets MAX_VALUE lines and EXPANDED_STATE, and the next click
        // returns to 3 lines. Any other state value leaves the view as it is. requestLayout
        // applies the new cap on the next layout pass.
        if (maxLinesState == EXPANDED_STATE) {
            introduceView.setMaxLines(3);
            introduceView.requestLayout();
            maxLinesState = UNFOLLOWED_STATE;
            instructionMoreButton
                    .setImageResource(R.mipmap.major_icon_arrow_down_green);
        } else if (maxLinesState == UNFOLLOWED_STATE) {
            introduceView.setMaxLines(Integer.MAX_VALUE);
            introduceView.requestLayout();
            maxLinesState = EXPANDED_STATE;
            instructionMoreButton.setImageResource(R.mipmap.major_icon_arrow_up_green);
        }

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onMaskPopReload() {
        // Masks the page again and reloads the college for the stored id.
        showPopWindow(topLayout, scrollview);
        presenter.loadCollege(collegeId);
    }

    @de.greenrobot.event.Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(ValueEvent event) {
        // Acts only after a detail has loaded, and only when the event carries a FollowCollege
        // whose non-zero id equals this college's. Position 1 clears the follow flag, position 3
        // sets it, and any other position is ignored.
        if (event != null && event.getData() != null && universityDetail != null) {
            Object obj = event.getData();
            if (obj != null && (obj instanceof FollowCollege)) {
                FollowCollege followed = (FollowCollege) obj;
                if (followed != null && followed.getCollege_id() != 0 && followed.getCollege_id() == universityDetail.getCollege_id()) {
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

    @de.greenrobot.event.Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(StatefulEvent event) {
        // Only position 30000 triggers a new follow-state request for this college; other
        // StatefulEvents are ignored.
        if (event != null && event.getPosition() == 30000) {
            presenter.loadCollegeFollow(collegeId);
        }
    }
}
