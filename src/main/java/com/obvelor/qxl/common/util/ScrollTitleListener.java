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
    public void onOptionsSelect(int option1, int option2, int option3) {
        // Position 0 shows firstTitle and 1 shows secondTitle; any other position leaves the title
        // as it is.
        if (option1 == 0) {
            PickerUtils.pickerView.setTitle(firstTitle);
        } else if (option1 == 1) {
            PickerUtils.pickerView.setTitle(secondTitle);
        }
    }
}
