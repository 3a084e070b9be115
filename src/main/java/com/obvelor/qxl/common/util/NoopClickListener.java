/*
 * Click listener that ignores every click, for spans that need a listener but no action.
 */
package com.obvelor.qxl.common.util;

import android.view.View;
import android.view.View.OnClickListener;

final class NoopClickListener implements OnClickListener {

    @Override
    public void onClick(View v) {
        // Nothing
    }
}
