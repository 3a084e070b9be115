/*
 * Formats TextView text: turns #topic# runs into green, non-underlined clickable spans, builds
 * colored HTML labels, and cuts strings to a byte budget. The link methods run the emoji helper on
 * the view, copy the view's text, place a TopicClickSpan over each regex match, and set the result
 * back. Match offsets come from the raw text but are applied to the view's text, so the two must
 * line up character for character.
 */
package com.obvelor.qxl.common.util;

import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.obvelor.qxl.common.widgets.emoji.SimpleCommonUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TopicSpanUtils {
    /**
     * Regular expression to identify topics (text enclosed in '#' characters) in TextViews.
     */
    static String topicRegex = "(#[^#]*#)";
    /**
     * Each match is the shortest run from one # to the next, with no # inside. In #a#b# only #a#
     * matches, because the search resumes after it; ## matches as an empty topic.
     */
    static Pattern topicPattern = Pattern.compile(topicRegex);

    /**
     * Match topics (the words starting and ending with '#') of {@code text}.
     *
     * @param text The CharSequence of words to match.
     * @return A {@link Matcher} on {@code text}.
     */
    public static Matcher matchTopics(CharSequence text) {
        return topicPattern.matcher(text);
    }

    /**
     * Convert the topics in the specified TextView to clickable spans.
     *
     * @param view The TextView to linkify.
     * @return The Spannable set on {@code view}.
     */
    @SuppressWarnings("unchecked")
    public static Spannable linkTopics(TextView view, CharSequence text) {
        String inText = text + "";
        SimpleCommonUtils.spannableEmoticonFilter(view, inText);
        // The view's text is copied after spannableEmoticonFilter has run on the view, so the
        // spans are added on top of whatever that call left there.
        Spannable sBuffer = new SpannableStringBuilder(view.getText());
        Matcher matcher = matchTopics(text);
        // One no-op listener serves every span; no movement method is set here, unlike
        // linkTopicsWithListener.
        NoopClickListener listener = new NoopClickListener();
        if (matcher != null) {
            while (matcher.find()) {
                TopicClickSpan noop = new TopicClickSpan(listener);
                sBuffer.setSpan(noop, matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        view.setText(sBuffer);

        return sBuffer;
    }

    /**
     * Convert the topics in the specified TextView to clickable spans that pass the topic
     * (without the '#' characters) to {@code topicClickListener} as content description.
     *
     * @param view The TextView to linkify.
     * @return The Spannable set on {@code view}.
     */
    @SuppressWarnings("unchecked")
    public static Spannable linkTopicsWithListener(TextView view, CharSequence text,
                                                   OnClickListener topicClickListener) {

        String inText = text + "";
        SimpleCommonUtils.spannableEmoticonFilter(view, inText);
        Spannable sBuffer = new SpannableStringBuilder(view.getText());
        Matcher matcher = matchTopics(text);
        if (matcher != null) {
            while (matcher.find()) {
                // Offsets start+1 and end-1 strip the # marks, so #abc# gives abc and ## gives an
                // empty title.
                CharSequence title = text.subSequence(matcher.start()+1, matcher.end()-1);
                TopicClickSpan noop = new TopicClickSpan(topicClickListener, title);
                sBuffer.setSpan(noop, matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        //啟動超連結功能
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(sBuffer);

        return sBuffer;
    }

    /**
     * 根据输入的字节数，以及指定的编码，截取指定长度byte的字符串
     *
     * @param input    需要被截掉content
     * @param startPos 开始位置
     * @param endPos   截取的字节数
     * @param encode   字符编码
     * @return
     */
    public static String truncateBytes(String input, int startPos, int endPos,
                                       String encode) {
        // A null input is returned as is; if getBytes fails for the encoding, the exception is
        // logged and the untouched input is returned.
        String strRet = input;
        if (input == null) {
            return strRet;
        }

        try {
            StringBuilder newStr = new StringBuilder();
            boolean mbleather = false;
            int bytesCount = 0; // 用来记录当前一共读取了多少byte
            for (char c : input.toCharArray()) {

                // The count is cumulative, so a character is kept when the total bytes up to and
                // including it fall between startPos and startPos plus endPos; earlier characters
                // are skipped.
                bytesCount += String.valueOf(c).getBytes(encode).length;

                // 当当前的bytes计数在请求的范围内时，读入请求读取的content
                if (bytesCount >= startPos && bytesCount <= startPos + endPos) {
                    newStr.append(c);
                } else if (bytesCount > startPos + endPos) { // 当当前计数已经大于请求的范围时，退出循环
                    mbleather = true;
                    break;
                }
            }

            if (mbleather) {
                newStr.append("...");
            }
            strRet = newStr.toString();
        } catch (Exception e) {
            ExceptionUtil.logException(e);
        }

        return strRet;
    }

    public static void setHtmlText(TextView textView, boolean bold, String text, String color){
        if(textView != null){
            // An empty text or color leaves the view unchanged; text and color go into the markup
            // as they are, so any HTML in them is interpreted.
            if(!TextUtils.isEmpty(text) && !TextUtils.isEmpty(color)) {
                Spanned spText = null;
                if(bold) {
                    spText = Html.fromHtml("<b><font color='"+ color +"'>" + text +"</font></b>");
                } else {
                    spText = Html.fromHtml("<b><font color='"+ color +"'>" + text +"</font>");
                }

                textView.setMovementMethod(ScrollingMovementMethod.getInstance());
                textView.setText(spText);
            }
        }
    }

    public static void setReplyHtml(TextView textView, boolean bold, String from, String colorFrom,  String to, String colorTo){
        if(textView != null){
            // All four strings must be non-empty or nothing is set. The result reads: from,
            // non-breaking spaces, 回复 in gray #707070, a space, to, then a gray full-width colon.
            // When bold is set, the names and 回复 are wrapped in a b tag.
            if(!TextUtils.isEmpty(from) && !TextUtils.isEmpty(colorFrom) && !TextUtils.isEmpty(to) && !TextUtils.isEmpty(colorTo)) {
                Spanned spText = null;
                if(bold) {
                    spText = Html.fromHtml("<b><font color='"+ colorFrom +"'>" + from +"&nbsp&nbsp&nbsp</font><font color='#707070'>回复</font><font color='"+ colorTo +"'>"+ "&nbsp;" + to + "</font></b><font color='#707070'>：</font>");
                } else {
                    spText = Html.fromHtml("<font color='"+ colorFrom +"'>" + from +"&nbsp&nbsp&nbsp</font><font color='#707070'>回复</font><font color='"+ colorTo +"'>"+ "&nbsp;" + to + "</font><font color='#707070'>：</font>");
                }

                textView.setMovementMethod(ScrollingMovementMethod.getInstance());
                textView.setText(spText);
            }
        }
    }

    /**
     * Clickable span for topics: it colors the run green without an underline and forwards clicks
     * to a listener.
     */
    static class TopicClickSpan extends ClickableSpan
            implements OnClickListener {
        private final OnClickListener listener;
        private CharSequence topicText;

        public TopicClickSpan(OnClickListener listener) {
            this.listener = listener;
        }

        public TopicClickSpan(OnClickListener listener, CharSequence topicText) {
            this.listener = listener;
            this.topicText = topicText;
        }

        @Override
        public void onClick(View widget) {
            // The topic text goes into the clicked view's content description first, so a single
            // shared listener can tell which topic was clicked; empty text leaves the description
            // unchanged.
            if(!TextUtils.isEmpty(topicText)) {
                widget.setContentDescription(topicText);
            }
            listener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#6ba81c"));
            ds.setUnderlineText(false);
        }
    }
}
