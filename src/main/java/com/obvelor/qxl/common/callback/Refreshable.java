/*
 * Start and stop hooks for a refresh state.
 */
package com.obvelor.qxl.common.callback;

public interface Refreshable {
    void startRefresh();
    void stopRefresh();
}
