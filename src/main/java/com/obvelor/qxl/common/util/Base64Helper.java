/*
 * Converts strings to and from Base64 with Android's DEFAULT flags. On any exception it logs and
 * returns the input unchanged instead of throwing.
 */
package com.obvelor.qxl.common.util;

import android.util.Base64;

public class Base64Helper {
    public static String encodeBase64(String param){
        // Seeded with the input, so a failure, including a null argument, returns that argument as
        // is.
        String result = param;
        try {
            result =  Base64.encodeToString(param.getBytes(), Base64.DEFAULT);
        } catch (Exception e) {
            ExceptionUtil.logException(e);
        }
        return result;
    }

    public static String decodeBase64(String param){
        String result = param;
        try {
            result = new String(Base64.decode(param.getBytes(),Base64.DEFAULT));
        } catch (Exception e) {
            ExceptionUtil.logException(e);
        }
        return result;
    }
}
