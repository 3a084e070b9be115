/*
 * Empty subclass of the library's WeChat callback activity, adding nothing.
 */
package com.obvelor.umenglib;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
