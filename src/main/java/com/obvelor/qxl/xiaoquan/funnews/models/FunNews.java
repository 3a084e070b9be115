/*
 * Holds one fun-news post for the feed, with its counts, author, photo paths and display flags. As
 * a BaseItem it can sit in the same list as the feed's other row types. Identity goes by id alone,
 * so two copies of a post with different counts or titles still compare equal.
 */
package com.obvelor.qxl.xiaoquan.funnews.models;

import com.obvelor.qxl.common.models.BaseItem;
import java.util.List;

/**
 * A campus fun post. Status 2 means the post was deleted. Two posts are equal when their ids are.
 */
public class FunNews extends BaseItem implements Cloneable {

    private String id;
    private String title;
    private long addTs;
    private String authorId;
    private int commentCount;
    private int likeCount;
    /**
     * An int rather than a boolean; the value is stored and returned as given, with no range
     * check.
     */
    private int isLikes;
    private int status;
    private Member member;
    private List<String> photoPaths;
    /**
     * Filled in by FunNewsSpanClickListener with the tapped text just before it sends click code
     * 2, so a listener reading it after that code gets the text that was tapped.
     */
    private String spanName;
    private boolean singleLine;
    private boolean is_my_fun;

    /**
     * A shallow copy, so a list row can be changed without touching the item another screen holds.
     */
    @Override
    public FunNews clone() throws CloneNotSupportedException {
        // Object.clone copies each field as it is, so member and photoPaths stay shared with the
        // original. Replacing them through the setters on the copy leaves the original alone, but
        // editing the list in place changes both.
        return (FunNews) super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null id makes this false for every object but this same instance, so two posts that
        // both lack an id are never equal. The instanceof test also turns away a null argument and
        // lets subclasses compare by id.
        if (!(obj instanceof FunNews) || id == null) {
            return false;
        }
        return id.equals(((FunNews) obj).id);
    }

    @Override
    public int hashCode() {
        // Follows equals: equal ids give equal hashes, and every post without an id hashes to 0
        // while being equal only to itself.
        return id == null ? 0 : id.hashCode();
    }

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

    public long getAddTs() {
        return addTs;
    }

    public void setAddTs(long addTs) {
        this.addTs = addTs;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getIsLikes() {
        return isLikes;
    }

    public void setIsLikes(int isLikes) {
        this.isLikes = isLikes;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public List<String> getPhotoPaths() {
        return photoPaths;
    }

    public void setPhotoPaths(List<String> photoPaths) {
        this.photoPaths = photoPaths;
    }

    public String getSpanName() {
        return spanName;
    }

    public void setSpanName(String spanName) {
        this.spanName = spanName;
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    public boolean isIs_my_fun() {
        return is_my_fun;
    }

    public void setIs_my_fun(boolean is_my_fun) {
        this.is_my_fun = is_my_fun;
    }
}
