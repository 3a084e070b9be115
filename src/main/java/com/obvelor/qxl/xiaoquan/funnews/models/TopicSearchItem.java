/*
 * Bean for one row of the topic search results: the topic's id, name and post count together with
 * the search keyword. As a BaseItem it can share a list with TpoicSearchHead title rows.
 */
package com.obvelor.qxl.xiaoquan.funnews.models;

import com.obvelor.qxl.common.models.BaseItem;

/**
 * A topic search result; search_word is the keyword highlighted in the name.
 */
public class TopicSearchItem extends BaseItem {

    private String id;
    private String name;
    /**
     * Defaults to 0 when nothing sets it.
     */
    private int count;
    private String search_word;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSearch_word() {
        return search_word;
    }

    public void setSearch_word(String search_word) {
        this.search_word = search_word;
    }
}
