/*
 * Starts comment requests: latest or historical question comments, fun comments, adding, deleting,
 * liking and un-liking comments, and the user's own comments. Each method takes a Call from the
 * inherited service, enqueues it, and registers it with putCall under a tag. Loads use
 * HttpResponseCallback, while add, delete, like and cancel-like use RawCallback. Methods with a
 * try block report start failures through the callback. loadLatestComments, addComment,
 * deleteComment and loadMyComments have no try block, so their exceptions reach the caller.
 */
package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

import retrofit2.Call;

public class CommentApi extends ApiClient {
    /**
     * These tags are fixed, so repeated loadLatestFun calls share LATEST_FUN_TAG and repeated
     * loadHistoryFun calls share HISTORY_FUN_TAG.
     */
    private static final String LATEST_FUN_TAG = "GET_LATEST_FUN";
    private static final String HISTORY_FUN_TAG = "GET_HISTORY_FUN";
    private static final String ADD_FUN_COMMENT_TAG = "ADD_FUN_COMMENT";
    private Context context;

    public CommentApi(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void cancelAll() {
        super.cancelAll();
    }

    public void loadLatestComments(long start_timestamp, int limit, String id, String accessToken, int contentType, HttpCallback callback) {
        // With no try block, an exception from the service or from enqueue propagates to the
        // caller and does not reach callback.
        Call call=null;
        // content type 0 loads the latest question comments, any other value the older ones
        if (contentType == 0) {
            call = service.getLatestQuestionComment(start_timestamp, limit, id, accessToken);
        } else {
            call = service.getHistoricalQuestionComment(start_timestamp, limit, id, accessToken);
        }
        // Both branches are enqueued the same way and registered under the one tag
        // getLatestQuestionComment, so latest and historical loads are not told apart by tag.
        call.enqueue(new HttpResponseCallback<>(callback));
        putCall("getLatestQuestionComment", call);
    }

    public void addComment(int objectType, String objectId, String content, String parentId, int parentAuthorId, String accessToken, HttpCallback callback) {
        // parentId and parentAuthorId go to the service exactly as given. Any exception here
        // propagates to the caller.
        Call call = service.addComment(objectType, objectId, content, parentId, parentAuthorId, accessToken);
        call.enqueue(new RawCallback<>(callback));
        putCall("addComment", call);
    }

    public void deleteComment(String commentId, int objectType, String objectId, String accessToken, HttpCallback callback) {
        // The tag deleteComment is shared by all deletions. An exception while starting the call
        // is not caught here.
        Call call = service.deleteComment(commentId, objectType, objectId,accessToken);
        call.enqueue(new RawCallback<>(callback));
        putCall("deleteComment", call);
    }

    /**
     * Returns LATEST_FUN_TAG once the call is enqueued and registered, or null after a start
     * failure was reported. The caller can hand the returned tag to cancelCall.
     */
    public String loadLatestFun(long start_timestamp, int limit, String id, HttpCallback callback) {
        try {
            Call call = service.getLatestFunComment(start_timestamp, limit, id);
            call.enqueue(new HttpResponseCallback<>(callback));
            putCall(LATEST_FUN_TAG, call);
            return LATEST_FUN_TAG;
        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
        return null;
    }

    /**
     * Unlike loadLatestFun, this returns nothing, although the call is registered under
     * HISTORY_FUN_TAG.
     */
    public void loadHistoryFun(long start_timestamp, int limit, String id, HttpCallback callback) {
        try {
            Call call = service.getHistoricalFunComment(start_timestamp, limit, id);
            call.enqueue(new HttpResponseCallback<>(callback));
            putCall(HISTORY_FUN_TAG, call);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
    }

    public void likeComment(String id, String accessToken, HttpCallback callback) {
        try {
            // The like tags are local strings rather than class constants. likeComment and
            // cancelLike use different ones, so a like and an un-like never share a key.
            final String tag = "saveCommentsLikes";
            Call call = service.saveCommentsLike(id, accessToken);
            call.enqueue(new RawCallback<>(callback));
            putCall(tag, call);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
    }

    public void cancelLike(String id, String accessToken, HttpCallback callback) {
        try {
            final String tag = "cancelCommentsLikes";
            Call call = service.cancelCommentsLikes(id, accessToken);
            call.enqueue(new RawCallback<>(callback));
            putCall(tag, call);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
    }

    public void loadMyComments(long start_timestamp, int limit, String accessToken, HttpCallback callback) {
        // No try block here either, so a start exception reaches the caller. The call is tagged
        // myComments.
        final String tag = "myComments";
        Call call = service.getMyComments(start_timestamp, limit, accessToken);
        call.enqueue(new HttpResponseCallback<>(callback));
        putCall(tag, call);
    }
}
