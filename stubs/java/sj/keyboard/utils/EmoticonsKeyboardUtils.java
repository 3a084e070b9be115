// Stand-in for XhsEmoticonsKeyboard's EmoticonsKeyboardUtils (not served by Maven): tells whether the soft keyboard is
// open (the window's visible frame is shorter than the screen by more than a quarter) and closes it.
package sj.keyboard.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class EmoticonsKeyboardUtils {

    public static boolean isOpenOrCloseKeyboard(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int screenHeight = root.getRootView().getHeight();
        return screenHeight > 0 && screenHeight - visible.bottom > screenHeight / 4;
    }

    public static void closeSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        View target = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }
}
