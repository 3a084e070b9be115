/*
 * Screen with two tabs, each hosting a FindMajorsFragment for one tab title, that can hand a
 * chosen result back to its caller. onCreate reads an action from the intent's "bundle" extra
 * before inflating the layout, and onShow then builds the tabs and fragments. Both fragments
 * receive this activity along with the action. onResultReceived, the ActivityResultListener
 * callback, copies the result to this activity and closes it, using the popup exit animation when
 * the action is 3.
 */
package com.obvelor.qxl.home.majors.findmajor.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.widgets.tabs.CommonTabLayout;
import com.obvelor.qxl.common.widgets.tabs.listener.CustomTabEntity;
import com.obvelor.qxl.home.majors.findmajor.fragments.FindMajorsFragment;
import com.obvelor.qxl.home.majors.findmajor.models.TabEntity;

import java.util.ArrayList;

public class FindMajorActivity extends BaseActivity implements ActivityResultListener {
    @Bind(R.id.tl_8)
    CommonTabLayout mTabLayout;
    @Bind(R.id.cancel)
    ImageView cancel;
    @Bind(R.id.search)
    ImageView search;
    @Bind(R.id.fl_change)
    FrameLayout flChange;

    private String[] tabTitles = {"本科", "专科"};
    private ArrayList<CustomTabEntity> tabEntities=new ArrayList<>();
    private ArrayList<Fragment> fragments=new ArrayList<>();
    private Context context;
    /**
     * -1 means no action was passed. Any other value hides the search button, and 3 additionally
     * gives the popup theme and exit animation.
     */
    private int action =-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent=getIntent();
        if(intent!=null){
            Bundle bundle= intent.getBundleExtra("bundle");
            if(bundle!=null){
                action=bundle.getInt("action",-1);
                // action 3 opens the screen as a popup sliding from the bottom
                if(action==3){
                    // Must run before setContentView so the inflated views pick up the popup
                    // theme.
                    setTheme(R.style.PopupStyle);
                }
            }
        }
        setContentView(R.layout.home_major_find_activity);;
        ButterKnife.bind(this);
        context=FindMajorActivity.this;
        // onShow needs the bound views, so it can only run after ButterKnife.bind.
        onShow();
    }

    public void onShow() {
        initEventBus();
        if(action!=-1){
            search.setVisibility(View.GONE);
        }
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i]));
        }

        // Fragment order matches tabTitles: type 1 goes with the first title and type 2 with the
        // second.
        fragments.add(FindMajorsFragment.newInstance(1,action,this));
        fragments.add(FindMajorsFragment.newInstance(2,action,this));
        // The tab layout swaps the fragments inside the fl_change container as tabs change.
        mTabLayout.setTabData(tabEntities,this, R.id.fl_change, fragments);
    }

    @OnClick(R.id.cancel)
    void onCancel() {
        finish();
        if(action==3){
            // Called after finish so it replaces the default close animation with a slide out of
            // the bottom; onBackPressed and onResultReceived repeat this for action 3.
            overridePendingTransition(0, R.anim.slide_out_bottom);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(action==3){
            overridePendingTransition(0, R.anim.slide_out_bottom);
        }
    }

    @OnClick(R.id.search)
    void onSearchClick(View view) {
        Navigator.openFindMajorSearch(this);
    }

    @Override
    public void onResultReceived(int resultCode, Intent data) {
        // The result set here is what the activity that started this screen receives once it
        // closes.
        setResult(resultCode, data);
        finish();
        if(action==3){
            overridePendingTransition(0, R.anim.slide_out_bottom);
        }
    }

}
