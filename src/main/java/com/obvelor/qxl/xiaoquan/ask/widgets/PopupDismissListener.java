/*
 * When the popup is dismissed, its arrow view is switched back to the ask_icon_arrow_right icon
 * through the window's setArrowIcon.
 */
package com.obvelor.qxl.xiaoquan.ask.widgets;

import android.widget.PopupWindow;

import com.obvelor.qxl.R;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    final XiaoQPopWindow window;

    PopupDismissListener(XiaoQPopWindow window) {
        this.window = window;
    }

    @Override
    public void onDismiss() {
        window.setArrowIcon(window.arrowView, R.mipmap.ask_icon_arrow_right);
    }
}
