/*
 * Shows a full-screen, swipeable gallery of images. The images come from the launching intent as a
 * serializable item list, and the gallery opens at a given index. onCreate binds the views and
 * calls init. init reads the list, titles the screen with the item name plus a one-based position
 * and total, and wires an ImageBrowseAdapter whose tap callback finishes the activity. If the
 * extras are missing, empty or unreadable, a tip dialog is shown instead of the pager, and its
 * button closes the activity.
 */
package com.obvelor.qxl.common.widgets.imagebrowse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.DialogHelper;
import com.obvelor.qxl.common.util.StatusBarUtils;
import com.obvelor.qxl.common.widgets.imagebrowse.models.ImageItem;
import com.obvelor.qxl.common.widgets.imagebrowse.models.ImageItemList;

import java.util.List;

public class ImageBrowseActivity extends AppCompatActivity {
    @Bind(R.id.view_pager)
    HackyViewPager viewPager;
    @Bind(R.id.title)
    TextView title;

    List<ImageItem> imgList;
    Context context;
    int count;
    private int postion;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        StatusBarUtils.setStatusBarTransparent(this);
        setContentView(R.layout.common_widget_imagebrowse_activity);
        ButterKnife.bind(this);
        viewPager = (HackyViewPager) findViewById(R.id.view_pager);
        init();
    }

    public void init() {
        Intent intent = getIntent();
        try {
            ImageItemList itemList = (ImageItemList)intent.getSerializableExtra("image_path");
            if(itemList != null) {
                imgList = itemList.getList();
            }
            // A null list and an empty one both take the error path, so init never gives the pager
            // an adapter with zero pages.
            if(imgList != null && !imgList.isEmpty()) {
                // The index is not range-checked here. An out-of-range value makes get throw, and
                // the catch below turns that into the same error tip. For index 2 of 5 items the
                // title reads name(3/5).
                this.postion = intent.getIntExtra("image_postion", 0);
                String name = imgList.get(this.postion).getTitle();
                this.count = imgList.size();
                this.title.setText(name + "(" + (this.postion + 1) + "/" + imgList.size() + ")");
            } else {
                this.showError();
                return;
            }
        } catch (Exception e) {
            this.showError();
            return;
        }
        viewPager.setAdapter(new ImageBrowseAdapter(this, imgList, onClickListener));
        viewPager.setCurrentItem(postion);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each page change clears Glide's memory cache before the title is updated. count
                // is the size stored in init, so the total stays fixed while the shown position is
                // i + 1.
                Glide.get(context).clearMemory();
                String name2 = imgList.get(i).getTitle();
                ImageBrowseActivity.this.title.setText(name2 + "(" + (i + 1) + "/" + count + ")");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Given to the adapter as the callback for photo taps and background taps, so tapping closes
     * the browser through the finish override below.
     */
    public ImageBrowseAdapter.OnPhotoOnClickListener onClickListener = new ImageBrowseAdapter.OnPhotoOnClickListener() {
        @Override
        public void onPhotoClick() {
            finish();
        }
    };

    public void showError() {
        DialogHelper.showTipWithListener(this, "暂无图片", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageBrowseActivity.this.finish();
            }
        });
    }

    /**
     * After the normal finish, this pauses Glide requests tied to this activity and sets the
     * transition: no animation for the incoming screen, image_activity_exit for the closing one.
     */
    @Override
    public void finish() {
        super.finish();
        Glide.with(this).pauseRequests();
        overridePendingTransition(0, R.anim.image_activity_exit);
    }
}
