/*
 * Bean for one topic (tag) of fun posts; as a BaseItem it can be a row of a shared list.
 * TopicViewHolder shows the rank and count as plain numbers and wraps the name in '#', so a name
 * of "abc" shows as "#abc#".
 */
package com.obvelor.qxl.xiaoquan.funnews.models;

import com.obvelor.qxl.common.models.BaseItem;

/**
 * A topic (tag) of fun posts; rank is set on the client for the top list.
 */
public class Topic extends BaseItem {

    private String id;
    private String name;
    private long addTs;
    private String authorName;
    private int count;
    private String img;
    /**
     * Stays 0 until setRank is called, and TopicViewHolder prints it as it is, so an unranked
     * topic shows 0.
     */
    private int rank;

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

    public long getAddTs() {
        return addTs;
    }

    public void setAddTs(long addTs) {
        this.addTs = addTs;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
