/*
 * Converts stored path forms into usable strings. A "fs:" prefix becomes a fixed http static-file
 * base. A media Uri becomes a filesystem path according to its scheme, either read from the Uri
 * itself or queried from the MediaStore DATA column.
 */
package com.obvelor.qxl.common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

public class PathUtil {

    /**
     * Null or empty input gives "", never null; otherwise "fs:/x.css" becomes the static base
     * followed by "/x.css".
     */
    public static String toStaticUrl(String path){

        String rawUrl="fs:";

        if(TextUtils.isEmpty(path)){
           return "";
        }

        String newUrl="http://web.cdn.example/statics";
       return path.replace(rawUrl,newUrl);
    }

    /**
     * Returns "" for a null or empty path and null for anything else; the type argument is not
     * read.
     */
    public static String getPlaceholder(String path,int type){
        if(TextUtils.isEmpty(path)){
          return "";
        }
       return null;
    }

    /**
     * A null Uri, an unknown scheme, an empty cursor or a missing column all give null.
     */
    public static String getPathFromUri(Context context,Uri uri) {
        String path = null;
        if (uri != null) {
            String scheme = uri.getScheme();
            // A Uri without a scheme is treated as a plain path.
            if (scheme == null)
                path = uri.getPath();
            else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                path = uri.getPath();
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) { // content://media/external/images/media/100022

                Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                if (cursor != null) {

                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        if (index > -1) {
                            path = cursor.getString(index);
                        }
                    }
                    // The cursor is closed whether or not a row was found.
                    cursor.close();
                }
            }
        }
        return path;
    }

}
