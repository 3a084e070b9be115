/*
 * Shows short toasts from text or from a string resource, and skips null or empty text. A centered
 * variant builds its own view from a custom layout instead of using the default toast view.
 */
package com.obvelor.qxl.common.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obvelor.qxl.R;

public class ToastUtils {
    /**
     * resId holds the message text here, not a resource id.
     */
    public static void showToast(Context context, String resId) {
        showToastWithDuration(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showToastResource(Context context, int resId) {
        showToastResWithDuration(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showToastWithDuration(Context context, CharSequence text, int duration) {
        // Null or empty text shows nothing, so callers can pass messages without checking them.
        if (text != null && !text.equals("")) {
            Toast.makeText(context,text,Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToastResWithDuration(Context context, int resId, int duration) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToastMessage(Context context, String message) {
        showToastWithDuration(context, message, Toast.LENGTH_SHORT);
    }
    public static void showCenteredToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.common_toast_view, null);
        // If inflation yields no view, or the view has no R.id.tv, the toast keeps the default
        // view or the text set by makeText.
        if (view != null) {
            TextView textView = (TextView) view.findViewById(R.id.tv);
            if (textView != null) {
                textView.setText(message);
            }
            toast.setView(view);
        }
        toast.show();
    }
}
