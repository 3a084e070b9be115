/*
 * Picker listener that derives an integer from the chosen item's text and passes both to a
 * PickListener.
 */
package com.obvelor.qxl.common.util;

import com.obvelor.qxl.common.widgets.pickview.OptionsPickerView;

import java.util.ArrayList;

final class ArrayPickListener implements OptionsPickerView.OnOptionsSelectListener {
    final PickerDialogs.PickListener callback;
    final ArrayList items;

    ArrayPickListener(PickerDialogs.PickListener callback, ArrayList items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        if(callback != null) {
            try {
                String r = (String)items.get(option1);
                // Drops the last character and parses the rest, so an item like 12x gives 12; a
                // non-numeric item or a bad index throws, the exception is swallowed, and no
                // callback fires.
                int index = Integer.valueOf(r.substring(0,r.length()-1));

                callback.onPickedWithIndex("" + (String)items.get(option1), index);
            } catch (Exception e) {
            }
        }
    }
}
