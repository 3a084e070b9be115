/*
 * Adds the keyboard dismissal of KeyboardDismissActivity to the paged-list activity of
 * BaseRefreshActivity2, without the status bar call. On each ACTION_DOWN, a touch outside the
 * focused EditText clears its focus and hides the soft keyboard before normal dispatch.
 */
package com.obvelor.qxl.common.activities;

import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardDismissRefreshActivity<T> extends BaseRefreshActivity2<T> {
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        boolean touchOutside = false;
        // No focused view, or a focused view that is not an EditText, never counts as outside.
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            boolean x = ev.getX() > left && ev.getX() < right;
            boolean y = ev.getY() > top && ev.getY() < bottom;
            if (!x || !y) {
                // Focus is cleared here, inside the check, before the keyboard is hidden.
                v.clearFocus();
                touchOutside = true;
            }
        }
        return touchOutside;
    }

    private void hideKeyboard(IBinder token) {
        // A null token, as from a view not attached to a window, skips hiding.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
