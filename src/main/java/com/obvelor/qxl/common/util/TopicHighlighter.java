/*
 * Colors #topic# segments of an EditText, and attaches the clear-button helpers to fields.
 * highlight first paints all text black and collects topic ranges into a static list through
 * findTopics. For each range it then rejects an emoji by removing it and resetting the text, warns
 * on a blank topic, and paints the range green. setTopicRegex replaces the pattern for every later
 * call, and the range list is static and shared by all calls.
 */
package com.obvelor.qxl.common.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.emoji.EmojiDisplay;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TopicHighlighter {

	/**
	 * Matches the shortest text between two markers, each an ASCII or full-width #, and the |
	 * inside the class is also matched literally; e.g. "a #x# b" yields the range 2 to 5.
	 */
	private static final String TOPIC_PATTERN = "[\\#|\\＃]([\\s\\S]*?)[\\#|\\＃]";
	/**
	 * The first alternative also matches empty strings, so replaceAll removes every whitespace
	 * run.
	 */
	private static final String WHITESPACE_PATTERN = "\\s*|\t|\r|\n";

	private static String topicRegex ;
	private static List<int[]> topicRanges = new ArrayList<int[]>();

	public static void highlight(EditText view) {

		try {
			Context context = view.getContext();
			Editable textContent = view.getText();
			String string = textContent.toString();

			applyColorSpan(context, textContent, 0, string.length(),
					R.color.colorBlack);

			findTopics(string);
			if (!topicRanges.isEmpty() ) {
				for (int[] range : topicRanges) {
					if (range != null && range.length > 0) {

						int start = range[0];
						int end = range[1];
						// The inner text excludes both markers, so the range 2 to 5 gives the
						// single character at 3.
						CharSequence subText = textContent.subSequence(start + 1,end - 1);

						Matcher m = EmojiDisplay.getMatcher(subText);
						boolean hasEmoji = false;
						if (m.find()) {
							hasEmoji = true;
							// Only the first emoji found is removed, and it is removed everywhere
							// it occurs in the whole string, not just inside the topic.
							string = string.replace(m.group(), "");
						}
						if (hasEmoji) {
							// Replacing the text ends this call: the remaining ranges are not
							// processed, and the caret goes to where the emoji stood.
							view.setText(string);
							view.setSelection(start + 1 + m.start());
							ToastUtils.showToastMessage(context, "话题不能包含表情");
							return;
						}

						String newTopic = stripWhitespace(subText.toString());
						// A blank topic only moves the caret inside it and shows a hint; the range
						// is still colored.
						if (TextUtils.isEmpty(newTopic)) {
							view.setSelection(start+1);
							ToastUtils.showToastMessage(context, "请给个话题");
						}
						applyColorSpan(context, textContent, start, end,
								R.color.colorGreen);

					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void findTopics(String string) {
		Pattern pattern = Pattern.compile(getTopicRegex());
		Matcher matcher = pattern.matcher(string);
		// Clearing before refilling drops the ranges from the previous call.
		topicRanges.clear();
		while (matcher.find()) {
			int[] range = { matcher.start(), matcher.end() };
			topicRanges.add(range);
		}
	}

	private static void applyColorSpan(Context context, Editable textContent,
			int start, int end, int colorResId) {
		textContent.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
				colorResId)), start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	private static String stripWhitespace(String str) {
		if (!TextUtils.isEmpty(str)) {
			Matcher matcher = Pattern.compile(WHITESPACE_PATTERN).matcher(str);
			str = matcher.replaceAll("");
		}
		return str;
	}

	private static int countMatches(String text, String matchString) {
		Matcher matcher = Pattern.compile(matchString).matcher(text);
		int count = 0;
		while (matcher.find())
			count++;
		return count;
	}

	public static String getTopicRegex() {
		// A null or empty custom regex falls back to the built-in pattern.
		return !TextUtils.isEmpty(topicRegex) ? topicRegex:TOPIC_PATTERN;
	}

	public static void setTopicRegex(String topicRegex) {
		TopicHighlighter.topicRegex = topicRegex;
	}
	
	/**
	 * Each field gets its own touch listener and watcher; the touch listener replaces any earlier
	 * one, while watchers add up if this is called again for the same field.
	 */
	public static void bindClearButton(EditText... editTexts) {
		if (editTexts != null && editTexts.length > 0) {
			for (EditText editText : editTexts) {
				editText.setOnTouchListener(new ClearTouchListener(editText));
				editText.addTextChangedListener(new ClearIconWatcher(editText));
			}
		}
	}

}
