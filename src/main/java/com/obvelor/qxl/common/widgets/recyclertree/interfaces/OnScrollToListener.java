package com.obvelor.qxl.common.widgets.recyclertree.interfaces;

/** Asked to scroll the list so the given row shows. */
public interface OnScrollToListener {
    void scrollTo(int position);
}
