// Stand-in for Umeng Social's UMAuthListener (not served by Maven): the outcome of a third-party authorization;
// action tells which request it answers (0 = authorize).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable error);

    void onCancel(SHARE_MEDIA platform, int action);
}
