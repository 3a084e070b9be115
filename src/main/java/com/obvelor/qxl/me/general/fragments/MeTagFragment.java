/*
 * Shows the "me" tab, a user profile screen, and acts as the view half of a presenter pair.
 * MeTagPresenter pushes nickname, signature, education, avatar, sex and login state into it
 * through the MeTagView methods. Lifecycle order matters: onAttach creates the presenter and
 * registers with EventBus, onCreateView inflates, binds the views and asks the presenter to load
 * user info, onDestroyView unbinds, and onDetach unregisters and drops the presenter. Taps on the
 * bound views all arrive in onClick, which mostly delegates to the presenter. Bus events trigger
 * either a user-info reload or an update-arrow refresh.
 */
package com.obvelor.qxl.me.general.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.events.StatefulEvent;
import com.obvelor.qxl.common.events.ValueEvent;
import com.obvelor.qxl.common.models.VersionRedDot;
import com.obvelor.qxl.common.models.type.SexType;
import com.obvelor.qxl.common.models.type.UserType;
import com.obvelor.qxl.common.util.ImageLoader;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.VersionUpdateHelper;
import com.obvelor.qxl.common.widgets.circle.CircleImageView;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.me.general.presenters.impl.MeTagPresenter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class MeTagFragment extends Fragment implements MainTagActivity.ConfigChangeListener, MeTagView {

    /**
     * Built from the Package object's string form followed by the fully qualified class name.
     */
    private static final String TAG = MeTagFragment.class.getPackage() + MeTagFragment.class.getName();

    /**
     * Taken from the host activity in onCreate, when the fragment is already attached.
     */
    private Context context;

    /**
     * Exists from onAttach until onDetach sets it to null. Code that may run outside that window
     * must check it for null, as the StatefulEvent handler does.
     */
    private MeTagPresenter presenter;

    @Bind(R.id.edu_sign)
    LinearLayout eduSign;

    @Bind(R.id.about)
    TextView about;

    @Bind(R.id.setting)
    ImageView settingBtn;

    @Bind(R.id.head)
    CircleImageView headView;

    @Bind(R.id.nic_name)
    TextView nicView;

    @Bind(R.id.edu)
    TextView eduView;

    @Bind(R.id.sign)
    TextView signView;

    @Bind(R.id.login)
    TextView loginBtn;

    @Bind(R.id.register)
    TextView registerBtn;

    @Bind(R.id.info_complete)
    TextView infoCompleteView;

    @Bind(R.id.login_register_bar)
    LinearLayout loginRegisterBar;

    @Bind(R.id.nic_name_t)
    RelativeLayout nicLinearLayout;

    @Bind(R.id.sex_img)
    ImageView sexImageView;

    /**
     * Chooses what a tap on the info prompt does. It is set by the two prompt methods or by
     * setUserType. While it is null or any other value, the info_complete tap does nothing.
     */
    private UserType userType;

    /**
     * Fragment.getActivity returns null when the fragment is not attached, so callers of this may
     * receive null.
     */
    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.me_tab_fragment, container, false);

        // Binding must happen before refreshInfo. That call writes to the about view, and the
        // presenter's callbacks write to the other bound views.
        ButterKnife.bind(this, view);

        // The presenter already exists here because onAttach runs before onCreateView.
        refreshInfo();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The presenter is created before the activity check below, so it exists even when
        // EventBus registration is skipped.
        this.presenter = new MeTagPresenter(this);

        Activity activity = this.getActivity();
        // If there is no activity or application context, the fragment stays off the bus. In that
        // case neither onEventReceive method will fire.
        if (activity == null || activity.getApplicationContext() == null) return;

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        //收回eventbus
        EventBus.getDefault().unregister(this);

        Activity activity = this.getActivity();
        // When this check returns early, the presenter reference is kept rather than nulled.
        if (activity == null || activity.getApplicationContext() == null) return;

        //销毁presenter
        this.presenter = null;
    }

    /**
     * First refreshes the update arrow on the about view, then asks the presenter to reload the
     * user's data. The presenter answers through the setter and show methods below. Any exception
     * from either step is caught and dropped, so the views simply keep their previous content.
     */
    private void refreshInfo() {
        try {
            VersionUpdateHelper.setUpdateArrow(this.getActivity(), about);
            this.presenter.loadUserInfo();
        } catch (Exception e) {
        }
    }

    @Override
    public void setNickname(String nickname) {
        // TextUtils.isEmpty covers both null and "". Either one clears the text, so a stale
        // nickname from an earlier user is not left on screen.
        if (!TextUtils.isEmpty(nickname)) {
            nicView.setText(nickname);
        } else {
            nicView.setText("");
        }
    }

    @Override
    public void setSignature(String signature) {
        if (!TextUtils.isEmpty(signature)) {
            signView.setText(signature);
        } else {
            signView.setText("");
        }
    }


    /**
     * Loads the avatar through Glide into the circular head view. DiskCacheStrategy.ALL caches
     * both the source and the resized result. dontAnimate skips the crossfade, and the
     * default-user icon is set as the placeholder. showLoggedOut passes null here to clear the
     * avatar.
     */
    @Override
    public void loadAvatar(String avatarUrl) {
        ImageLoader.getInstanceFromFragment(this)
                .load(avatarUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .placeholder(R.mipmap.unlogin_icon_default_user)
                .into(headView);
    }

    @Override
    public void setEducation(String school) {
        // Unlike setNickname, a null school leaves the previous text in place. Only a non-null
        // value, including an empty string, replaces it.
        if (school != null) {
            eduView.setText(school);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the presenter, which must not yet have been nulled by onDetach.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Switches to the guest layout: it hides the profile rows and info prompt, shows the
     * login/register bar, and resets the avatar. sexImageView is not changed here.
     */
    @Override
    public void showLoggedOut() {
        nicView.setVisibility(View.GONE);
        eduView.setVisibility(View.GONE);
        signView.setVisibility(View.GONE);
        loginRegisterBar.setVisibility(View.VISIBLE);

        infoCompleteView.setVisibility(View.GONE);
        infoCompleteView.setVisibility(View.GONE);

        nicLinearLayout.setVisibility(View.GONE);
        eduSign.setVisibility(View.GONE);

        loadAvatar(null);
    }

    /**
     * Reverses the guest layout but leaves infoCompleteView alone. Whether that prompt shows is
     * decided separately, by the prompt methods or hideInfoPrompt.
     */
    @Override
    public void showLoggedIn() {
        nicView.setVisibility(View.VISIBLE);
        eduView.setVisibility(View.VISIBLE);
        signView.setVisibility(View.VISIBLE);

        loginRegisterBar.setVisibility(View.GONE);

        nicLinearLayout.setVisibility(View.VISIBLE);
        eduSign.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSex(int sex) {
        // Only the exact int of SexType.FEMAIL shows the girl icon. Every other value, including
        // an unset or unknown one, shows the boy icon.
        if (sex == SexType.FEMAIL.getSexTypeInt()) {
            sexImageView.setImageResource(R.mipmap.my_icon_sex_girl);
        } else {
            sexImageView.setImageResource(R.mipmap.my_icon_sex_boy);
        }
    }

    /**
     * Shows the prompt to complete university details. It records HIGH_SCHOOL_STUDENT, so a later
     * tap on info_complete calls presenter.completeUniversityInfo.
     */
    @Override
    public void showUniversityInfoPrompt() {
        infoCompleteView.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.mipmap.my_icon_college);//跟字体的话需要设置
        // setCompoundDrawables draws a drawable only if it has bounds, so the bounds are set to
        // the drawable's minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        infoCompleteView.setCompoundDrawables(drawable, null, null, null);
        this.infoCompleteView.setText(getString(R.string.university_info_completion));
        this.userType = UserType.HIGH_SCHOOL_STUDENT;
    }


    /**
     * Mirror of showUniversityInfoPrompt, with the high-school icon and text. It records
     * UNIVERSITY_STUDENT, so a tap then calls presenter.completeHighSchoolInfo.
     */
    @Override
    public void showHighSchoolInfoPrompt() {
        infoCompleteView.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.mipmap.my_icon_hschool);//跟字体的话需要设置
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        infoCompleteView.setCompoundDrawables(drawable, null, null, null);
        this.infoCompleteView.setText(getString(R.string.hs_info_completion));
        this.userType = UserType.UNIVERSITY_STUDENT;
    }

    /**
     * Overwrites whatever a prompt method set. The info_complete tap uses whichever value was
     * written last.
     */
    @Override
    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    @Override
    public void hideInfoPrompt() {
        // Hides the prompt but keeps userType, so the click mapping stays as it was.
        infoCompleteView.setVisibility(View.GONE);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the 13 bound view fields. Nothing may write to them between this point and the
        // next onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onConfigChanged(Configuration newConfig) {
    }

    /**
     * Receives every tap from the binder's listeners and dispatches on the view id. Example: after
     * showUniversityInfoPrompt, userType is HIGH_SCHOOL_STUDENT, so tapping info_complete runs
     * completeUniversityInfo. Taps on head, nic_name, edu and sign fall into empty cases.
     */
    @OnClick({R.id.register, R.id.login, R.id.setting, R.id.head,
            R.id.nic_name, R.id.edu, R.id.sign, R.id.about, R.id.feedback,
            R.id.points, R.id.ask, R.id.answer, R.id.follow,R.id.share,R.id.info_complete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register:
                presenter.register();
                break;
            case R.id.login:
                presenter.login();
                break;
            case R.id.setting:
                presenter.openSettings();
                break;
            case R.id.head:
                break;
            case R.id.nic_name:
                break;
            case R.id.edu:
                break;
            case R.id.sign:
                break;
            case R.id.about:
                presenter.openAbout();
                break;
            case R.id.feedback:
                presenter.openFeedback();
                break;
            case R.id.ask:
                presenter.openAsk();
                break;
            case R.id.answer:
                presenter.openAnswers();
                break;
            case R.id.follow:
                presenter.openFollow();
                break;
            case R.id.info_complete:
                if(this.userType == UserType.HIGH_SCHOOL_STUDENT){
                    presenter.completeUniversityInfo();
                }else if(this.userType == UserType.UNIVERSITY_STUDENT){
                    presenter.completeHighSchoolInfo();
                }
                break;
            case R.id.points:
                // This is the only case that navigates directly instead of going through the
                // presenter.
                Navigator.openCredit(getActivity());
                break;
            case R.id.share:
                presenter.share();
                break;

        }
    }

    /**
     * EventBus delivers this on the main thread, so the presenter's view updates happen on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(StatefulEvent event) {

        if (event == null) return;

        int position = event.getPosition();
        // reload user info for these event codes
        if(position == 30000
                || position == 30002
                || position == 30001
                || position == 30003){
            // Guards against an event that arrives before onAttach or after onDetach has set the
            // presenter to null.
            if (presenter != null) {
                presenter.loadUserInfo();
            }
        }
    }


    /**
     * Also runs on the main thread. It handles ValueEvents only when their payload is a
     * VersionRedDot, which re-evaluates the update arrow on the about view.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(ValueEvent event) {

        if (event == null || event.getData() == null) return;

        if (event.getData() instanceof VersionRedDot) {
            VersionUpdateHelper.setUpdateArrow(this.getActivity(), about);
        }
    }

}
