/*
 * When the ask-question popup is dismissed, its arrow view's background is set back to the
 * ask_icon_arrow_right image.
 */
package com.obvelor.qxl.xiaoquan.ask.widgets;

import android.widget.PopupWindow;

import com.obvelor.qxl.R;

class AskQuestionDismissListener implements PopupWindow.OnDismissListener {

    final XiaoQAskQuenstionPopWindow window;

    AskQuestionDismissListener(XiaoQAskQuenstionPopWindow window) {
        this.window = window;
    }

    @Override
    public void onDismiss() {
        window.arrowView.setBackgroundResource(R.mipmap.ask_icon_arrow_right);
    }
}
