package com.obvelor.qxl.common.util;

import android.view.View;

public class ViewUtils {
    /**
     * Sets the visibility when the view exists and its visibility differs.
     */
    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
