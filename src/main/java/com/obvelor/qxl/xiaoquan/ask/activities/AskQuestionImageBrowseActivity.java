/*
 * A full-screen pager for reviewing picked images, deleting some, and handing the remaining list
 * back. onShow reads an ImageItemList and a start position from the "bundle" extra, drops a
 * trailing add-image placeholder, and shows the pager. Page changes and deletions keep
 * currentPosition and the "n/total" title in step. The back key and the cancel button both go
 * through onBrowseFinished, which returns the list with result code 202 only after a deletion.
 * Missing or unusable input shows a "no images" tip instead.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.util.DialogHelper;
import com.obvelor.qxl.common.widgets.imagebrowse.HackyViewPager;
import com.obvelor.qxl.common.widgets.imagebrowse.ImageBrowseAdapter;
import com.obvelor.qxl.common.widgets.imagebrowse.models.ImageItem;
import com.obvelor.qxl.common.widgets.imagebrowse.models.ImageItemList;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图浏览
 */
public class AskQuestionImageBrowseActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener, ImageBrowseView {
    private final String tag = AskQuestionImageBrowseActivity.class.getSimpleName();
    // bind view
    @Bind(R.id.view_pager)
    HackyViewPager viewPager;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.delete_tv)
    TextView delete_tv;
    @Bind(R.id.cancel)
    ImageView cancel;

    //业务中需要用到的数据
    private int currentPosition;
    private List<ImageItem> images;
    private final String addImagePath = "file:///android_asset/ask_btn_add_img.png";
    private List<String> pendingPaths = new ArrayList<String>();
    /**
     * Set by the first deletion; decides whether onBrowseFinished returns a result or just closes.
     */
    private boolean changed = false;

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.common_widget_imagebrowse_1_activity);
        ButterKnife.bind(this);
        viewPager = (HackyViewPager) findViewById(R.id.view_pager);
        onShow();
    }

    //界面数据
    public void onShow() {
        Intent intent = getIntent();
        try {
            Bundle bundle = intent.getBundleExtra("bundle");
            ImageItemList pathVar = (ImageItemList) bundle.getSerializable("image_path");
            if (pathVar != null) {
                images = pathVar.getList();
            }
            // A null or empty list shows the "no images" tip and never builds the pager.
            if (images == null || images != null && images.isEmpty()) {
                this.onBrowseCancelled();
                return;
            }
            int size = images.size();
            ImageItem last = images.get(size - 1);
            String url = last.getTitle();

            // The placeholder is removed only when it is last and the list has at most nine items;
            // e.g. three photos plus the placeholder leaves three pages.
            if (size <= 9 && addImagePath.equals(url)) {
                images.remove(images.size() - 1);
            }

            // Reads the key as spelled "image_postion", defaulting to 0; an out-of-range index
            // throws and falls into the catch below.
            currentPosition = bundle.getInt("image_postion", 0);
            url = images.get(currentPosition).getTitle();
            // Position 2 of five images shows "3/5".
            int imageCount = currentPosition + 1;
            title.setText(imageCount + "/" + images.size());

        } catch (Exception ex) {
            // Any failure here, including a missing bundle, ends in the same "no images" tip.
            this.onBrowseCancelled();
            return;
        }

        showImages(images);
    }

    //浏览图片
    @Override
    public void showImages(List<ImageItem> photos) {
        // A new adapter is built on each call, so after a deletion the pager redraws from the
        // shortened list.
        viewPager.setAdapter(new ImageBrowseAdapter(this, photos, null));
        viewPager.setCurrentItem(currentPosition);
        viewPager.setOnPageChangeListener(this);
    }


    @Override
    public void onBrowseCancelled() {
        DialogHelper.showTipWithListener(this, "暂无图片", new AskQuestionFinishClickListener(this));
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    //浏览图片切换
    @Override
    public void onPageSelected(int arg0) {
        // Keeps the delete target and title in step with the page the user swiped to.
        this.currentPosition = arg0;
        String url = images.get(arg0).getTitle();
        this.title.setText((arg0 + 1) + "/" + images.size());
    }

    //手机返回键点击
    @Override
    public boolean onKeyDown(int arg0, KeyEvent event) {
        // Back is consumed so leaving always passes through onBrowseFinished and returns
        // deletions.
        if (arg0 == KeyEvent.KEYCODE_BACK) {
            onBrowseFinished();
            return true;
        }
        // Other keys go on to default handling.
        return super.onKeyDown(arg0, event);
    }

    //关闭浏览，图片有删除时返回剩余图片
    @Override
    public void onBrowseFinished() {
        // Without deletions no result is set, so the caller receives its default canceled result.
        if (changed == false) {
            this.finish();
        } else {
            ImageItemList pathVar = new ImageItemList();
            pathVar.setList(images);

            Intent intent = new Intent();
            intent.putExtra("image_path", pathVar);
            // Sends the remaining list, which is empty when every image was deleted.
            setResult(202, intent);
            finish();
        }
    }

    //点击删除按钮
    @OnClick(R.id.delete_tv)
    public void onDeleteClick(View view) {
        onImageDeleted();
    }

    //点击返回键
    @OnClick(R.id.cancel)
    public void onCancelClick(View view) {
        onBrowseFinished();
    }

    //点击删除
    @Override
    public void onImageDeleted() {
        try {
            if (images == null || images != null && images.isEmpty()) {
                this.finish();
                return;
            }
            changed = true;
            // Removes the image at the current index; if that index is past the end, it first
            // steps back one.
            if (currentPosition <= images.size() - 1) {
                images.remove(currentPosition);
            } else {
                images.remove(--currentPosition);
            }
            // Deleting the last image closes the browser and returns the empty list.
            if (images.isEmpty()) {
                onBrowseFinished();
            } else {
                // e.g. deleting index 0 of three leaves currentPosition 0 and shows "1/2"; with
                // one image left the position is forced to 0.
                if (images.size() == 1) {
                    currentPosition = 0;
                }
                int positon = currentPosition + 1;
                title.setText(positon + "/" + images.size());
                showImages(images);
            }

        } catch (Exception ex) {

        }

    }

}
