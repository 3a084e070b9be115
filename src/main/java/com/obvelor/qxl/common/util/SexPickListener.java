/*
 * Picker listener for a two-entry sex column that reports the chosen SexType's text and integer,
 * then retitles the picker.
 */
package com.obvelor.qxl.common.util;

import com.obvelor.qxl.common.models.type.SexType;
import com.obvelor.qxl.common.widgets.pickview.OptionsPickerView;

final class SexPickListener implements OptionsPickerView.OnOptionsSelectListener {
    final PickerDialogs.PickListener callback;
    final String femaleTitle;
    final String maleTitle;

    SexPickListener(PickerDialogs.PickListener callback, String femaleTitle, String maleTitle) {
        this.callback = callback;
        this.femaleTitle = femaleTitle;
        this.maleTitle = maleTitle;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {

        // Position 0 maps to SexType.FEMAIL and 1 to SexType.MAIL, and other positions do nothing.
        // The title is set after the callback, and only when a callback exists.
        if (option1 == 0) {
            if (callback != null) {
                callback.onPickedWithIndex(SexType.FEMAIL.getSexType(), SexType.FEMAIL.getSexTypeInt());
                PickerDialogs.picker.setTitle(femaleTitle);
            }
        } else if (option1 == 1) {
            if (callback != null) {
                callback.onPickedWithIndex(SexType.MAIL.getSexType(), SexType.MAIL.getSexTypeInt());
                PickerDialogs.picker.setTitle(maleTitle);
            }
        }
    }
}
