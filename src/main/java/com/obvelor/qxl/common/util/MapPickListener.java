/*
 * Picker listener that reports the chosen name together with its integer from valueMap, and shows
 * the name as the picker title.
 */
package com.obvelor.qxl.common.util;

import com.obvelor.qxl.common.widgets.pickview.OptionsPickerView;

import java.util.ArrayList;
import java.util.Map;

final class MapPickListener implements OptionsPickerView.OnOptionsSelectListener {
    final ArrayList items;
    final PickerDialogs.PickListener callback;
    final Map valueMap;

    MapPickListener(ArrayList items, PickerDialogs.PickListener callback, Map valueMap) {
        this.items = items;
        this.callback = callback;
        this.valueMap = valueMap;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        String name = "" + (String)items.get(option1);
        PickerDialogs.picker.setTitle(name);
        if (callback != null) {
            if (items.contains(name)) {
                // Unboxing the map value means every item needs an entry in valueMap; a missing
                // one throws a NullPointerException.
                callback.onPickedWithIndex(name, (int)valueMap.get(name));
            }
        }
    }
}
