package com.obvelor.qxl.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.obvelor.qxl.R;

/**
 * The flag is stored in the "setting" preferences file. While it is true, setUpdateArrow shows the
 * red-dot arrow.
 */
public class VersionUpdateHelper {
        public static final String VERSION_UPDATE_KEY = "version_update";
    
        /**
         * Set the version update flag in application settings
         *
         * @param activity The activity to be used to access the application settings
         */
        public static void markVersionUpdateShown(Activity activity){
            SharedPreferences settingsStorage = activity
                    .getSharedPreferences("setting", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settingsStorage.edit();
            editor.putBoolean(VERSION_UPDATE_KEY, true);
            // commit writes synchronously and blocks the calling thread until the value is stored.
            editor.commit();
        }
    
        /**
         * Set the arrow on the right of the given text view: a red-dot arrow
         * if the version update flag is set in the application settings,
         * a plain arrow otherwise.
         *
         * @param activity The activity to be used to access the application settings
         */
        public static void setUpdateArrow(Activity activity, TextView settingSchoolTextView){
            SharedPreferences settingsStorage = activity.getSharedPreferences(
                    "setting", Context.MODE_PRIVATE);
            // A missing key reads as false, so the plain arrow is shown.
            boolean isVersionUpdated = settingsStorage.getBoolean(
                    VERSION_UPDATE_KEY, false);
            Context context = activity.getBaseContext();
            // Index 0 is the left compound drawable. Passing it back keeps the left icon and
            // replaces only the right one.
            Drawable topCompoundDrawable = settingSchoolTextView.getCompoundDrawables()[0];
            if (isVersionUpdated) {
                settingSchoolTextView.setCompoundDrawablesWithIntrinsicBounds(topCompoundDrawable, null,
                        ContextCompat.getDrawable(context, R.mipmap.my_icon_reddot_arrow), null);
            } else {
                settingSchoolTextView.setCompoundDrawablesWithIntrinsicBounds(topCompoundDrawable, null,
                        ContextCompat.getDrawable(context, R.mipmap.my_icon_arrow), null);
            }
        }
    
        /**
         * Clear the version update flag. 
         *
         * @param mSettingsStorage Application settings to be used
         */
        public static void clearVersionUpdateFlag(SharedPreferences mSettingsStorage){
            // The key is removed rather than set to false. A missing key also reads as false in
            // setUpdateArrow, but that only holds if the caller passes the "setting" preferences.
            if (mSettingsStorage.contains(VERSION_UPDATE_KEY)) {
                SharedPreferences.Editor editor = mSettingsStorage.edit();
                editor.remove(VERSION_UPDATE_KEY);
                editor.commit();
            }
        }
}
