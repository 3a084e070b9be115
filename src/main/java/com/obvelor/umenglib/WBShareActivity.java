/*
 * Empty subclass of the library's Weibo share callback activity, adding nothing.
 */
package com.obvelor.umenglib;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
