/*
 * The fragment implements this; its showSharePopup opens the share-and-ask popup.
 */
package com.obvelor.qxl.xiaoquan.general.fragments;

public interface SharePopupHost {
    void showSharePopup();
}
