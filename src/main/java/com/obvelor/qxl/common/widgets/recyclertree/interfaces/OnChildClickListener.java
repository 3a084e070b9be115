package com.obvelor.qxl.common.widgets.recyclertree.interfaces;

import com.obvelor.qxl.common.widgets.recyclertree.model.ItemData;

/** Told when a child row is tapped. */
public interface OnChildClickListener {
    void onChildClick(ItemData item);
}
