/*
 * Single-method callback that receives one int index.
 */
package com.obvelor.qxl.home.charactertest.callbacks;

public interface IndexCallback {

    void onIndex(int index);
}
