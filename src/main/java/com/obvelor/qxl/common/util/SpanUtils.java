/*
 * Colors parts of text with the green #6ba81c using ForegroundColorSpan. Reply lines are built as
 * text, 回复, the replied name, a colon and the data. findReplyRanges computes where the two names
 * sit, and applyColorSpans paints those ranges. Keyword highlighting paints the first occurrence
 * of each keyword.
 */
package com.obvelor.qxl.common.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.obvelor.qxl.common.widgets.emoji.SimpleCommonUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SpanUtils {

    // 获取HighLight的Spannable
    public static Spannable highlightReply(TextView textView, String text, String keyText, String data) {
        Spannable spannable = null;
        // The prefix built here matches the one findReplyRanges rebuilds, so its offsets line up
        // with this text.
        String spanText = text + "回复" + keyText + ":";
        spanText = spanText + data;

        spannable = SimpleCommonUtils.getSpannable(textView, spanText);
        Map<Integer, Integer> mapIndex = findReplyRanges(text, keyText);
        spannable = applyColorSpans(spannable, mapIndex);

        return spannable;
    }

    // 获取HighLight的Spannable
    public static Spannable highlightKeywords(String spanText, String[] keywords) {
        Spannable spannable = null;
        spannable = new SpannableString(spanText);
        spannable = highlightSpans(spannable, keywords);

        return spannable;
    }

    /**
     * Each non-empty keyword is colored only at its first occurrence; absent keywords are skipped,
     * and a null style is returned as null.
     */
    public static Spannable highlightSpans(Spannable style, String[] keywords) {
        if (style != null) {
            String text = style.toString();
            if (keywords != null && keywords.length > 0) {
                for (int i = 0; i < keywords.length; i++) {
                    String keyword = keywords[i];
                    if(!TextUtils.isEmpty(keyword)) {
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#6ba81c"));

                        int start = text.indexOf(keyword);
                        int end = text.indexOf(keyword) + keyword.length();

                        // 文本中不包含该关键字时不高亮
                        if (start >= 0) {
                            style.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
        }

        return style;
    }

    /**
     * <pre>
     * 统一模块回复的被回复用户颜色高亮（绿色）
     * </pre>
     *
     * @param spansIndex 高亮位置，包括开始位置Key和结束位置Value
     */
    public static Spannable applyColorSpans(Spannable spannable, Map<Integer, Integer> spansIndex) {
        // Keys are start offsets and values are end offsets, used as exclusive-exclusive span
        // bounds; a null or empty map leaves the spannable unchanged.
        if (spannable != null) {
            if (spansIndex != null && !spansIndex.isEmpty()) {
                Iterator<Integer> keysIterator = spansIndex.keySet().iterator();
                while (keysIterator.hasNext()) {
                    Integer startIndex = keysIterator.next();
                    Integer endIndex = spansIndex.get(startIndex);

                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#6ba81c")), startIndex, endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return spannable;
    }

    // 获取回复文本中需要高亮的位置
    public static Map<Integer, Integer> findReplyRanges(String text, String replyUsername) {
        // Worked example: text Ann and name Bo give Ann回复Bo, so the ranges are 0 to 3 and 5 to 7.
        Map<Integer, Integer> spansIndex = new HashMap<Integer, Integer>();
        try {
            String indexOfStr = text + "回复" + replyUsername;
            int start = indexOfStr.indexOf(text);
            int end = start + text.length();
            spansIndex.put(start, end);

            // lastIndexOf finds the name after 回复 even when it also appears inside text. A null
            // text or name throws and the whole map becomes null, so no highlighting is applied at
            // all.
            start = indexOfStr.lastIndexOf(replyUsername);
            end = start + replyUsername.length();
            spansIndex.put(start, end);
        } catch (Exception e) {
            spansIndex = null;
        }


        return spansIndex;
    }
}
