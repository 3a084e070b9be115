package com.obvelor.qxl.xiaoquan.ask.listener;

import android.content.Context;

/**
 * Loading the latest and the older notices take the same timestamp, page size and style arguments.
 */
public interface AnswerLikeListener {
    void loadLatest(long id, int iscollect, int iscollects);

    void loadHistory(long id, int iscollect, int iscollects);

    String readAccessToken(Context context);
}
