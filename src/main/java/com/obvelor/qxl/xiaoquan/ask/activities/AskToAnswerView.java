/*
 * An ActivityHost that can also be told to show its content.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import com.obvelor.qxl.common.account.ActivityHost;

public interface AskToAnswerView
        extends ActivityHost {

    void showContent();
}
