// Stand-in for Umeng Social's Config (not served by Maven): the progress dialog the share SDK would show. The stand-in
// shares nothing, so it is only kept.
package com.umeng.socialize;

import android.app.Dialog;

public class Config {
    public static Dialog dialog;
}
