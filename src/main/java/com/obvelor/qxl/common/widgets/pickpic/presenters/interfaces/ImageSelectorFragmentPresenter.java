/*
 * A presenter contract whose two calls take no arguments and return nothing.
 */
package com.obvelor.qxl.common.widgets.pickpic.presenters.interfaces;

public interface ImageSelectorFragmentPresenter {
    void onTakePhoto();
    void  setCropParams();
}
