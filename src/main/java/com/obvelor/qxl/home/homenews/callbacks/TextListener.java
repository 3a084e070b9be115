/*
 * Callbacks that receive the text when it changes and when it is cleared.
 */
package com.obvelor.qxl.home.homenews.callbacks;

public interface TextListener {
    public void onTextChanged(String text);

    public void onTextCleared(String text);
}
