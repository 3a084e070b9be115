/*
 * Holds an author's profile fields for list rows. trangeToMember copies all ten fields into a new
 * fun-news Member, turning the numeric id into text on the way. The other accessors only read and
 * write single fields.
 */
package com.obvelor.qxl.common.models;

import com.obvelor.qxl.xiaoquan.funnews.models.Member;

import java.io.Serializable;

/**
 * The author of a question, answer or notice as shown in lists.
 */
public class ListMemberModel implements Serializable {
    /**
     * A long here, while Member receives it as a String in trangeToMember.
     */
    private long memberId;
    /**
     * Plain codes passed through unchanged; this class does not interpret them.
     */
    private int memberType;
    private String nickname;
    private String face;
    private int sex;
    /**
     * Display texts as received; any of them may be null, and null is copied as it is.
     */
    private String region;
    private String college;
    private String branch;
    private String major;
    private String grade;

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCollege() {
        return college;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * The same member as a fun-news Member (the id as text).
     */
    public Member trangeToMember() {
        // Each call builds a fresh Member, so later changes to either object do not reach the
        // other. The String fields are shared, but Strings cannot change.
        Member member = new Member();
        // Concatenating with an empty string turns the number into decimal text, for example 42
        // becomes "42"; an unset id becomes "0".
        member.setMemberId(memberId + "");
        member.setMemberType(memberType);
        member.setNickname(nickname);
        member.setFace(face);
        member.setRegion(region);
        member.setCollege(college);
        member.setBranch(branch);
        member.setMajor(major);
        member.setGrade(grade);
        // sex is copied last, yet every one of the ten fields reaches the Member.
        member.setSex(sex);
        return member;
    }
}
