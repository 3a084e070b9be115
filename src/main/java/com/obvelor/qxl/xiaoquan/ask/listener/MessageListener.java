/*
 * Callback receiving a message text together with an int code.
 */
package com.obvelor.qxl.xiaoquan.ask.listener;

public interface MessageListener {
    void onMessage(String message, int code);
}
