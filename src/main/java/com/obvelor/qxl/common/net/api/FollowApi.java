/*
 * Starts requests about followed colleges: loading the user's list, following, and unfollowing by
 * college id, each with the access token. Only getFollows registers its call, under
 * FollowConstants.FollowActions.GET_FOLLOWS, while follow and unfollow are enqueued without a tag.
 * Each method reports start failures to the callback with the exception message.
 */
package com.obvelor.qxl.common.net.api;

import com.obvelor.qxl.common.api.FollowConstants;
import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

import retrofit2.Call;

public class FollowApi extends ApiClient {

    public FollowApi(Context context) {
        super(context);
    }

    public void getFollows(String accessToken, HttpCallback callback) {
        try {
            Call call = service.getFollowList(accessToken);
            call.enqueue(new HttpResponseCallback<>(callback));
            // The tag comes from FollowConstants, so cancelAll below can name the same key.
            putCall(FollowConstants.FollowActions.GET_FOLLOWS, call);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
    }

    @Override
    public void cancelAll() {
        // cancelAll is narrowed to the GET_FOLLOWS tag and does not call super.cancelAll. follow
        // and unfollow were never tagged, so this is the one call it reaches by tag.
        super.cancelCall(FollowConstants.FollowActions.GET_FOLLOWS);
    }

    /**
     * collegeId and accessToken are passed through unchanged. Start failures reach the callback
     * with the exception message.
     */
    public void follow(int collegeId, String accessToken, HttpCallback callback){
        try {
            service.addFollow(collegeId, accessToken).enqueue(new HttpResponseCallback<>(callback));
        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
    }

    public void unfollow(int collegeId, String accessToken, HttpCallback callback){
        try {
            // Same path as follow, through cancelFollow. The callback wrapper is built without
            // type arguments, but it is enqueued the same way.
            service.cancelFollow(collegeId, accessToken).enqueue(new HttpResponseCallback(callback));
        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
    }
}
