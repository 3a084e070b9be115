/*
 * Picker listener that writes the local names of the selected Region, its chosen child and that
 * child's chosen child into a TextView.
 */
package com.obvelor.qxl.common.util;

import android.widget.TextView;

import com.obvelor.qxl.common.models.Region;
import com.obvelor.qxl.common.widgets.pickview.OptionsPickerView;

import java.util.ArrayList;

final class RegionPickListener implements OptionsPickerView.OnOptionsSelectListener {
    final ArrayList regions;
    final TextView view;

    RegionPickListener(ArrayList regions, TextView view) {
        this.regions = regions;
        this.view = view;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        // The names are joined with no separator, so A, B and C give ABC; each chosen Region must
        // have children deep enough for option2 and option3.
        String result = ((Region)regions.get(option1)).getLocal_name()
                        +((Region) ((Region)regions.get(option1)).getChildren().get(option2)).getLocal_name()
                        + ((Region) ((Region) ((Region)regions.get(option1)).getChildren().get(option2)).getChildren().get(option3)).getLocal_name();

        view.setText(result);
    }
}
