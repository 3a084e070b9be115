/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package com.obvelor.qxl.home.charactertest.callbacks;

public interface CompletionCallback {

    void onComplete();
}
