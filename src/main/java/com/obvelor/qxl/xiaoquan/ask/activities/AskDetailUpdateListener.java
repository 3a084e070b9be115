/*
 * Links EventHelper item callbacks to the detail screen. onComplete triggers a full refresh. A
 * non-null changed item is added through addItem, and then the adapter is told its whole data set
 * changed.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import com.obvelor.qxl.common.events.EventHelper;
import com.obvelor.qxl.common.models.BaseItem;

class AskDetailUpdateListener implements EventHelper.ItemCallback {

    final AskDetailActivity activity;

    AskDetailUpdateListener(AskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.onRefresh();
    }

    @Override
    public void onItemChanged(BaseItem item) {
        if (item != null) {
            activity.addItem(item);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
