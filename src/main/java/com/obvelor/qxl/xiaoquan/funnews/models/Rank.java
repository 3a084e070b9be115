/*
 * Holds one row of a ranking: its position, the Member it belongs to and a score.
 */
package com.obvelor.qxl.xiaoquan.funnews.models;

import com.obvelor.qxl.common.models.BaseItem;

public class Rank extends BaseItem {

    private int rankIndex;
    /**
     * Stored under this name but read and written through getMember and setMember.
     */
    private Member commentsMember;
    private int score;

    public int getRankIndex() {
        return rankIndex;
    }

    public void setRankIndex(int rankIndex) {
        this.rankIndex = rankIndex;
    }

    public Member getMember() {
        return commentsMember;
    }

    public void setMember(Member commentsMember) {
        this.commentsMember = commentsMember;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
