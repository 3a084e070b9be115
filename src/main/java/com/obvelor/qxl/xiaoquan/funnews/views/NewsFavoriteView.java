/*
 * Receives favorite add and remove results, either by news id and type or as the whole FunNews
 * item.
 */
package com.obvelor.qxl.xiaoquan.funnews.views;

import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

public interface NewsFavoriteView {

    void reset();

    void onAdded(long newsId, int newsType);

    void onRemoved(long newsId, int newsType);

    void onNewsAdded(FunNews news);

    void onNewsRemoved(FunNews news);
}
