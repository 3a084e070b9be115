/*
 * Holds the result of a follow request on a college: a message, an int follow flag and a count.
 */
package com.obvelor.qxl.common.models;

public class AddFollowCollege {
    private String message;
    /**
     * Kept as an int, not a boolean, so callers compare numbers.
     */
    private int is_follow;
    private int fresh_count;

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getFresh_count() {
        return fresh_count;
    }

    public void setFresh_count(int fresh_count) {
        this.fresh_count = fresh_count;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
