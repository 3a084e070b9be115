/*
 * Opens the details screen for a tapped hot major in the activity's grid, using the item's major
 * id; a null item is ignored.
 */
package com.obvelor.qxl.home.majors.search.activiters;

import com.obvelor.qxl.common.adapters.GridItemAdapter;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.home.majors.search.models.HotMajor;

class HotMajorClickListener implements GridItemAdapter.SelectListener<HotMajor> {
  final FindMajorSearchActivity activity;

  HotMajorClickListener(FindMajorSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelect(HotMajor item) {
    if (item != null) {
      Navigator.openMajorDetails(activity.getActivity(), item.getMajor_id());
    }
  }
}
