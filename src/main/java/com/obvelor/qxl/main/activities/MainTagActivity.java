/*
 * Hosts the four-tab main screen. A bottom bar of icons selects one of four fragments in
 * R.id.main_content: selectTab adds each fragment on first use, then hides or shows it. The
 * current tab index survives recreation through the saved-state "position" key, and the fragments
 * are found again by tag in onCreate. ButterKnife binds the bar and sends tab clicks to
 * MainPresenter, while the TabSwitcher methods call selectTab directly. EventBus subscriptions
 * toggle the red dots and show version-update dialogs, whose listeners open the download URL or
 * finish this activity.
 */
package com.obvelor.qxl.main.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.obvelor.tracking.PageTracker;
import com.obvelor.callback.CallbackHolder;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.events.CountEvent;
import com.obvelor.qxl.common.events.EventHelper;
import com.obvelor.qxl.common.events.FlaggedEvent;
import com.obvelor.qxl.common.events.IndexedEvent;
import com.obvelor.qxl.common.events.StatefulEvent;
import com.obvelor.qxl.common.events.ValueEvent;
import com.obvelor.qxl.common.models.Version;
import com.obvelor.qxl.common.models.VersionRedDot;
import com.obvelor.qxl.common.socket.models.NewIncomeMessage;
import com.obvelor.qxl.common.util.DensityUtil;
import com.obvelor.qxl.common.util.DialogHelper;
import com.obvelor.qxl.common.util.LocationHelper;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.common.util.VersionUpdateHelper;
import com.obvelor.qxl.common.util.ViewUtils;
import com.obvelor.qxl.contacts.fragments.ContactsTagFragment;
import com.obvelor.qxl.home.homenews.view.HomeNewsFragment;
import com.obvelor.qxl.main.mvp.impl.MainPresenter;
import com.obvelor.qxl.me.general.fragments.MeTagFragment;
import com.obvelor.qxl.xiaoquan.ask.widgets.BackTopWindow;
import com.obvelor.qxl.xiaoquan.general.fragments.XiaoQTagActivityFragment;

import de.greenrobot.event.ThreadMode;

/**
 * 标签样式的home页面
 */
public class MainTagActivity extends BaseActivity implements TabSwitcher {
    public interface ConfigChangeListener {
        void onConfigChanged(Configuration configuration);
    }

