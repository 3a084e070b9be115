/*
 * Splash screen. onCreate makes the status bar transparent, sets the layout and bindings, then
 * starts a thread that sleeps two seconds and sends a message to SplashHandler. The handler calls
 * checkFirstInstall on the main thread. That method checks the version-specific "first_install"
 * flag in the "setting" preferences and either opens the guide or calls enterApp. enterApp follows
 * the same steps as GuideActivity's: open the main screen, refresh an expired token, run the start
 * hooks and finish.
 */
package com.obvelor.qxl.welcome.splash.activities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.net.api.VersionApi;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.StatusBarUtils;
import com.obvelor.qxl.common.util.VersionUpdateHelper;
import com.obvelor.qxl.common.models.HttpToken;
import com.obvelor.qxl.welcome.splash.mvp.contract.SplashPresenter;
import com.obvelor.qxl.welcome.splash.mvp.impl.SplashPresenterImpl;

import java.util.Date;

/**
 * 描述：欢迎界面
 *
 */
public class SplashActivity extends Activity implements SplashView {

    @Bind(R.id.splash)
    ImageView splashView;

    VersionApi prefKeys;

    private boolean loaded = false;
    private SplashPresenter presenter;
    private SplashTimerThread timerThread;
    SharedPreferences preferences;
    /**
     * Created during field initialisation on the thread that builds the activity, so its messages
     * are handled on the main thread.
     */
    private Handler handler = new SplashHandler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏为透明
        StatusBarUtils.setStatusBarTransparent(this);
        setContentView(R.layout.welcome_activity_splash);
        ButterKnife.bind(this);
        prefKeys = new VersionApi(this);
        timerThread = new SplashTimerThread();
        // About two seconds later, the thread's message reaches the handler, which calls
        // checkFirstInstall.
        timerThread.start();
        }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter=null;
        ButterKnife.unbind(this);
    }


    @Override
    public void showLogo(String url) {
        // The url is only tested for null; the image shown is always the local login_icon_logo
        // resource.
        if(url != null){
            Glide.with(SplashActivity.this)
                    .load(Integer.valueOf(R.mipmap.login_icon_logo))
                    .centerCrop().placeholder(R.mipmap.login_icon_logo)
                    .crossFade().into(splashView);
        }
    }

    @Override
    public void enterApp() {
        // 跳转到应用主界面
        Navigator.openMainTag(SplashActivity.this);
        AppContext context = (AppContext) getApplicationContext();
        if (context != null) {
            HttpToken token = LoginHelper.getToken((Context) this);
            if (token != null && token.getRefresh_token() != null) {
                long now = new Date().getTime() / 1000;
                long timeout = token.getExpires_in() + token.getStoreTime()
                        - now;
                // 令牌已过期时刷新
                if (timeout < 0) {
                    context.refreshToken();
                }
            }
            if (context != null) {
                context.initOnEnter();
                context.startOnEnter();
            }
            finish();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void checkFirstInstall() {
        //设置开启页面成功
        loaded = true;

        presenter=new SplashPresenterImpl(this);

        // 创建并初始化Preferences
        preferences = getSharedPreferences("setting",MODE_PRIVATE);

        VersionUpdateHelper.clearVersionUpdateFlag(preferences);

        // The default of true means a missing key sends the user to the guide. This covers a fresh
        // install and a version name never seen before.
        if (preferences.getBoolean(VersionApi.getVersionName(this) + "first_install", true)) {
            // 跳转到引导页面
            Navigator.openGuide(SplashActivity.this);
            // The splash screen closes after opening the guide, so the guide's own enterApp
            // continues the start-up.
            SplashActivity.this.finish();
        } else {
            enterApp();
        }
    }

    class SplashTimerThread extends Thread {

        @Override
        public void run() {
            try {
                    // If the sleep is interrupted, the stack trace is printed and the message is
                    // still sent, just sooner.
                    Thread.sleep(2 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Message message = new Message();
            // SplashHandler does not act on this value; it calls checkFirstInstall for any
            // message.
            message.what = 1;
            handler.sendMessage(message);
        }
    }
}
