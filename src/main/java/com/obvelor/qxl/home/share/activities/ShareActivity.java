/*
 * Shows a bottom panel of share targets and sends a page to the chosen platform through
 * ShareHelper. onCreate reads the page's url, title, text and image from the intent, fills a
 * five-icon grid and prepares ShareHelper. A tap on an icon reaches onItemClick through the
 * adapter, which builds a ShareContent and calls the matching ShareHelper method with a callback
 * that shows a toast and closes the panel. Cancel, a background tap and back all close with the
 * same slide-out animation.
 */
package com.obvelor.qxl.home.share.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup.LayoutParams;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.common.widgets.dialog.LoadingDialog;
import com.obvelor.qxl.home.share.adapters.ShareAdapter;
import com.obvelor.qxl.home.share.models.ShareItem;
import com.obvelor.qxl.home.share.presenter.SharePresenter;
import com.obvelor.umenglib.ShareContent;
import com.obvelor.umenglib.ShareHelper;

import java.util.ArrayList;
import java.util.List;

public class ShareActivity extends Activity implements ActivityHost, ShareAdapter.OnItemClickListener2<ShareItem> {

    @SuppressWarnings("unused")
    private static final int REQUEST_CODE = 11;
    private static final String TAG = ShareActivity.class.getSimpleName();

    private ShareAdapter adapter;
    private List<ShareItem> items;
    private RecyclerView.LayoutManager layoutManager;
    private SharePresenter presenter;
    /**
     * These are filled only from the intent's bundle in onCreate, and each stays null when the
     * bundle or its key is absent.
     */
    private String url, title, content, imagePath;//分享参数
    private LoadingDialog loadingDialog;

    @Bind(R.id.contents_view)
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras sit in a Bundle stored under the key bundle rather than directly on the
        // intent. Any exception here is swallowed, so the panel still opens with empty share
        // fields.
        try {
            final Intent intent = getIntent();
            if (intent != null) {
                final Bundle extra = intent.getBundleExtra("bundle");
                if (extra != null) {
                    url = extra.getString("web_url");
                    content = extra.getString("web_content");
                    imagePath = extra.getString("web_image_path");
                    title = extra.getString("web_title");
                }
            }
        } catch (Exception e) {
        }
        setContentView(R.layout.home_share_activity);
        // Stretches the window to full width and content height and removes the decor padding, so
        // the panel runs edge to edge.
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Binding has to follow setContentView, because mRecyclerView is looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        presenter = new SharePresenter(this);
        setupRecyclerView();
        // Platforms and a loading dialog are registered with ShareHelper once per creation, before
        // any share call from onItemClick.
        ShareHelper.initPlatforms(this);
        ShareHelper.setDialog(new LoadingDialog(this));
    }

    private void setupRecyclerView() {
        initShareItems();
        // initShareItems always adds five entries, so the adapter and layout manager are set on
        // every create.
        if (items != null && items.size() > 0) {
            adapter = new ShareAdapter<ShareItem>(getActivity(), items);
            adapter.setListener(this);
            mRecyclerView.setAdapter(adapter);
            // With three columns, the five share icons fall into one row of three and one row of
            // two.
            layoutManager = new GridLayoutManager(ShareActivity.this, 3);
            mRecyclerView.setLayoutManager(layoutManager);
        }
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        // Passing 0 as the enter animation and slide_out_bottom as the exit animation makes the
        // panel slide down. This call only takes effect right after finish.
        finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @OnClick(R.id.background)
    public void dismiss() {
        finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
        presenter = null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    public void initShareItems() {
        items = new ArrayList<>();
        items.add(new ShareItem<Integer>(ShareItem.WEIXIN_FRIEND, R.mipmap.news_btn_share_weixin));
        items.add(new ShareItem<Integer>(ShareItem.WEIXIN_CIRCLE, R.mipmap.news_btn_share_weixinp));
        items.add(new ShareItem<Integer>(ShareItem.QQ, R.mipmap.news_btn_share_qq));
        items.add(new ShareItem<Integer>(ShareItem.WEIBO, R.mipmap.news_btn_share_weibo));
        items.add(new ShareItem<Integer>(ShareItem.QQ_ZONE, R.mipmap.news_btn_share_qzone));
    }

    /**
     * Every outcome of a share (success, failure or cancel) ends in dismiss, so the panel closes
     * after a single attempt.
     */
    private ShareHelper.ShareCallback listener = new ShareHelper.ShareCallback() {

        @Override
        public void onSuccess() {
            ToastUtils.showToastMessage(ShareActivity.this, getString(R.string.share_success));
            dismiss();
        }

        @Override
        public void onFailure(String msg) {
            // A null failure message falls back to the share_error string, and a non-null message
            // is shown as given.
            if (msg == null) {
                msg = getString(R.string.share_error);
            }
            ToastUtils.showToastMessage(ShareActivity.this, msg);
            dismiss();
        }

        @Override
        public void onCancel() {
            dismiss();
        }

    };

    @Override
    public void onBackPressed() {
        // Closes with the same slide-out animation as cancel and dismiss.
        super.onBackPressed();
        finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    public void onItemClick(ShareItem item) {
        ShareContent shareContent = new ShareContent();
        // Concatenating with an empty string turns a missing extra into the text null instead of a
        // null reference.
        shareContent.setTitle("" + title);
        shareContent.setImageUrl("" + imagePath);
        // The suffix is appended as is. For example, a url of /news/7 becomes /news/7?s=1, and a
        // null url becomes null?s=1.
        shareContent.setTargetUrl(url + "?s=1");
        shareContent.setText("" + content);
        if (item != null) {
            // Types match the ShareItem constants added in initShareItems. Any other type reaches
            // default, and nothing is shared.
            switch (item.getType()) {
                case ShareItem.WEIXIN_FRIEND:// 微信好友
                    ShareHelper.shareWeixin(this, shareContent, listener);
                    break;
                case ShareItem.WEIXIN_CIRCLE:// 微信朋友圈
                    ShareHelper.shareWeixinCircle(ShareActivity.this, shareContent, listener);
                    break;
                case ShareItem.WEIBO:// 微博
                    ShareHelper.shareSina(ShareActivity.this, shareContent, listener);
                    break;
                case ShareItem.QQ:// qq
                    ShareHelper.shareQq(ShareActivity.this, shareContent, listener);
                    break;
                case ShareItem.QQ_ZONE:// 空间
                    ShareHelper.shareQzone(ShareActivity.this, shareContent, listener);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to ShareHelper after the superclass call, whatever its request
        // code.
        ShareHelper.onActivityResult(ShareActivity.this, requestCode, resultCode, data);
    }
}
