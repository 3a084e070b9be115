/*
 * Callback that reports which index was selected, as an int.
 */
package com.obvelor.qxl.home.universities.detail.callbacks;

public interface IndexCallback {

    void onIndexSelected(int index);
}
