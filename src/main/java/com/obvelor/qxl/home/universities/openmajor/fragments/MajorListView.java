/*
 * Callbacks a major loader uses to hand the fragment its major list, or a message or error to show
 * instead.
 */
package com.obvelor.qxl.home.universities.openmajor.fragments;

import com.obvelor.qxl.common.db.models.MajorList;

public interface MajorListView {
    /**
     * 获取成功提示
     */
    void showInfo(String msg);

    /**
     * 显示获取失败
     */
    void showError(String msg, int errorCode);

    void showMessage(String msg);

    void showMajorList(MajorList object);
}
