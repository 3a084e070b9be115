/*
 * Hides the direct children of a ViewGroup root. LinearLayout and RelativeLayout roots are only
 * logged, and a null root does nothing.
 */
package com.obvelor.qxl.common.util;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ViewHider {

	public static void hideChildren(View root) {
		if (root != null) {
			if (root instanceof LinearLayout) {
				Log.v("显示视图属性", "LinearLayout");
			} else if (root instanceof RelativeLayout) {
				Log.v("显示视图属性", "RelativeLayout");
			} else if (root instanceof ViewGroup) {
				try {
					ViewGroup vg = (ViewGroup) root;
					if (vg.getChildCount() > 0) {
						for (int i = 0; i < vg.getChildCount(); i++) {
								// INVISIBLE rather than GONE, so each child keeps its layout
								// space. Grandchildren are not touched.
								vg.getChildAt(i).setVisibility(View.INVISIBLE);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				Log.v("显示视图属性", "ViewGroup");
			} else if (root instanceof FrameLayout) {
				Log.v("显示视图属性", "其他属性");
			} else {
				Log.v("显示视图属性", "其他属性");
			}
		}
	}

}
