/*
 * Describes one share target: an integer type matching one of the five platform constants, a
 * drawable icon id, and an optional payload of type T. ShareActivity builds items from a type and
 * an icon. ShareAdapter reads getIconId to draw them, and ShareActivity's onItemClick switches on
 * getType.
 */
package com.obvelor.qxl.home.share.models;

public class ShareItem<T> {
    /**
     * ShareActivity's switch matches on these values, 0 to 4.
     */
    public static final int WEIXIN_FRIEND = 0;//微信好友
    public static final int WEIXIN_CIRCLE = 1;//微信朋友圈
    public static final int QQ = 2;//qq
    public static final int WEIBO = 3;//微博
    public static final int QQ_ZONE = 4;//qq空间
    private int type;
    private int iconId;
    private T data;

    public int getIconId() {
        return iconId;
    }

    public ShareItem(int type, int iconId) {
        super();
        this.type = type;
        this.iconId = iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public ShareItem(int type, T data) {
        super();
        this.type = type;
        this.data = data;
    }

    public ShareItem(int type) {

        super();
        this.type = type;
    }

    public ShareItem() {
        super();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }


}
