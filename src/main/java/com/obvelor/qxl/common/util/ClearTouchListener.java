/*
 * Clears the EditText when a touch is released over its right compound drawable, and consumes only
 * that event.
 */
package com.obvelor.qxl.common.util;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

final class ClearTouchListener implements View.OnTouchListener {
	final EditText editText;
	ClearTouchListener(EditText editText) {
		this.editText = editText;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean consume = false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			Drawable drawable = editText.getCompoundDrawables()[2];
			if (drawable != null) {
				// The hit area is the icon's width to the left of the right padding: with width
				// 300, padding 20 and an icon 40 wide, the field clears for x above 240.
				if (event.getX() > editText.getWidth() - editText.getPaddingRight() - drawable.getIntrinsicWidth()) {
					editText.setText("");
					consume = true;

				}
			}
			break;
		}
		return consume;
	}
}
