/*
 * A screen for writing either a question (jumpType 0) or a shared post (jumpType 1), with an
 * emoticon keyboard and a grid of picked images. onCreate binds the views, then onShow reads the
 * launch bundle to choose the mode, hint and title and builds the PublishPresenter and the
 * question-type popup, and hideLoading connects the emoticon bar and the focus listener. The
 * presenter calls back through the AskQuestionView methods for validation toasts, the image grid,
 * upload progress and publish results. EventBus delivers question-type choices and image upload
 * events on the main thread. The uploading flag is shared by commit, onDestroy and the upload
 * event handler.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.events.EventHelper;
import com.obvelor.qxl.common.oss.models.ImageEventType;
import com.obvelor.qxl.common.oss.presenters.impl.MultiPutObjectManager;
import com.obvelor.qxl.common.util.NetworkUtils;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.common.util.TopicHighlighter;
import com.obvelor.qxl.common.widgets.emoji.view.QqEmoticonsImage;
import com.obvelor.qxl.common.widgets.imagebrowse.models.ImageItem;
import com.obvelor.qxl.common.widgets.gridview.NineGridFor4Collayout;
import com.obvelor.qxl.xiaoquan.ask.adapters.ImageGridAdapter;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;
import com.obvelor.qxl.xiaoquan.ask.presenter.PublishPresenter;
import com.obvelor.qxl.xiaoquan.ask.listener.AnswerPublishView;
import com.obvelor.qxl.xiaoquan.ask.widgets.AskPopupView;
import com.obvelor.qxl.xiaoquan.ask.widgets.XiaoQAskQuenstionPopWindow;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.EmoticonsEditText;

/**
 * @ 类说明： 提问
 */
