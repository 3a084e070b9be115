/*
 * Picker listener that shows the chosen string as the picker title and reports only the string,
 * without an index, through onPicked.
 */
package com.obvelor.qxl.common.util;

import com.obvelor.qxl.common.widgets.pickview.OptionsPickerView;

import java.util.ArrayList;

final class TitlePickListener implements OptionsPickerView.OnOptionsSelectListener {
    final ArrayList items;
    final PickerDialogs.PickListener callback;

    TitlePickListener(ArrayList items, PickerDialogs.PickListener callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        // A non-string item or an out-of-range option1 throws out of this method, since nothing is
        // caught here.
        String result = (String)items.get(option1);

        // picker is static in PickerDialogs, so this writes the shared picker's title.
        PickerDialogs.picker.setTitle(result);
        if(callback != null) {
            callback.onPicked(result);
        }
    }
}
