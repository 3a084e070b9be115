/*
 * Page requests a news screen sends to its presenter, keyed by province, category, lastModified
 * and size.
 */
package com.obvelor.qxl.home.groupnews.view;

public interface NewsPresenter {
    void loadFirstPage(int province, int cat_id, String lastModified, int size);

    void loadNextPage(int province, int cat_id, String lastModified, int size);

    //撤销API引用
    void detach();
}
