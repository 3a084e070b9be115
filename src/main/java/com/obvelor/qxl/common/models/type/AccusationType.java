/*
 * Lists the kinds of content that can be reported. Each has a numeric code from 1 to 4 and a
 * Chinese label, both read back through the getters.
 */
package com.obvelor.qxl.common.models.type;

public enum AccusationType {
    QUESTION(1,"问答"),//问题
    FUN_NEWS(2,"校园趣事"),//趣闻
    QUESTION_COMMENT(3,"问答回复"),//评论
    FUN_NEWS_COMMENT(4,"校园趣事回复"),//评论
    ;
    private final String type;
    private final int typeInt;
    AccusationType(int typeInt, String type) {
        this.type=type;
        this.typeInt=typeInt;
    }

    public int getTypeInt() {
        return typeInt;
    }

    public String getType() {
        return type;
    }


}
