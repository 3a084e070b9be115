// Stand-in for XhsEmoticonsKeyboard's EmoticonsEditText (not served by Maven): the text box of the emoticon keyboard.
// The app calls only EditText members on it, so it is a plain EditText.
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EmoticonsEditText extends EditText {

    public EmoticonsEditText(Context context) {
        super(context);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
