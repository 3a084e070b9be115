/*
 * Describes the placeholder row shown when a list has no data, is loading or hit an error. It
 * holds the message and button text, flags for the image, loading and 404 views, and separate
 * callbacks for the empty and error cases. The text getters supply Chinese defaults when nothing
 * was set.
 */
package com.obvelor.qxl.common.models;

import android.text.TextUtils;

public class EmptyData extends BaseItem implements Cloneable{
    private String msg;//提示语
    private String buttonMsg;//按钮
    private boolean is_show_img;
    private boolean is_net_404;//网络异常显示404
    private boolean is_loading;

    /**
     * Called for the empty state; the error state has its own listener below.
     */
    private TipEmptyClickListener emptyListener;
    private TipErrorClickListener errorListener;

    /**
     * Callbacks that a holder of this row can invoke on a tap; either may be null if never set.
     */
    public interface TipEmptyClickListener {
        void OnEmptyClick();
    }

    public interface TipErrorClickListener {
        void OnErrorClick();
    }

    public String getMsg() {
        // A null or empty message becomes the default "暂无数据" ("no data yet") and is kept in the
        // field, so later reads skip this check.
        if (TextUtils.isEmpty(msg)) {
            msg = "暂无数据";
        }
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getButtonMsg() {
        // A null or empty button text becomes "去看看" ("go take a look") and is stored back the same
        // way.
        if (TextUtils.isEmpty(buttonMsg)) {
            buttonMsg = "去看看";
        }
        return buttonMsg;
    }

    public void setButtonMsg(String buttonMsg) {
        this.buttonMsg = buttonMsg;
    }

    public boolean is_show_img() {
        return is_show_img;
    }

    public void setIs_show_img(boolean is_show_img) {
        this.is_show_img = is_show_img;
    }

    public TipEmptyClickListener getEmptyListener() {
        return emptyListener;
    }

    /**
     * 数据为空点击事件
     *
     * @param emptyListener
     */
    public void setEmptyListener(TipEmptyClickListener emptyListener) {
        this.emptyListener = emptyListener;
    }

    public TipErrorClickListener getErrorListener() {
        return errorListener;
    }

    /**
     * 错误时点击事件
     *
     * @param errorListener
     */
    public void setErrorListener(TipErrorClickListener errorListener) {
        this.errorListener = errorListener;
    }

    public boolean is_loading() {
        return is_loading;
    }

    /**
     * 是否显示加载布局
     *
     * @param is_loading
     */
    public void setIs_loading(boolean is_loading) {
        this.is_loading = is_loading;
    }

    public boolean is_net_404() {
        return is_net_404;
    }

    /**
     * 是否使用404替代网络异常
     *
     * @param is_net_404
     */
    public void setIs_net_404(boolean is_net_404) {
        this.is_net_404 = is_net_404;
    }
}
