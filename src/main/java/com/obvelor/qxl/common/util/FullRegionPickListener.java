/*
 * Maps a three-level region selection to a label and an integer code for a PickListener. Unlike
 * the address variant, every level and codeMap must be present: any null list or out-of-range
 * index throws out of onOptionsSelect.
 */
package com.obvelor.qxl.common.util;

import com.obvelor.qxl.common.widgets.pickview.OptionsPickerView;

import java.util.ArrayList;
import java.util.Map;

final class FullRegionPickListener implements OptionsPickerView.OnOptionsSelectListener {
    final ArrayList provinces;
    final ArrayList cities;
    final ArrayList districts;
    final Map codeMap;
    final PickerDialogs.PickListener callback;

    FullRegionPickListener(ArrayList provinces, ArrayList cities, ArrayList districts, Map codeMap, PickerDialogs.PickListener callback) {
        this.provinces = provinces;
        this.cities = cities;
        this.districts = districts;
        this.codeMap = codeMap;
        this.callback = callback;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {

        // The label joins the names with single spaces and no trailing one, as A B C; the lookup
        // key joins them with no separator, as ABC.
        String r = (String)provinces.get(option1) + " " + (String) ((ArrayList) cities.get(option1)).get(option2) + " " + (String) ((ArrayList) ((ArrayList) districts.get(option1)).get(option2)).get(option3);
        String code = (String)provinces.get(option1) + (String) ((ArrayList) cities.get(option1)).get(option2) + (String) ((ArrayList) ((ArrayList) districts.get(option1)).get(option2)).get(option3);
        // Codes missing from codeMap fall back to 0.
        int cd = 0;
        if(codeMap.containsKey(code)) {
            cd = (int)codeMap.get(code);
        }

        callback.onPickedWithIndex(r, cd);
    }
}
