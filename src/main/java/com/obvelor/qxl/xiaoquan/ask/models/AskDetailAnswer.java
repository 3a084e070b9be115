/*
 * Holds one answer's fields together with two display flags. Equality and hashing use only id, so
 * looking up an answer in a list matches any entry with the same id even if its other fields
 * differ. An answer with a null id equals only itself and hashes to 0.
 */
package com.obvelor.qxl.xiaoquan.ask.models;

import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.ListMemberModel;

/**
 * One answer (comment) on a question, with its author in commentsMember.
 */
public class AskDetailAnswer extends BaseItem {

    /**
     * The identity of the answer, and the only field that equals and hashCode read.
     */
    private String id;
    private String objectId;
    private int objectType;
    private int authorId;
    private long ts;
    private String content;
    private String parentId;
    private String parentAuthorId;
    private String parentAuthorName;
    private int parentAuthorSex;
    private int likeCount;
    private int isLikes;
    private ListMemberModel commentsMember;

    /**
     * When true, the view holder shows the answer as the reply target on the answer screen.
     */
    private boolean is_to_answer;

    /**
     * When true, the content is capped for the editor header.
     */
    private boolean is_edit;

    public boolean is_to_answer() {
        return is_to_answer;
    }

    public void setIs_to_answer(boolean is_to_answer) {
        this.is_to_answer = is_to_answer;
    }

    public boolean is_edit() {
        return is_edit;
    }

    public void setIs_edit(boolean is_edit) {
        this.is_edit = is_edit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null id never matches another object, even one whose id is also null; only the same
        // instance is equal.
        if (!(obj instanceof AskDetailAnswer) || id == null) {
            return false;
        }
        // The other answer's id may be null, and String.equals then returns false.
        return id.equals(((AskDetailAnswer) obj).id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. This stays consistent with equals because such answers equal only
        // themselves.
        return id == null ? 0 : id.hashCode();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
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

    public String getParentAuthorName() {
        return parentAuthorName;
    }

    public void setParentAuthorName(String parentAuthorName) {
        this.parentAuthorName = parentAuthorName;
    }

    public int getParentAuthorSex() {
        return parentAuthorSex;
    }

    public void setParentAuthorSex(int parentAuthorSex) {
        this.parentAuthorSex = parentAuthorSex;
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

    public ListMemberModel getCommentsMember() {
        return commentsMember;
    }

    public void setCommentsMember(ListMemberModel commentsMember) {
        this.commentsMember = commentsMember;
    }
}
