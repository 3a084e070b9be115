/*
 * When the dialog it listens to is dismissed, it saves a null user through LoginHelper if a
 * context was given. It then posts a null-user event with code 30003 even when the context is
 * null.
 */
package com.obvelor.qxl.common.util;

import android.content.Context;
import android.content.DialogInterface;

import com.obvelor.qxl.common.events.EventHelper;
import com.obvelor.qxl.common.models.User;

/**
 * 用来清除用户账号信息
 */
final class DismissClearUserListener implements DialogInterface.OnDismissListener{

    final Context context;

    DismissClearUserListener(Context context){
        this.context = context;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(context != null)
            LoginHelper.saveUser(context, (User) null);
        EventHelper.postUserEvent((User) null, 30003);
    }
}
