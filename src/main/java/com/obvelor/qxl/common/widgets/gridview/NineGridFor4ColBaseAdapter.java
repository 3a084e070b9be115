package com.obvelor.qxl.common.widgets.gridview;

import android.view.View;

/**
 * Supplies the cells of a NineGridFor4Collayout: their number and, for each position, a
 * NativeCustomImageView.
 */
public abstract class NineGridFor4ColBaseAdapter {

    public abstract int getCount();

    public abstract View getView(int position, View convertView);
}
