/*
 * Plain serializable holder of the question fields from a detail reply. XiaoQQuestion's copy
 * constructor reads all of them except typeId and status.
 */
package com.obvelor.qxl.xiaoquan.ask.models;

import java.io.Serializable;

/**
 * The question part of a question detail. Status 2 means the question was deleted.
 */
public class AskDetailQuestionQuestion implements Serializable {

    /**
     * Once copied, this id is the key that XiaoQQuestion equality uses.
     */
    private String id;
    private String title;
    private String content;
    /**
     * XiaoQQuestion's copy constructor does not carry typeId over, so copies keep typeId 0.
     */
    private int typeId;
    private int authorId;
    /**
     * status is not copied into XiaoQQuestion, which has no such field.
     */
    private int status;
    private int browseCount;
    private int commentCount;
    private long addTs;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public long getAddTs() {
        return addTs;
    }

    public void setAddTs(long addTs) {
        this.addTs = addTs;
    }
}
