/*
 * A fixed-size drop-down with a share entry and an ask entry. Each tap notifies the
 * ShareAndAskListener given to the constructor and then closes the window. attachView opens the
 * popup under a parent view or closes it when already showing.
 */
package com.obvelor.qxl.xiaoquan.ask.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;

/**
 * 小圈模块分享或提问PopWindow
 */
public class XiaoQShareAndAskPopWindow extends PopupWindow implements PopupHost {
    private Activity activity;
    private View contentView;
    @Bind(R.id.share_ll)
    LinearLayout share_ll;
    @Bind(R.id.ask_ll)
    LinearLayout ask_ll;
    /**
     * May be null; both click handlers check it and still dismiss.
     */
    private ShareAndAskListener listener;

    public XiaoQShareAndAskPopWindow(Activity activity, ShareAndAskListener listener){
        this.activity = activity;
        this.listener = listener;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.xiaoq_share_and_ask_pop_layout, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);

        // getDimension returns pixels as a float, which the cast truncates: 270.6 becomes 270.
        setWidth((int)activity.getResources().getDimension(R.dimen.px270));
        setHeight((int)activity.getResources().getDimension(R.dimen.px180));
        setFocusable(true);
        setOutsideTouchable(true);

        update();
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void attachView(View parent) {
        if(!isShowing()) {
            try {
                showAsDropDown(parent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A second call while the popup is showing closes it, so attachView works as an
            // open/close toggle.
            dismiss();
        }
    }

    @Override
    public Activity getOwnerActivity() {
        return activity;
    }

    public void dismissPopup(){
        dismiss();
    }


    @OnClick(R.id.share_ll)
    void onShareClick(){
        if (listener != null)
            listener.onShare();
        // dismiss runs after the callback, so the listener runs while the window is still showing.
        dismiss();
    }

    @OnClick(R.id.ask_ll)
    void onAskClick(){
        if (listener != null)
            listener.onAsk();
        dismiss();
    }
    public interface ShareAndAskListener{
        void onShare();
        void onAsk();
    }
}
