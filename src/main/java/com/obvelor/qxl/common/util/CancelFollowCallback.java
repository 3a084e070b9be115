/*
 * Handles the server reply to a request that unfollows a college. On success it tells the optional
 * caller callback false, marks the college as not followed through LoginHelper, posts a college
 * event with code 1 and shows a success tip. On an HTTP error it only shows a failure tip and
 * leaves the callback and the followed record untouched.
 */
package com.obvelor.qxl.common.util;

import android.app.Activity;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.events.EventHelper;
import com.obvelor.qxl.me.folllow.models.FollowCollege;

final class CancelFollowCallback implements HttpCallback{

    final int collegeId;
    final LoginHelper.FollowCallback callback;
    final Activity activity;

    CancelFollowCallback(LoginHelper.FollowCallback tempCallback, final Activity activity, final int collegeId){
        this.callback = tempCallback;
        this.activity = activity;
        this.collegeId = collegeId;
    }

    @Override
    public void onHttpsSuccess(Object res) {

        // The payload is cast to String, so a non-String success object throws ClassCastException
        // here; handleCancelResult never reads its content.
        handleCancelResult((String) res);
    }

    public void handleCancelResult(String result){

        if (callback != null) {

            callback.onFollowChanged(false);
        }

        LoginHelper.updateFollowedCollege(activity, collegeId, false);

        // The event carries a fresh FollowCollege with only its id set, so it holds no other
        // college data.
        FollowCollege college = new FollowCollege();
        college.setCollege_id(collegeId);
        EventHelper.postCollegeEvent(college, 1);

        DialogHelper.showTip(activity, activity.getString(R.string.cancel_follow_success));
    }

    @Override
    public void onHttpsError(String res) {
        DialogHelper.showTip(activity, activity.getString(R.string.cancel_follow_failure));
    }
}
