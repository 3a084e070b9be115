/*
 * Callback that receives the int position of a clicked item.
 */
package com.obvelor.qxl.common.widgets.banner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
