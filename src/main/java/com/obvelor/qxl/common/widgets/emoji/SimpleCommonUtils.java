package com.obvelor.qxl.common.widgets.emoji;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

/**
 * Text with emoticons for a TextView. The emoticons are Unicode emoji, which the platform draws
 * itself, so the text goes on as it is.
 */
public class SimpleCommonUtils {

    /** The content as a Spannable for the view, ready for further spans. */
    public static Spannable getSpannable(TextView tv, String content) {
        return new SpannableStringBuilder(content == null ? "" : content);
    }

    /** Sets the content with its emoticons on the view and returns what was set. */
    public static Spannable spannableEmoticonFilter(TextView tv, String content) {
        Spannable spannable = getSpannable(tv, content);
        tv.setText(spannable);
        return spannable;
    }
}
