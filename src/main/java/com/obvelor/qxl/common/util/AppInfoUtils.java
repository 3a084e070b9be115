/*
 * Static helpers that describe the app version and the device model for display.
 */
package com.obvelor.qxl.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.models.PhoneBrand;

public class AppInfoUtils {

    /**
     * Joins the app_name string and versionName with no separator, so name X and version 1.2 give
     * X1.2; any failure is printed and null is returned.
     */
    public static String getAppVersionInfo(Context context) {
        String info = null;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packInfo = pm.getPackageInfo(context.getPackageName(), 0);
            info = context.getString(R.string.app_name)+packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    public static String getPhoneModel(Context context) {
        if(context == null) {
            return null;
        }
        StringBuilder model = new StringBuilder();
        String brand = Build.BRAND;
        String tempModel = Build.MODEL;
        // The brand string is the PhoneBrand id; a stored row supplies its Chinese name, otherwise
        // the raw brand is used, followed by a space and the model.
        PhoneBrand manufacturer = DbManager.getInstance().findById(PhoneBrand.class, brand);
        if(manufacturer != null) {
            model.append(manufacturer.getChinese() + " " + tempModel);
        }else {
            model.append(brand + " " + tempModel);
        }
        return model.toString();
    }
}
