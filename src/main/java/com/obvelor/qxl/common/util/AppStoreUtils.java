package com.obvelor.qxl.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class AppStoreUtils {
    /**
     * Opens the app's page in a market app; marketPackage, when given, picks that market. Returns
     * false when no market app can open it.
     */
    public static boolean openAppStore(Context context, String appPackage, String marketPackage) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage));
            if (!TextUtils.isEmpty(marketPackage)) {
                intent.setPackage(marketPackage);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToastMessage(context, "没有找到应用市场");
            return false;
        }
    }
}