public class AskQuestionActivity extends BaseActivity implements QqEmoticonsImage.OnKeyBoardListener,
        NineGridFor4Collayout.OnItemClickListerner, AskQuestionView {

    private final String tag = AskQuestionActivity.class.getSimpleName();

    // bind view
    @Bind(R.id.top_ll)
    LinearLayout top_ll;

    @Bind(R.id.ek_bar)
    QqEmoticonsImage ekBar;

    @Bind(R.id.nine_grid_layout)
    NineGridFor4Collayout nine_grid_layout;

    @Bind(R.id.add_img_ll)
    LinearLayout add_img_ll;

    @Bind(R.id.title_tv)
    TextView title_tv;

    @Bind(R.id.commit_tv)
    TextView commit_tv;

    @Bind(R.id.bottom_layout)
    RelativeLayout bottom_layout;

    @Bind(R.id.arrow_iv)
    ImageView arrow_iv;

    @Bind(R.id.type_tv)
    TextView type_tv;

    @Bind(R.id.question_type_rl)
    LinearLayout question_type_rl;

    @Bind(R.id.ask_et)
    EmoticonsEditText ask_et;

    private ImageGridAdapter imageAdapter;
    /**
     * Indexed by jumpType, so only modes 0 and 1 have a title; any other value reaching
     * titles[jumpType] throws.
     */
    private String[] titles = {"我要提问", "我要分享"};
    private int jumpType = 0;

    /**
     * Stays "-1" until a QuestionTypeSelectedEvent arrives, and is passed unchanged to
     * presenter.publish.
     */
    private String questionType = "-1";

    /**
     * Set on commit and reused by onShareSuccess as the title of the posted FunNews.
     */
    private String content;
    private AskPopupView questionTypePopWindow;
    private AnswerPublishView presenter;

    // 屏幕密度不低于3时为true，由输入监听读取
    boolean highDensity = false;
    /**
     * When true, the next ImageEventType is dropped and the flag is reset instead of reaching the
     * presenter.
     */
    private boolean uploading = false;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.xiaoq_ask_question_activity);
        ButterKnife.bind(this);
        initView();
        onShow();
        hideLoading();
    }

    //获取页面信息
    @Override
    public void onShow() {
        // Registration happens before the presenter exists, so the event handlers rely on
        // presenter being set before any event arrives.
        initEventBus();
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            // A bundle without this key yields 0, which selects question mode.
            jumpType = bundle.getInt("xiaoq_to_jump");
            switch (jumpType) {
                case 0:
                    ask_et.setHint("我的问题是...");
                    question_type_rl.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    ask_et.setHint("分享内容...");
                    String topicName = bundle.getString("topic_item_name");
                    // A topic name such as "cats" pre-fills the text as "#cats#" and highlights it
                    // as a topic.
                    if (topicName != null && !TextUtils.isEmpty(topicName)) {
                        ask_et.setText("#" + topicName + "#");
                        TopicHighlighter.highlight(ask_et);
                    }
                    question_type_rl.setVisibility(View.GONE);
                    // The text watcher and the highDensity check are installed only in share mode,
                    // since question mode never calls clearInput.
                    clearInput();
                    break;
                default:
                    break;
            }
            title_tv.setText(titles[jumpType]);
        } else {
            title_tv.setText(titles[0]);
        }

        // Built after jumpType is settled, so the presenter receives the final mode.
        presenter = new PublishPresenter(tag, jumpType, this);
        presenter.refreshImageGrid();
        questionTypePopWindow = new XiaoQAskQuenstionPopWindow(this, arrow_iv);

    }

    //界面处理
    @Override
    public void hideLoading() {
        // Needs ask_et already bound, which is why onCreate calls this after ButterKnife.bind.
        ekBar.initKeyboard(this, this, ask_et);
        ask_et.setOnFocusChangeListener(new EditFocusChangeListener(this));
    }

    //监听输入内容
    @Override
    public void clearInput() {
        float density = getResources().getDisplayMetrics().density;
        if (density >= 3.0) {
            highDensity = true;
        }

        ask_et.addTextChangedListener(new AskTextWatcher(this));
    }

    @Override
    public void showKeyboard() {
    }

    @Override
    public void hideKeyboard() {
        // The presenter calls this view method to ask for a question type; it shows that prompt as
        // a toast.
        ToastUtils.showToastMessage(this, "请选择问题类型");
    }

    @Override
    public void showEmpty() {

        // The empty-content prompt wording follows the current mode; other modes show nothing.
        switch (jumpType) {
            case 0:
                ToastUtils.showToastMessage(this, "请填写问题");
                break;
            case 1:
                ToastUtils.showToastMessage(this, "请输入分享内容");
                break;
            default:
                break;
        }

    }

    @Override
    public void finishView() {
        ToastUtils.showToastMessage(this, "请添加至少一张图片");
    }

    @Override
    public void OnFuncPop(int height) {
    }

    @Override
    public void OnFuncClose() {
    }

    @Override
    public void showImageGrid() {

        // Shows the mode's generic failure message by calling the failure callback with null.
        switch (jumpType) {
            case 0:
                onAskFailure(null);
                break;
            case 1:
                onShareFailure(null);
                break;
            default:
                break;
        }

    }

    @Override
    public void clearImages() {
        ToastUtils.showToastMessage(this, "请登录账户");

    }

    @Override
    public void showToast(String str) {
        // The text of str is not shown; any non-empty value displays the fixed reminder that a
        // share needs a '#' topic.
        if (!TextUtils.isEmpty(str)) {
            ToastUtils.showToastMessage(this, "发布的分享要带'#'话题");
        }
    }

    @Override
    public void onAskSuccess(String response) {
        cancleLoadingDialog();

        // A null server message falls back to a local success text.
        if (response == null) {
            response = "提问成功";
        }
        ToastUtils.showToastMessage(this, response);
        XiaoQQuestion questions = new XiaoQQuestion();
        // Posts a blank question object so other screens listening to EventHelper can refresh
        // before this one closes.
        EventHelper.postQuestionEvent(questions, 3);
        this.finish();
    }

    @Override
    public void onAskFailure(String response) {
        cancleLoadingDialog();
        if (response == null) {
            response = "提问失败";
        }
        ToastUtils.showToastMessage(this, response);
    }

    @Override
    public void onShareSuccess(String response) {
        cancleLoadingDialog();
        if (response == null) {
            response = "分享成功";
        }
        ToastUtils.showToastMessage(this, response);
        FunNews news = new FunNews();
        news.setTitle(content);
        EventHelper.postNewsEvent(news, 3);
        this.finish();
    }

    @Override
    public void onShareFailure(String response) {
        cancleLoadingDialog();

        if (response == null) {
            response = "分享失败";
        }
        ToastUtils.showToastMessage(this, response);
    }

    @Override
    public void setUploadProgress(int progress) {
        // progress is a zero-based image index: 0 shows "image 1 uploaded".
        ToastUtils.showToastMessage(this, "第" + (progress + 1) + "张上传完毕");
    }

    //监听ActivityResult
    @Override
    protected void onActivityResult(int arg0, int arg1, Intent arg2) {
        // The presenter handles the result before the base class sees it, so picked images reach
        // the grid first.
        presenter.onActivityResult(arg0, arg1, arg2);
        super.onActivityResult(arg0, arg1, arg2);
    }

    //选择问题类型
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(XiaoQAskQuenstionPopWindow.QuestionTypeSelectedEvent event) {
        if (event != null) {
            // The numeric id is stored as text, e.g. id 5 becomes "5"; an empty name leaves the
            // previous label.
            questionType = "" + event.getId();
            String name = event.getName();
            if (!TextUtils.isEmpty(name)) {
                type_tv.setText(name);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    //显示已选图片
    @Override
    public void showImageBrowser(Context context, List<ImageItem> photos) {
        // The condition reduces to photos being non-null and non-empty; an empty or null list
        // leaves the grid untouched.
        if (photos != null && (photos == null || !photos.isEmpty())) {
            int size = photos.size();
            // With more than one photo, the add button is hidden and the grid shown; with exactly
            // one, both visibilities stay as they were.
            if (size > 1) {
                setEnabled(false);
                setSubmitEnabled(true);
            }
            imageAdapter = new ImageGridAdapter(context, photos);
            nine_grid_layout.setAdapter(imageAdapter);
            nine_grid_layout.setOnItemClickListerner(this);
        }
    }

    /**
     * Controls the add-image button's visibility, not an enabled state.
     */
    @Override
    public void setEnabled(boolean eanbled) {
        if (eanbled) {
            add_img_ll.setVisibility(View.VISIBLE);
        } else {
            add_img_ll.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSubmitEnabled(boolean eanbled) {
        if (eanbled) {
            nine_grid_layout.setVisibility(View.VISIBLE);
        } else {
            nine_grid_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setCommitEnabled(boolean enabled) {
        commit_tv.setEnabled(enabled);
    }

    @Override
    public void setLoading(boolean loading) {
        this.uploading = loading;
    }

    @Override
    public boolean isUploading() {
        return uploading;
    }

    @Override
    public void onItemClick(View view, int position) {
        presenter.onItemClick(view, position);
    }

    //显示不可取消的弹窗
    @Override
    public void dismissDialog() {

        // The dialog can only be left through BackKeyListener, since back-press cancel and outside
        // touches are both turned off.
        if (handleDialog != null) {
            handleDialog.setCancelable(false);
            handleDialog.setCanceledOnTouchOutside(false);
            handleDialog.setOnKeyListener(new BackKeyListener(this));
            handleDialog.showDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Setting the flag first makes an image event that arrives during cancellation get dropped
        // instead of reaching the presenter.
        setLoading(true);
        MultiPutObjectManager.getInstance().cancelUpload();
        super.onDestroy();
    }

    //图片上传事件
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(ImageEventType event) {

        // A dropped event also clears the flag, so later events are forwarded again.
        if (isUploading()) {
            setLoading(false);
        } else {
            this.presenter.onEventAsync(event);
        }
    }

    @OnClick(R.id.back_iv)
    public void onBackClick(View view) {
        this.finish();
    }

    //提交
    @OnClick(R.id.commit_tv)
    public void onCommitClick(View view) {
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            NetworkUtils.showNoNetworkDialog(getActivity());
        } else {
            //防止多次提交
            setLoading(false);
            // The button stays disabled after this; only the presenter or view callbacks can
            // re-enable it through setCommitEnabled.
            setCommitEnabled(false);
            // Clearing uploading lets upload events during publishing reach the presenter.
            content = ask_et.getText().toString();
            presenter.publish(questionType, content, null);
        }
    }

    @OnClick(R.id.add_img_ll)
    public void onAddImageClick(View view) {
        // Reuses the grid's item-click path with no view and position 0, so the presenter decides
        // how to add images.
        presenter.onItemClick(null, 0);
    }

    @OnClick(R.id.question_type_rl)
    public void onQuestionClick(View view) {
        if (this.getActivity() != null) {
            // The soft keyboard is closed first if open, then the arrow icon is switched before
            // the popup loads and shows its types.
            if (EmoticonsKeyboardUtils.isOpenOrCloseKeyboard(getActivity())) {
                EmoticonsKeyboardUtils.closeSoftKeyboard(getActivity());
            }
            arrow_iv.setBackgroundResource(R.mipmap.ask_icon_arrow_down);
            questionTypePopWindow.loadQuestionTypes();
            questionTypePopWindow.showAt(question_type_rl);
        }

    }

}
