/*
 * Plain bean for one user's profile: the id, type, nickname, face, place of study and sex, read
 * and written only through getters and setters. It implements Serializable, so it can be written
 * with Java serialization or put in an Intent or Bundle as a Serializable extra. A FunNews clone
 * shares the same Member object with its original.
 */
package com.obvelor.qxl.xiaoquan.funnews.models;

import java.io.Serializable;

/**
 * The author of a post, comment or ranking entry.
 */
public class Member implements Serializable {

    private String memberId;
    /**
     * Stored as given; nothing here checks its range.
     */
    private int memberType;
    private String nickname;
    private String face;
    private String region;
    private String college;
    private String branch;
    private String major;
    private String grade;
    /**
     * An int kept as given; the shown code never reads a meaning from its values.
     */
    private int sex;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
