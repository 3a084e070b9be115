/*
 * Turns a three-level picker selection into a space-separated address label and an integer code
 * for a PickListener. The level names joined without spaces form the key looked up in codeMap.
 */
package com.obvelor.qxl.common.util;

import com.obvelor.qxl.common.widgets.pickview.OptionsPickerView;

import java.util.ArrayList;
import java.util.Map;

final class AddressPickListener implements OptionsPickerView.OnOptionsSelectListener {
    final ArrayList provinces;
    final ArrayList cities;
    final ArrayList districts;
    final Map codeMap;
    final PickerDialogs.PickListener callback;

    AddressPickListener(ArrayList provinces, ArrayList cities, ArrayList districts, Map codeMap, PickerDialogs.PickListener callback) {
        this.provinces = provinces;
        this.cities = cities;
        this.districts = districts;
        this.codeMap = codeMap;
        this.callback = callback;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {

        // r collects the label with a trailing space after each level, while code joins the same
        // names with no separator, so A, B and C give "A B C " and "ABC".
        String r = "";
        String code = "";

        // Each level is optional and fails on its own: a null list skips it, and a bad index or
        // cast is logged, so a partial label and key still reach the callback.
        if(provinces != null) {
            try {
                r += (String)provinces.get(option1) + " ";
                code += (String)provinces.get(option1);
            } catch (Exception e) {
                ExceptionUtil.logException(e);
            }
        }

        if(cities != null) {
            try {
                r += (String)((ArrayList)cities.get(option1)).get(option2) + " ";
                code += (String)((ArrayList)cities.get(option1)).get(option2);
            } catch (Exception e) {
                ExceptionUtil.logException(e);
            }
        }

        if(districts != null) {
            try {
                r += (String)((ArrayList)((ArrayList)districts.get(option1)).get(option2)).get(option3) + " ";
                code += (String)((ArrayList)((ArrayList)districts.get(option1)).get(option2)).get(option3);
            } catch (Exception e) {
                ExceptionUtil.logException(e);
            }
        }

        // A key absent from codeMap yields 0; codeMap and callback must be non-null.
        int cd = 0;
        if(codeMap.containsKey(code)) {
            cd = (int)codeMap.get(code);
        }

        callback.onPickedWithIndex(r, cd);
    }
}
