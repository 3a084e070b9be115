/*
 * Holds one comment on an item and can be filled either through setters or by copying an
 * AskDetailAnswer, which turns the answer's author id, like count and like flag into text with
 * String.valueOf and its member through trangeToMember. Identity is the id alone: equals and
 * hashCode both go through getPrimaryKeyId, so two instances with the same id count as one in sets
 * and maps, whatever their other fields hold.
 */
package com.obvelor.qxl.xiaoquan.funnews.models;

import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailAnswer;

public class NewsComment extends BaseItem {

    private String id;
    /**
     * The answer constructor does not copy this, so it stays 0 there unless setParentAuthorSex is
     * called.
     */
    private int parentAuthorSex;

    private int objectType;
    private String objectId;
    private String authorId;
    private long ts;
    private String content;
    private String parentId;
    private String parentAuthorId;
    private String likeCount;
    private String parentAuthorName;
    private String isLikes;
    private Member commentsMember;

    /**
     * Needs a non-null answer whose getCommentsMember() is also non-null, or the last step throws
     * NullPointerException. String.valueOf turns a numeric count of 7 into "7".
     */
    public NewsComment(AskDetailAnswer answer) {
        id = answer.getId();
        objectType = answer.getObjectType();
        objectId = answer.getObjectId();
        authorId = String.valueOf(answer.getAuthorId());
        ts = answer.getTs();
        content = answer.getContent();
        parentId = answer.getParentId();
        parentAuthorId = answer.getParentAuthorId();
        likeCount = String.valueOf(answer.getLikeCount());
        parentAuthorName = answer.getParentAuthorName();
        isLikes = String.valueOf(answer.getIsLikes());
        commentsMember = answer.getCommentsMember().trangeToMember();
    }

    /**
     * Leaves every field null or 0 for the caller to fill through the setters.
     */
    public NewsComment() {
    }

    public int getParentAuthorSex() {
        return parentAuthorSex;
    }

    public void setParentAuthorSex(int parentAuthorSex) {
        this.parentAuthorSex = parentAuthorSex;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentAuthorId() {
        return parentAuthorId;
    }

    public void setParentAuthorId(String parentAuthorId) {
        this.parentAuthorId = parentAuthorId;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getParentAuthorName() {
        return parentAuthorName;
    }

    public void setParentAuthorName(String parentAuthorName) {
        this.parentAuthorName = parentAuthorName;
    }

    public String getIsLikes() {
        return isLikes;
    }

    public void setIsLikes(String isLikes) {
        this.isLikes = isLikes;
    }

    public Member getCommentsMember() {
        return commentsMember;
    }

    public void setCommentsMember(Member commentsMember) {
        this.commentsMember = commentsMember;
    }

    /**
     * Returns id, the only field that equals and hashCode compare.
     */
    public String getPrimaryKeyId() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        // Starts false, so any case that neither matches nor compares successfully returns false.
        boolean result = false;

        if (this == obj) {
            result = true;
        } else if (obj instanceof NewsComment) {
            NewsComment item = (NewsComment) obj;
            // If this comment's id is null, calling equals on it throws NullPointerException,
            // which is caught and leaves result false. An id-less comment therefore equals only
            // itself, which matches the identity hash below. A null id on the other side only
            // makes String.equals return false.
            try {
                result = this.getPrimaryKeyId().equals(item.getPrimaryKeyId());
            } catch (Exception e) {

            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // A comment without an id equals only itself, so it keeps an identity hash.
        String key = getPrimaryKeyId();
        return key == null ? System.identityHashCode(this) : key.hashCode();
    }
}
