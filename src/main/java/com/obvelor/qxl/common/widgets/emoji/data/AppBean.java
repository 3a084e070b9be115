package com.obvelor.qxl.common.widgets.emoji.data;

/** One entry of the keyboard's app panel: an icon and its name. */
public class AppBean {

    private int icon;
    private String funcName;

    public AppBean(int icon, String funcName) {
        this.icon = icon;
        this.funcName = funcName;
    }

    public int getIcon() {
        return icon;
    }

    public String getFuncName() {
        return funcName;
    }
}
