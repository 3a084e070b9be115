/*
 * Shows a college's campus photos in a four-column grid and opens an image browser when one is
 * tapped. onCreate reads the college id from the intent, shows the pop window over the grid and
 * asks CampusPresenter to load. The presenter's callback answers with showImages on a non-empty
 * list, or with openPage otherwise. showImages fills the adapter and rebuilds the ImageItemList
 * that clicks hand to the browser, keeping both in the same order. Retries come from
 * CampusErrorRetryListener or onMaskPopReload, and both reload the same collegeId.
 */
package com.obvelor.qxl.home.universities.campus.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.util.NavigationHelper;
import com.obvelor.qxl.common.widgets.imagebrowse.models.ImageItem;
import com.obvelor.qxl.common.widgets.imagebrowse.models.ImageItemList;
import com.obvelor.qxl.home.universities.campus.presenter.impl.CampusPresenter;
import com.obvelor.qxl.home.universities.campus.adapters.CampusAdapter;
import com.obvelor.qxl.home.universities.campus.models.CollegeImage;

import java.util.ArrayList;
import java.util.List;

public class UniversityCampusActivity extends BaseActivity implements CampusView, CampusAdapter.OnItemClickListener2 {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cancel)
    ImageView cancel;
    @Bind(R.id.campus_layout)
    RecyclerView campusLayout;
    /**
     * presenter and collegeId are package-private because CampusErrorRetryListener reads them to
     * reload.
     */
    CampusPresenter presenter;
    int collegeId;
    private String collegeName;
    private Context context;
    private List<CollegeImage> images;
    private ImageItemList imageItems;
    private CampusAdapter adapter;
    @Bind(R.id.top_layout)
    RelativeLayout topLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_university_campus_activity);
        context = this;
        // Binding must follow setContentView so the annotated ids resolve in the inflated layout.
        ButterKnife.bind(this);
        // collegeId stays 0 when the "bundle" extra is absent.
        try {
            Intent intent = getIntent();
            Bundle bundle = intent.getBundleExtra("bundle");
            if (null != bundle) {
                collegeId = bundle.getInt("collegeId", 0);
                collegeName = bundle.getString("collegeName");
            }
        } catch (Exception e) {

        }

        title.setText("校园生活");
        // The pop window goes up before the request starts, and showImages or openPage replaces it
        // when the result arrives.
        showPopWindow(topLayout, campusLayout);
        presenter = new CampusPresenter(this);
        presenter.loadPage(collegeId);
        initView();
    }


    @Override
    public void showImages(List<CollegeImage> images) {
        // Hides the pop window before filling the grid; openPage shows it again on errors.
        dismissPop(campusLayout);
        this.images = images;
        if (null != images) {
            // The first result creates the adapter and the layout manager; later reloads only swap
            // the list, so the grid keeps its adapter and position.
            if (null == adapter) {
                adapter = new CampusAdapter(UniversityCampusActivity.this, images, UniversityCampusActivity.this);
                GridLayoutManager mLayoutManager = new GridLayoutManager(UniversityCampusActivity.this, 4);
                campusLayout.setLayoutManager(mLayoutManager);
                campusLayout.setAdapter(adapter);
            } else {
                adapter.setImages(images);
            }
            // Rebuilt after each non-empty load so a click position from the adapter indexes the
            // same image in imageItems.
            buildImageItems();
        }
    }

    public void buildImageItems() {
        // On a null or empty list the previous imageItems is kept unchanged.
        if (null != images && !images.isEmpty()) {
            List<ImageItem> itemList = new ArrayList<>();
            for (CollegeImage collegeImage : images) {
                ImageItem item = new ImageItem();
                item.setImgUrl(collegeImage.getImage_path());
                item.setTitle(collegeImage.getImage_name());
                itemList.add(item);
            }
            imageItems = new ImageItemList();
            imageItems.setList(itemList);
        }
    }

    @Override
    public void openPage(String msg, int code) {
        showPopWindow(topLayout, campusLayout);
        // 30002 is the code CampusLoadCallback sends for both empty and failed loads; it gets a
        // tip whose tap reloads through CampusErrorRetryListener. Other codes get the plain
        // message.
        if (code == 30002) {
            showPopMsg(msg, new CampusErrorRetryListener(this), null, false, "");
        } else
            showPopMsg(msg, true);
    }

    @Override
    public Activity onShow() {
        return this;
    }

    @Override
    public void onItemClick(int position) {
        // imageItems stays null until the first non-empty load, so taps before that do nothing.
        if (null != imageItems) {
            NavigationHelper.openImageBrowser(this,imageItems,position);
        }
    }

    @Override
    public void onMaskPopReload() {
        // Shows the pop window again before reloading, the same order onCreate uses.
        showPopWindow(topLayout, campusLayout);
        presenter.loadPage(collegeId);
    }
}
