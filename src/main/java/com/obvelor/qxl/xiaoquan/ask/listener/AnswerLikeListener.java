package com.obvelor.qxl.xiaoquan.ask.listener;

import android.content.Context;

/**
 * Like and unlike take the same id and flag arguments.
 */
public interface AnswerLikeListener {
    void onLike(long id, int iscollect, int iscollects);

    void onUnlike(long id, int iscollect, int iscollects);

    String getLikeText(Context context);
}