    /**
     * MainTagActivity$$ViewBinder sets these views when ButterKnife.bind runs in onCreate, and
     * they are null before that. selectTab and updateTabIcons dereference them, so both must run
     * after binding.
     */
    @Bind(R.id.bottom_tab)
    LinearLayout bottomTab;
    @Bind(R.id.home_tab)
    ImageView homeTabView;
    @Bind(R.id.qanda_tab)
    ImageView xqTabView;
    @Bind(R.id.qanda_tab_red_dot)
    RoundTextView redDotView;
    @Bind(R.id.me_tab_red_dot)
    RoundTextView meTabRedDot;
    @Bind(R.id.relations_tab)
    ImageView contactsTabView;
    @Bind(R.id.me_tab)
    ImageView meTabView;
    /**
     * selectTab adds each fragment under one of these tags, and onCreate finds it again by that
     * tag after recreation. If a tag is renamed, a restored fragment is not found and a second
     * copy is added.
     */
    private static final String HOME_FRAGMENT_TAG = "HomeTagFragment";
    private static final String XIAOQUAN_FRAGMENT_TAG = "XiaoQTagActivityFragment";
    private static final String CONTACTS_FRAGMENT_TAG = "ContactsTagFragment";
    private static final String ME_FRAGMENT_TAG = "MeTagFragment";
    /**
     * Each stays null until its tab is first selected or a restored fragment is found by tag.
     * selectTab and hideAllFragments branch on that null.
     */
    private HomeNewsFragment homeFragment;
    private XiaoQTagActivityFragment xiaoQuanFragment;
    private ContactsTagFragment contactsFragment;
    private MeTagFragment meFragment;
    /**
     * Index of the shown tab: 0 home, 1 xiaoquan, 2 contacts, 3 me. This is the value
     * onSaveInstanceState stores, and selectTab changes it only for these four values.
     */
    private int currentPosition = 0;
    private int selectedTab;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private int pendingTab;
    private BackTopWindow backTopWindow;
    private AppContext appContext;
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always shows the toast.
     */
    private long lastBackPressTime = 0;
    MainPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_activity);
        DensityUtil.setup(this);

        fragmentManager = getSupportFragmentManager();

        // After recreation the base onCreate has already restored the tab fragments, so they are
        // looked up by tag rather than created again. getInt yields 0 if the key is missing, which
        // selects home.
        if (savedInstanceState != null) {
            this.currentPosition = savedInstanceState.getInt("position");

            homeFragment = (HomeNewsFragment) fragmentManager.findFragmentByTag(HOME_FRAGMENT_TAG);
            xiaoQuanFragment = (XiaoQTagActivityFragment) fragmentManager.findFragmentByTag(XIAOQUAN_FRAGMENT_TAG);
            contactsFragment = (ContactsTagFragment) fragmentManager.findFragmentByTag(CONTACTS_FRAGMENT_TAG);
            meFragment = (MeTagFragment) fragmentManager.findFragmentByTag(ME_FRAGMENT_TAG);
        }

        // Must come before selectTab, which reads bottomTab and the tab icons. backTopWindow must
        // exist before that call for the same reason.
        ButterKnife.bind(this);

        presenter = new MainPresenter(this);
        CallbackHolder.register(this, true, new ProgressCallbackAdapter(this));

        PageTracker.setEnabled(true);

        backTopWindow = new BackTopWindow();

        selectTab(currentPosition);

        appContext = (AppContext) getApplication();
        LocationHelper.getInstance(appContext).startLocation(appContext);

        // Any exception from registering is caught and dropped, so the rest of onCreate still
        // runs.
        try {
            de.greenrobot.event.EventBus.getDefault().register(this);
        } catch (Exception e) {

        }

        updateRedDot();
    }

    /**
     * 控制小圈tab提醒
     */
    private void updateRedDot() {
        // Only ever shows the dot, based on the saved flag. Hiding it is left to the StatefulEvent
        // and IndexedEvent handlers.
        if (LoginHelper.isPushEnabled(this)) {
            ViewUtils.setVisibility(redDotView, View.VISIBLE);
        }
    }

    /**
     * Each of these four handlers is reached from both its icon and its group through the
     * ViewBinder's listeners, and each only forwards to the presenter. None of them calls
     * selectTab, which is reached through the TabSwitcher methods below.
     */
    @OnClick({R.id.home_tab_group, R.id.home_tab})
    void onHomeTabClick() {
        presenter.onResume();
    }

    @OnClick({R.id.qanda_tab_group, R.id.qanda_tab})
    void onXiaoquanTabClick() {
        presenter.onPause();
    }

    @OnClick({R.id.relations_tab_group, R.id.relations_tab})
    void onContactsTabClick() {
        presenter.requestContacts();
    }

    @OnClick({R.id.me_tab_group, R.id.me_tab})
    void onMeMeTabClick() {
        presenter.onRestart();
    }

    /**
     * TabSwitcher entry points with fixed indices: onShow selects 0, and the next three select 1,
     * 2 and 3.
     */
    @Override
    public void onShow() {
        selectTab(0);
    }

    @Override
    public void selectXiaoquanTab() {
        selectTab(1);
    }

    @Override
    public void selectContactsTab() {
        selectTab(2);
    }

    @Override
    public void selectMeTab() {
        selectTab(3);
    }

    @Override
    public void onResumeTab() {
    }

    @Override
    public void onPauseTab() {
    }

    @Override
    public void onRefreshTab() {
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Switches tabs in one transaction. It hides every existing fragment, then adds the chosen one
     * or shows it, and notifies it through onHiddenChanged(false). It then posts the back-to-top
     * window and a CountEvent, and commits. An index outside 0-3 hides everything, shows nothing
     * and leaves currentPosition unchanged, but still posts both events.
     */
    private void selectTab(int position) {
        selectedTab = position;

        fragmentTransaction = fragmentManager.beginTransaction();

        hideAllFragments(fragmentTransaction);

        // The back-to-top window stays open while scrolling only on tab 1. Offset example: before
        // layout getHeight() is 0, so a layout height of 144 px gives 166.
        backTopWindow.setDismissOnScroll(position != 1);
        // In onCreate the bar has not been laid out yet, so its fixed layout height stands in.
        backTopWindow.setOffsetY(Math.max(bottomTab.getHeight(), bottomTab.getLayoutParams().height) + 22);

        switch (position) {
            case 0:
                updateTabIcons(0);

                currentPosition = 0;

                // The fragment is added under its tag on first selection and only shown after
                // that. onHiddenChanged(false) is called directly, before the transaction commits.
                // The other three cases repeat this pattern.
                if (homeFragment == null) {
                    homeFragment = new HomeNewsFragment();
                    fragmentTransaction.add(R.id.main_content, homeFragment, HOME_FRAGMENT_TAG);
                } else {
                    fragmentTransaction.show(homeFragment);
                }

                homeFragment.onHiddenChanged(false);

                break;
            case 1:
                updateTabIcons(1);

                currentPosition = 1;

                if (xiaoQuanFragment == null) {
                    xiaoQuanFragment = new XiaoQTagActivityFragment();
                    fragmentTransaction.add(R.id.main_content, xiaoQuanFragment, XIAOQUAN_FRAGMENT_TAG);
                } else {
                    fragmentTransaction.show(xiaoQuanFragment);
                }

                xiaoQuanFragment.onHiddenChanged(false);

                break;
            case 2:
                updateTabIcons(2);

                currentPosition = 2;

                if (contactsFragment == null) {
                    contactsFragment = new ContactsTagFragment();
                    fragmentTransaction.add(R.id.main_content, contactsFragment, CONTACTS_FRAGMENT_TAG);
                } else {
                    fragmentTransaction.show(contactsFragment);
                }

                contactsFragment.onHiddenChanged(false);

                break;
            case 3:
                updateTabIcons(3);

                currentPosition = 3;

                if (meFragment == null) {
                    meFragment = new MeTagFragment();
                    fragmentTransaction.add(R.id.main_content, meFragment, ME_FRAGMENT_TAG);
                } else {
                    fragmentTransaction.show(meFragment);
                }

                meFragment.onHiddenChanged(false);

                break;
        }

        // Subscribers receive the configured window and a CountEvent whose count is the new index,
        // e.g. 2 for contacts. Both are posted before commit.
        de.greenrobot.event.EventBus.getDefault().post(backTopWindow);

        CountEvent countEvent = new CountEvent();
        countEvent.setCount(position);
        de.greenrobot.event.EventBus.getDefault().post(countEvent);

        fragmentTransaction.commit();
    }

    /**
     * Hides every fragment created so far, including the one about to be shown; selectTab's show()
     * in the same transaction then reverses this for the chosen tab. Fragments that are still null
     * are skipped because they were never added.
     */
    private void hideAllFragments(FragmentTransaction fragmentTransaction) {
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
            homeFragment.onHiddenChanged(true);
        }

        if (xiaoQuanFragment != null) {
            fragmentTransaction.hide(xiaoQuanFragment);
            xiaoQuanFragment.onHiddenChanged(true);
        }

        if (contactsFragment != null) {
            fragmentTransaction.hide(contactsFragment);
            contactsFragment.onHiddenChanged(true);
        }

        if (meFragment != null) {
            fragmentTransaction.hide(meFragment);
            meFragment.onHiddenChanged(true);
        }
    }

    /**
     * Resets all four icons to inactive first, so exactly one icon is active for indices 0-3 and
     * none for any other value.
     */
    private void updateTabIcons(int position) {
        homeTabView.setImageResource(R.mipmap.my_nav_home);
        xqTabView.setImageResource(R.mipmap.my_nav_group);
        contactsTabView.setImageResource(R.mipmap.my_nav_contacts);
        meTabView.setImageResource(R.mipmap.my_nav_my);

        switch (position) {
            case 0:
                homeTabView.setImageResource(R.mipmap.my_nav_home_active);
                break;
            case 1:
                xqTabView.setImageResource(R.mipmap.my_nav_group_active);
                break;
            case 2:
                contactsTabView.setImageResource(R.mipmap.my_nav_contacts_active);
                break;
            case 3:
                meTabView.setImageResource(R.mipmap.my_nav_my_active);
                break;
        }
    }

    /**
     * Double-back exit. A back press more than 2000 ms after the last toast shows a toast and
     * consumes the key, while one within 2000 ms finishes and ends the process. Example: presses
     * 1.5 s apart exit, and presses 2.5 s apart show the toast again. Held-key repeats and other
     * keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = false;

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.showToastMessage(this, "再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
                b = true;
            } else {
                this.finish();
                System.exit(0);
                b = true;
            }
        }

        if (b) {
            return b;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Undoes the EventBus registration and location start made in onCreate.
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        presenter = null;

        LocationHelper.getInstance(appContext).stopLocation();
        LocationHelper.getInstance(appContext).destroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Keeps the selected tab under "position" for onCreate and onRestoreInstanceState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", currentPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreate has already selected a tab, so it only updates currentPosition and
        // does not reselect.
        this.currentPosition = savedInstanceState.getInt("position");
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Code 20003 carrying a NewIncomeMessage shows the xiaoquan dot and saves the flag, so
     * updateRedDot shows the dot again on the next onCreate. Other codes and payloads are ignored.
     */
    @de.greenrobot.event.Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(FlaggedEvent event) {
        if (event != null) {
            if (event.getCount() == 20003) {
                Object obj = event.getItem();
                if (obj != null && obj instanceof NewIncomeMessage) {
                    ViewUtils.setVisibility(redDotView, View.VISIBLE);
                    LoginHelper.savePushEnabled(this, true);
                }
            }
        }
    }

    /**
     * Positions 30002 and 30003 hide the xiaoquan dot but keep the saved flag. Position 30000
     * reapplies the saved flag through updateRedDot, which can only show the dot.
     */
    @de.greenrobot.event.Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(StatefulEvent event) {
        if (event != null) {
            if (event.getPosition() == 30002 || event.getPosition() == 30003) {
                redDotView.setVisibility(View.GONE);
            } else if (event.getPosition() == 30000) {
                updateRedDot();
            }
        }
    }

    /**
     * Sticky, so a Version posted before this activity registered is still delivered at
     * registration. It is removed at once so that later registrations do not show the dialog
     * again. A forceUpdate of 0 gives a skippable dialog with VersionUpdateClickListener. Any
     * other value attaches ForceUpdateClickListener and UpdateDismissListener, and on dismissal
     * the URL opens and the activity finishes.
     */
    @de.greenrobot.event.Subscribe(threadMode = ThreadMode.MainThread, sticky = true)
    public void onEventReceive(ValueEvent event) {
        if (event != null && event.getData() != null && event.getData() instanceof Version) {
            Version desc = (Version) event.getData();
            de.greenrobot.event.EventBus.getDefault().removeStickyEvent(event);

            if (desc != null) {
                // The me-tab dot is set before either dialog appears, and nothing here hides it,
                // so it stays whichever way the dialog closes.
                showMeRedDot();

                // 跳过提醒
                if (desc.getForceUpdate() == 0) {
                    DialogHelper.showDialogWithDismissListener(getHostActivity(), "有新版本", desc.getDescription(), "跳过", "更新", true, true, null, new VersionUpdateClickListener(this, desc), null);
                } else {
                    DialogHelper.showDialogWithDismissListener(getHostActivity(), "有新版本", desc.getDescription(), "更新", null, true, true, new ForceUpdateClickListener(this, desc), null, new UpdateDismissListener(this, desc));
                }
            }
        }
    }

    private void showMeRedDot() {
        ViewUtils.setVisibility(meTabRedDot, View.VISIBLE);

        VersionRedDot versionRedDot = new VersionRedDot();
        versionRedDot.setIsNew(true);

        EventHelper.postRedDotEvent(versionRedDot, 1);

        VersionUpdateHelper.markVersionUpdateShown(this);
    }

    /**
     * 40001 hides the xiaoquan dot and clears the saved flag. Unlike the StatefulEvent codes, this
     * keeps the dot hidden after the next onCreate.
     */
    @de.greenrobot.event.Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(IndexedEvent event) {
        if (event != null) {
            if (event.getPosition() == 40001) {
                redDotView.setVisibility(View.GONE);
                LoginHelper.savePushEnabled(this, false);
            }
        }
    }
}
