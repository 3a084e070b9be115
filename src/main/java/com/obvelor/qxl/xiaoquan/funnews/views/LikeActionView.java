/*
 * Receives like and unlike results, keyed by news id, type and like type.
 */
package com.obvelor.qxl.xiaoquan.funnews.views;

public interface LikeActionView {

    void reset();

    void onLiked(long newsId, int newsType, int likeType);

    void onUnliked(long newsId, int newsType, int likeType);
}
