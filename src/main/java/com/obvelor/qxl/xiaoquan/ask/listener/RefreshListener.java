/*
 * Single no-argument callback, onRefresh, for requesting a refresh.
 */
package com.obvelor.qxl.xiaoquan.ask.listener;

public interface RefreshListener {
    void onRefresh();
}
