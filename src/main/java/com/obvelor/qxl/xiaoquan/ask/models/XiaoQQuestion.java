/*
 * Rows are either built empty and filled through setters, or copied from an
 * AskDetailQuestionQuestion. equals and hashCode read only id, so a copy made from the detail page
 * matches the list row that has the same id, even though its other fields may differ.
 */
package com.obvelor.qxl.xiaoquan.ask.models;

import com.obvelor.qxl.common.models.BaseItem;
import java.util.List;

/**
 * A question row of the Q&A circle. Two questions are equal when their ids are.
 */
public class XiaoQQuestion extends BaseItem {

    private String id;
    private String title;
    private String content;
    private int typeId;
    private int authorId;
    private int browseCount;
    private int commentCount;
    private long addTs;
    /**
     * May be null, for instance in copies made from the detail question.
     */
    private List<String> questionImgs;
    private List<String> commentFaces;

    public XiaoQQuestion() {
    }

    /**
     * Copies the detail page's question so list rows can be matched and updated by id.
     */
    public XiaoQQuestion(AskDetailQuestionQuestion question) {
        // typeId and both lists are not copied, so a copy has typeId 0 and null questionImgs and
        // commentFaces.
        id = question.getId();
        title = question.getTitle();
        content = question.getContent();
        authorId = question.getAuthorId();
        browseCount = question.getBrowseCount();
        commentCount = question.getCommentCount();
        addTs = question.getAddTs();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null id never equals another object, even one with a null id; only the same instance
        // matches.
        if (!(obj instanceof XiaoQQuestion) || id == null) {
            return false;
        }
        // The other question's id may be null, and String.equals then returns false.
        return id.equals(((XiaoQQuestion) obj).id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. Equal questions share an id, so their hashes agree.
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

    public List<String> getQuestionImgs() {
        return questionImgs;
    }

    public void setQuestionImgs(List<String> questionImgs) {
        this.questionImgs = questionImgs;
    }

    public List<String> getCommentFaces() {
        return commentFaces;
    }

    public void setCommentFaces(List<String> commentFaces) {
        this.commentFaces = commentFaces;
    }
}
