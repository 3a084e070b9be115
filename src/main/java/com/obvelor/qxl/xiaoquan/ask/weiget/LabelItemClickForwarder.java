/*
 * Selection callback that LabelPopWindow attaches to its label grid adapter. It keeps a reference
 * to that window as owner.
 */
package com.obvelor.qxl.xiaoquan.ask.weiget;

import com.obvelor.qxl.xiaoquan.ask.adapters.LabelAdapter;
import com.obvelor.qxl.xiaoquan.ask.models.LabelItem;

class LabelItemClickForwarder implements LabelAdapter.OnSelectListener<LabelItem> {
    final LabelPopWindow owner;

    LabelItemClickForwarder(LabelPopWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onSelect(LabelItem item) {

    }
}
