/*
 * Picker listener that shows the chosen string as the picker title and reports it with a value
 * from valueMap.
 */
package com.obvelor.qxl.common.util;

import com.obvelor.qxl.common.widgets.pickview.OptionsPickerView;

import java.util.ArrayList;
import java.util.Map;

final class MapTitlePickListener implements OptionsPickerView.OnOptionsSelectListener {
    final ArrayList items;
    final Map valueMap;
    final PickerDialogs.PickListener callback;

    MapTitlePickListener(ArrayList items, Map valueMap, PickerDialogs.PickListener callback) {
        this.items = items;
        this.valueMap = valueMap;
        this.callback = callback;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        String result = "" + (String)items.get(option1);

        PickerDialogs.picker.setTitle(result);

        // Names without a valueMap entry report 0 rather than failing; the title is still updated
        // when callback is null.
        int value = 0;
        if(valueMap.containsKey(result)) {
            value = (int) valueMap.get(result);
        }

        if(callback != null) {
            callback.onPickedWithIndex(result, value);
        }
    }
}
