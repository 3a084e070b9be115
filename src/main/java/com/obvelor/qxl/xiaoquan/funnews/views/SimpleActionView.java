/*
 * Receives completion of an action on a news item, keyed by id and type, or its cancellation.
 */
package com.obvelor.qxl.xiaoquan.funnews.views;

public interface SimpleActionView {

    void onComplete(long newsId, int newsType);

    void onCancel();
}
