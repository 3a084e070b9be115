/*
 * Follow and unfollow callbacks, each taking an id, type and string.
 */
package com.obvelor.qxl.xiaoquan.ask.listener;

public interface FollowListener {
    void onFollow(long id, int type, String follow);
    void onUnfollow(long id, int type, String follow);
}
