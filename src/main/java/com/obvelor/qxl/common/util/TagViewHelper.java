/*
 * Shows a set of text tags as colored FancyButtons inside a WordWrapView and reuses existing
 * buttons. Each bind call removes duplicate tags through a map, shows children whose view tag
 * matches a wanted name and hides the rest, then creates buttons for the names still unmatched. A
 * view can therefore be bound again to new tags without being rebuilt. Colors come from TAG_COLORS
 * in turn, through one running counter shared by reused and new buttons. toHighlightedText applies
 * the same palette as background spans over a plain string.
 */
package com.obvelor.qxl.common.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.View;

import com.obvelor.qxl.common.widgets.WordWrapView;
import com.obvelor.qxl.common.widgets.fancybuttons.FancyButton;

import java.util.HashMap;
import java.util.Map;

public class TagViewHelper {

	/**
	 * The palette is cycled by index modulo its length, so the eighth tag takes the first color
	 * again.
	 */
	private static String[] TAG_COLORS = { "#EC5566", "#8DC153", "#4FC0E8",
			"#AB93EB", "#AB93EB", "#FFCE55", "#48CFAE" };

	public static void bindTags(Context context, WordWrapView wrapView,
			String[] tags, View.OnClickListener l) {

		if (tags ==null || tags.length<1|| wrapView == null) {
			return;
		}
		// Duplicates collapse into one key, so ["a","a"] binds a single button.
		Map<String,String > newTags = new HashMap<String,String>	();

		for (int i = 0; i < tags.length; i++) {
			newTags.put(tags[i], tags[i]);
		}
		
		if (newTags == null|| newTags.isEmpty()) {

			wrapView.setVisibility(View.GONE);
		} else {
			
			// Counts colored buttons so that colors continue in order across reused and new ones,
			// e.g. two reused buttons take colors 0 and 1 and the next new one takes color 2.
			int last = 0;
			// 循环判断所有子View
			if (wrapView.getChildCount() > 0) {
				for (int i = 0; i < wrapView.getChildCount(); i++) {
					try {
						// Every child is expected to be a FancyButton; a failed cast is caught and
						// that child is left as it is.
						FancyButton child = (FancyButton) wrapView.getChildAt(i);
						if (child == null) {
							wrapView.removeViewAt(i);
							continue;
	
						}
						String name = (String) child.getTag();
						if (TextUtils.isEmpty(name)) {
							// 如果这个Child的Tag为空，移除这个Child
							wrapView.removeViewAt(i);
							continue;
						}
						// A reused name is removed from the map, so only names with no existing
						// button are created below.
						if (newTags.containsKey(name)) {
							int col = last % TAG_COLORS.length;
							last++;
							// 设置该按钮的背景色，并可见
							child.setBackgroundColor(Color.parseColor(TAG_COLORS[col]));
							child.setVisibility(View.VISIBLE);
							child.setOnClickListener(l);
	
							// 将此按钮从Tags列表中移除
							newTags.remove(name);
	
						} else {
							// 设置这个按钮不可见（缓存）
							child.setVisibility(View.GONE);
	
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
	
				}
			}
			// 创建剩余的Tags控件
			if (newTags != null && newTags.size() > 0) {
	
				// 为每一个按钮设置背景色
				for (String tag : newTags.keySet()) {
					// New buttons follow HashMap iteration order, which need not match the order
					// of the tags array.
					int col = last % TAG_COLORS.length;
					last++;
					FancyButton btn = createTagButton(context, tag,
							TAG_COLORS[col]);
					if (btn != null) {
						btn.setOnClickListener(l);
						// The view tag holds the name so that the next bind can match this button.
						btn.setTag(tag);
						wrapView.addView(btn);
	
					}
	
				}
	
			}

			// The listener is also set on the container itself.
			wrapView.setOnClickListener(l);

		}

	}

	/**
	 * 用于展示出from 列表，可见的FancyButton
	 */
	public static void bindTagsNoListener(Context context, WordWrapView wrapView,
			String[] tags) {

		// Uses the same reuse and coloring as bindTags, but gives no click listener to reused or
		// new buttons; a listener set by an earlier bindTags stays on reused buttons.
		if (tags == null || tags.length<1 || wrapView == null) {
			return;
		}
		Map<String,String > newTags = new HashMap<String,String>	();

		for (int i = 0; i < tags.length; i++) {
			newTags.put(tags[i], tags[i]);
		}
		if (newTags == null || newTags.isEmpty()) {

			wrapView.setVisibility(View.GONE);
		} else {
			
			int last = 0;
			// 循环判断所有子View
			if (wrapView.getChildCount() > 0) {
				for (int i = 0; i < wrapView.getChildCount(); i++) {
					try {
						FancyButton child = (FancyButton) wrapView.getChildAt(i);
						
						if (child == null) {
							wrapView.removeViewAt(i);
							continue;
	
						}
						String name = (String) child.getTag();
						
						if (TextUtils.isEmpty(name)) {
							// 如果这个Child的Tag为空，移除这个Child
							wrapView.removeViewAt(i);
							continue;
						}
						if (newTags.containsKey(name)) {
						
							int col = last % TAG_COLORS.length;
							last++;
							// 设置该按钮的背景色，并可见
							child.setBackgroundColor(Color.parseColor(TAG_COLORS[col]));
							child.setVisibility(View.VISIBLE);
						
	
							// 将此按钮从Tags列表中移除
							newTags.remove(name);
	
						} else {
							// 设置这个按钮不可见（缓存）
							child.setVisibility(View.GONE);
	
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
	
				}
			}
			// 创建剩余的Tags控件
			if (newTags != null && newTags.size() > 0) {
				// 为每一个按钮设置背景色
			
				for (String tag : newTags.keySet()) {
				

					int col = last % TAG_COLORS.length;
					last++;
					FancyButton btn = createTagButton(context, tag,
							TAG_COLORS[col]);

					if (btn != null) {
						btn.setTag(tag);
						wrapView.addView(btn);
	
					}
	
				}
	
			}

		}

	}
	
	/**
	 * 
	 * 创建一个Tag按钮
	 */
	public static FancyButton createTagButton(Context context, String tagName,
			String bgColor) {
		// Returns null for an empty name; both bind methods skip null buttons.
		FancyButton btn = null;
		if (TextUtils.isEmpty(tagName)) {
			return btn;
		}
		// An empty color falls back to the first palette entry; a non-empty one must be a string
		// Color.parseColor accepts.
		bgColor = TextUtils.isEmpty(bgColor) ? TAG_COLORS[0] : bgColor;
		btn = new FancyButton(context);
		btn.setText(tagName);
		btn.setRadius(30);
		btn.setTextSize(10);
		
		// -1 is the ARGB int for opaque white.
		btn.setTextColor(-1);
		btn.setTextPadding(10, 0, 10, 0);
		btn.setGravity(Gravity.CENTER);
		btn.setBackgroundColor(Color.parseColor(bgColor));

		return btn;
	}

	public static SpannableString toHighlightedText(String str){
		
		
		if(TextUtils.isEmpty(str)){
			return null;
		}
		
		// Commas become spaces before splitting, so "a,b c" gives three highlighted words; null or
		// empty input returns null.
		String newText =str.replace(",", " ");
		
		SpannableString styledText = new SpannableString(newText);
		
		String[] tags= newText.split(" ");
		
		int last = 0;
		if(tags !=null&& tags.length>0){
			for (int i = 0; i < tags.length; i++) {
				
				String tag = tags[i];
				if(newText.indexOf(tag)!=-1){
					int col = last % TAG_COLORS.length;
					last++;
					// Each word is located by its first occurrence, so a repeated word colors only
					// its first position: in "ab ab", the span from 0 to 2 is set twice and the
					// span from 3 to 5 gets none.
					int start =newText.indexOf(tag);
					int end = newText.indexOf(tag)+tag.length();
					styledText.setSpan(new BackgroundColorSpan(Color.parseColor(TAG_COLORS[col])), start, end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				
				
			}
		}
		
		return styledText;
		
	}
	


}
