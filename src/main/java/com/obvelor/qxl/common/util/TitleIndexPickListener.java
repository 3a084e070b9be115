/*
 * Picker listener that retitles the shared picker with the chosen string and reports it with its
 * position.
 */
package com.obvelor.qxl.common.util;

import com.obvelor.qxl.common.widgets.pickview.OptionsPickerView;

import java.util.ArrayList;

final class TitleIndexPickListener implements OptionsPickerView.OnOptionsSelectListener {
    final ArrayList items;
    final PickerDialogs.PickListener callback;

    TitleIndexPickListener(ArrayList items, PickerDialogs.PickListener callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        // Any exception, such as a bad index, a non-string item or one thrown by the callback, is
        // swallowed, so the pick is silently dropped.
        try {
            String result = (String)items.get(option1);

            PickerDialogs.picker.setTitle(result);
            if(callback != null) {
                callback.onPickedWithIndex(result, option1);
            }
        } catch (Exception e) {
        }
    }
}
