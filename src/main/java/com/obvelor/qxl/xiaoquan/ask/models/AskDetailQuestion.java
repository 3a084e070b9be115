/*
 * Holds the detail of one question for the ask-detail screen: its image URLs, the question body,
 * its author, a follow flag and two mode flags. AskDetailQuestinViewHolder.setData reads these to
 * decide which header views show and how much of the title is shown.
 */
package com.obvelor.qxl.xiaoquan.ask.models;

import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.ListMemberModel;

import java.util.List;

public class AskDetailQuestion extends BaseItem {

    private List<String> albums;

    private AskDetailQuestionQuestion question;

    private ListMemberModel member;

    private int isFollows;// 1 when already followed

    /**
     * When true, AskDetailQuestinViewHolder hides the follow button, browse count, left time,
     * message and banner, and shows the right-side time instead.
     */
    private boolean is_to_answer;
    public int isFollows() {
        return isFollows;
    }

    public void setIsFollows(int isFollows) {
        this.isFollows = isFollows;
    }

    public AskDetailQuestionQuestion getQuestion() {
        return question;
    }

    public void setQuestion(AskDetailQuestionQuestion question) {
        this.question = question;
    }

    public ListMemberModel getMember() {
        return member;
    }

    public void setMember(ListMemberModel member) {
        this.member = member;
    }

    public List<String> getAlbums() {
        return albums;
    }

    public void setAlbums(List<String> albums) {
        this.albums = albums;
    }

    public boolean is_to_answer() {
        return is_to_answer;
    }

    public void setIs_to_answer(boolean is_to_answer) {
        this.is_to_answer = is_to_answer;
    }

    /**
     * When true, the question holder limits the title to 3 lines and never shows the album grid.
     * When false it allows up to 100 lines.
     */
    private boolean is_edit;

    public boolean is_edit() {
        return is_edit;
    }

    public void setIs_edit(boolean is_edit) {
        this.is_edit = is_edit;
    }
}
