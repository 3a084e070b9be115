/*
 * Shows a clear icon in the right drawable slot of an EditText while it holds text, and removes
 * all four compound drawables once it is empty, checking only after each edit; ClearTouchListener
 * reads the same slot, and TopicHighlighter.bindClearButton attaches both.
 */
package com.obvelor.qxl.common.util;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.obvelor.qxl.R;

final class ClearIconWatcher implements TextWatcher {
	final EditText editText;
	ClearIconWatcher(EditText editText) {
		this.editText = editText;
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		Drawable drawable = editText.getCompoundDrawables()[2];
		if (TextUtils.isEmpty(s.toString())) {
			editText.setCompoundDrawables(null, null, null, null);
		} else if (drawable == null) {

			// The icon is loaded only when the slot is empty, so later edits keep the same icon.
			Drawable cancelDrawable = ContextCompat.getDrawable(editText.getContext(),
					R.mipmap.login_icon_cancel);
			editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
					cancelDrawable, null);
		}
	}
}
