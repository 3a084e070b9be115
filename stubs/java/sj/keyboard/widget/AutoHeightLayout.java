// Stand-in for XhsEmoticonsKeyboard's AutoHeightLayout (not served by Maven): a RelativeLayout that tracks the soft
// keyboard. With adjustResize the window shrinks by the keyboard's height, so the keyboard height is the tallest
// height the layout may take (its first height, or the one given to updateMaxParentHeight) minus its current height.
// Subclasses hear of it through onSoftPop(height) and onSoftClose().
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoHeightLayout extends RelativeLayout {

    private int maxParentHeight;
    private int keyboardHeight;
    private boolean softKeyboardPop;

    public AutoHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The tallest height the layout may take, i.e. its height while the keyboard is closed. */
    public void updateMaxParentHeight(int maxParentHeight) {
        this.maxParentHeight = maxParentHeight;
        checkKeyboard(getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (maxParentHeight == 0 || h > maxParentHeight) {
            maxParentHeight = h;
        }
        checkKeyboard(h);
    }

    private void checkKeyboard(int height) {
        // Less than a sixth of the screen is taken as a layout change, not a keyboard.
        int threshold = getResources().getDisplayMetrics().heightPixels / 6;
        int diff = maxParentHeight - height;
        if (height > 0 && diff > threshold) {
            boolean changed = !softKeyboardPop || diff != keyboardHeight;
            softKeyboardPop = true;
            keyboardHeight = diff;
            if (changed) {
                onSoftPop(diff);
            }
        } else if (softKeyboardPop) {
            softKeyboardPop = false;
            onSoftClose();
        }
    }

    /** Called when the soft keyboard opens or changes height. */
    protected void onSoftPop(int height) {
    }

    /** Called when the soft keyboard closes. */
    protected void onSoftClose() {
    }
}
