/*
 * Takes a popup's view and supplies the activity that owns it.
 */
package com.obvelor.qxl.xiaoquan.ask.widgets;

import android.app.Activity;
import android.view.View;

public interface PopupHost {

    void attachView(View popupView);
    Activity getOwnerActivity();
}
