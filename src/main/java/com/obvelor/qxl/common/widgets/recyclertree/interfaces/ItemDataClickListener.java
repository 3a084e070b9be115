package com.obvelor.qxl.common.widgets.recyclertree.interfaces;

import com.obvelor.qxl.common.widgets.recyclertree.model.ItemData;

/** Told when a parent row is tapped to open or to close its children. */
public interface ItemDataClickListener {
    void onExpandChildren(ItemData itemData);

    void onHideChildren(ItemData itemData);
}
