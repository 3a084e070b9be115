/*
 * Lets search code read the host Activity and pass a list of result items to the search screen.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.app.Activity;

import com.obvelor.qxl.common.account.ActivityHost;
import com.obvelor.qxl.common.models.BaseItem;

import java.util.List;

public interface AskSearchView extends ActivityHost {

    @Override
    Activity onShow();

    void showItems(List<BaseItem> items);
}
