/*
 * Plain getters and setters over four fields whose snake_case names are kept as they stand. equals
 * is not overridden, so two hits compare by identity.
 */
package com.obvelor.qxl.xiaoquan.ask.models;

import com.obvelor.qxl.common.models.BaseItem;

/**
 * A question search result; search_word is the keyword highlighted in the title.
 */
public class AskSearchItem extends BaseItem {

    private String id;
    private String title;
    /**
     * An int that is 0 when never set.
     */
    private int comment_count;
    private String search_word;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public String getSearch_word() {
        return search_word;
    }

    public void setSearch_word(String search_word) {
        this.search_word = search_word;
    }
}
