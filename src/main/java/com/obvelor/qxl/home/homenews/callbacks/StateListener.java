/*
 * Callbacks for a refresh request, a numeric state change and a position change.
 */
package com.obvelor.qxl.home.homenews.callbacks;

public interface StateListener {
    public void onRefresh();

    void onStateChanged(int currentState);

    void onPositionChanged(int position);
}
