/*
 * Serializable, cloneable record of a signed-in member, holding the token pair with its lifetime
 * and fetch time plus profile, middle-school and college fields. Most ids, dates and grades are
 * strings, while member_type and branch are ints. clone makes a shallow copy through Object.clone;
 * every field is a primitive or a String, so a setter called on the copy leaves the original
 * unchanged.
 */
package com.obvelor.qxl.common.models;

import java.io.Serializable;

/**
 * The signed-in member as the server sends it, plus the token fields copied onto it when it is
 * stored. Ids and years are kept as strings.
 */
public class User implements Serializable, Cloneable {
    private String accessToken;
    private String refreshToken;
    /**
     * Kept as received with no unit conversion, and no method here compares it or getTokenTime
     * with the clock, so deciding whether the token has expired is left to callers.
     */
    private long expires_in;
    private long getTokenTime;
    /**
     * A String here, while the socket login payload takes an int member id, so building that
     * payload from this object needs a conversion.
     */
    private String member_id;
    private int member_type;
    private String nickname;
    private String sex;
    private String autograph;
    private String mobile;
    private String face;
    private String uname;
    /**
     * The id and the name of the middle school are independent fields, and setting one does not
     * update the other, so callers set both together.
     */
    private String middle_school_id;
    private String middle_school_name;
    private String middle_entrance_time;
    private String middle_grade;
    /**
     * One of only two int profile fields; the grades and entrance times beside it are strings.
     */
    private int branch;
    private String college_detail_id;
    private String college_entrance_time;
    private String college_grade;
    private String major_id;

    /**
     * A field-by-field copy; null when copying fails.
     */
    @Override
    public User clone() {
        // super.clone throws only for a class that does not implement Cloneable, so this catch,
        // which makes clone return null, is reached only if that interface is removed.
        try {
            // Object.clone copies each field as it is, so the copy shares its String values with
            // the original, and Strings cannot be changed in place.
            return (User) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public long getGetTokenTime() {
        return getTokenTime;
    }

    public void setGetTokenTime(long getTokenTime) {
        this.getTokenTime = getTokenTime;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public int getMember_type() {
        return member_type;
    }

    public void setMember_type(int member_type) {
        this.member_type = member_type;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getMiddle_school_id() {
        return middle_school_id;
    }

    public void setMiddle_school_id(String middle_school_id) {
        this.middle_school_id = middle_school_id;
    }

    public String getMiddle_school_name() {
        return middle_school_name;
    }

    public void setMiddle_school_name(String middle_school_name) {
        this.middle_school_name = middle_school_name;
    }

    public String getMiddle_entrance_time() {
        return middle_entrance_time;
    }

    public void setMiddle_entrance_time(String middle_entrance_time) {
        this.middle_entrance_time = middle_entrance_time;
    }

    public String getMiddle_grade() {
        return middle_grade;
    }

    public void setMiddle_grade(String middle_grade) {
        this.middle_grade = middle_grade;
    }

    public int getBranch() {
        return branch;
    }

    public void setBranch(int branch) {
        this.branch = branch;
    }

    public String getCollege_detail_id() {
        return college_detail_id;
    }

    public void setCollege_detail_id(String college_detail_id) {
        this.college_detail_id = college_detail_id;
    }

    public String getCollege_entrance_time() {
        return college_entrance_time;
    }

    public void setCollege_entrance_time(String college_entrance_time) {
        this.college_entrance_time = college_entrance_time;
    }

    public String getCollege_grade() {
        return college_grade;
    }

    public void setCollege_grade(String college_grade) {
        this.college_grade = college_grade;
    }

    public String getMajor_id() {
        return major_id;
    }

    public void setMajor_id(String major_id) {
        this.major_id = major_id;
    }
}
