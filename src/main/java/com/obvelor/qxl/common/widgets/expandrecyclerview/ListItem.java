/*
 * Pairs one data object with an int item type for a single list entry.
 */
package com.obvelor.qxl.common.widgets.expandrecyclerview;

import com.obvelor.qxl.common.models.BaseItem;

public class ListItem<EH extends BaseItem>
{
    public EH data;
    public int ItemType;
    public ListItem(int ItemType, EH data)
    {
        this.ItemType = ItemType;
        this.data = data;

    }

}
