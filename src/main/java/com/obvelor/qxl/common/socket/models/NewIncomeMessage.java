package com.obvelor.qxl.common.socket.models;

/**
 * A "push_notice" from the socket: a new notice for the member (its type, the object it is about,
 * a text and when it was sent).
 */
public class NewIncomeMessage {
    private int type;
    private long objectId;
    private String content;
    private long createTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
