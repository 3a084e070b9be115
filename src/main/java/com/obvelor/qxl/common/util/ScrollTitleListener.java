/*
 * Scroll listener that switches the shared picker's title as the first column moves.
 */
package com.obvelor.qxl.common.util;

import com.obvelor.qxl.common.widgets.pickview.OptionsPickerView;

final class ScrollTitleListener implements OptionsPickerView.OnScrollListener {
    final String firstTitle;
    final String secondTitle;

    ScrollTitleListener(String firstTitle, String secondTitle) {
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
    }

    @Override
    public void onScroll(int option1, String itemText) {
        // Only positions 0 and 1 have titles; scrolling to any other position leaves the current
        // title unchanged.
        if (option1 == 0) {
            PickerDialogs.picker.setTitle(firstTitle);
        } else if (option1 == 1) {
            PickerDialogs.picker.setTitle(secondTitle);
        }
    }
}
