/*
 * Handles the server reply to a request that follows a college. A non-null AddFollowCollege counts
 * as success: the college is marked followed through LoginHelper, the optional callback hears
 * true, a college event with code 3 is posted, and the message shown depends on is_follow and
 * fresh_count. A null payload or an HTTP error calls onLimitReached and shows a failure tip
 * instead.
 */
package com.obvelor.qxl.common.util;

import android.app.Activity;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.events.EventHelper;
import com.obvelor.qxl.common.models.AddFollowCollege;
import com.obvelor.qxl.me.folllow.models.FollowCollege;

final class FollowCollegeCallback implements HttpCallback{

    final int collegeId;
    final Activity activity;
    final LoginHelper.FollowCallback callback;

    FollowCollegeCallback(LoginHelper.FollowCallback tempCallback, final Activity activity, final int collegeId){
        this.callback = tempCallback;
        this.activity = activity;
        this.collegeId = collegeId;
    }

    @Override
    public void onHttpsSuccess(Object res) {

        AddFollowCollege addFollowCollege = (AddFollowCollege) res;
        handleFollowResult(addFollowCollege);
    }

    public void handleFollowResult(AddFollowCollege addFollowCollege){
        // A successful HTTP call with a null body is still handled as a failure and goes to
        // onLimitReached.
        if (addFollowCollege == null) {

            if (callback != null)
                callback.onLimitReached();
            DialogHelper.showTip(activity, activity.getString(R.string.college_follow_faile));
        } else {

            LoginHelper.updateFollowedCollege(activity, collegeId, true);

            if (callback != null) {

                callback.onFollowChanged(true);
            }

            FollowCollege collegeItem = new FollowCollege();
            collegeItem.setCollege_id(collegeId);
            EventHelper.postCollegeEvent(collegeItem, 3);

            // Only is_follow 0 gets the success dialog: fresh_count 0 shows the plain "follow
            // succeeded" text, while fresh_count 12 shows that the university already has 12
            // current graduates following it; any other is_follow shows the already-followed tip.
            if(addFollowCollege.getIs_follow() == 0){
                if (addFollowCollege.getFresh_count() == 0){
                    DialogHelper.showMessage(activity, activity.getString(R.string.college_follow_scuuess), "关注成功");
                } else {
                    DialogHelper.showMessage(activity, activity.getString(R.string.college_follow_scuuess), "您所关注的大学已有" + addFollowCollege.getFresh_count()+ "名应届生关注");
                }
            } else {
                DialogHelper.showTip(activity, activity.getString(R.string.college_had_follow));
            }
        }
    }

    @Override
    public void onHttpsError(String res) {

        if (callback != null)
            callback.onLimitReached();

        // The error tip is skipped when DialogHelper reports a dialog already showing on this
        // activity, so no second dialog stacks on top.
        if(!DialogHelper.isDialogShowing(this.activity)){
            DialogHelper.showTip(activity, activity.getString(R.string.add_follow_failure));
        }
    }
}
