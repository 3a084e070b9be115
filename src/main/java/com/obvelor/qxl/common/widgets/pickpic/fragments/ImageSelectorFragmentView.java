/*
 * Exposes a Fragment and a boolean-returning tip dialog to a presenter.
 */
package com.obvelor.qxl.common.widgets.pickpic.fragments;

import android.support.v4.app.Fragment;

public interface ImageSelectorFragmentView {
    Fragment getFragment();
    boolean showTipDialog(String tip);
}
