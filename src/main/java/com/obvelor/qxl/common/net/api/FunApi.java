/*
 * Starts requests for fun posts: latest and historical pages, pages narrowed by a tag name, the
 * user's own posts, one post's details, saving a post with images, liking, un-liking and deleting.
 * Every method follows one pattern. It gets a Call from the inherited service, enqueues it,
 * registers it with putCall under a fixed class constant, and returns that constant so the caller
 * can later pass it to cancelCall. If building or enqueuing throws, the exception is printed,
 * reported to the callback with its message, and null is returned instead of a tag.
 */
package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;

import retrofit2.Call;

public class FunApi extends ApiClient {
    /**
     * There is one constant per method, and the ten values are distinct. Overlapping calls of the
     * same method therefore share a tag, while calls of different methods do not.
     */
    private static final String CANCEL_LINKS_TAG = "CANCEL_LINKS";
    private static final String DELETE_FUN_TAG = "DELETE_FUN";
    private static final String GET_HISTORICAL_TAG = "GET_HISTORICAL";
    private static final String GET_LATEST_TAG = "GET_LATEST";
    private static final String SAVE_TAG = "SAVE";
    private static final String SAVE_LINKES_TAG = "SAVE_LINKES";
    private static final String GET_INFO_TAG = "GET_INFO";
    private static final String MY_FUN_TAG = "MY_FUN";
    private static final String LATEST_BY_TAG_KEY = "GET_LATEST_BY_TAG";
    private static final String HISTORICAL_BY_TAG_KEY = "GET_HISTORICAL_BY_TAG";

    public FunApi(Context context) {
        super(context);
    }

    @Override
    public void cancelAll() {
        super.cancelAll();
    }

    @Override
    public void cancelCall(String tag) {
        // Every tag-returning method yields null after a start failure, so that result can be
        // passed straight back here and is ignored.
        if (tag!=null) {
            super.cancelCall(tag);
        }
    }

    public String cancelLikes(String id, String accessToken, HttpCallback callback) {
        try {
            Call call = service.cancelFunLikes(id, accessToken);
            call.enqueue(new HttpResponseCallback<>(callback));
            putCall(CANCEL_LINKS_TAG, call);
            // The tag is returned only after enqueue and putCall both succeed. If either throws,
            // the catch block runs instead.
            return CANCEL_LINKS_TAG;
        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
        // Reached only from the catch block, since the try block returns on success.
        return null;
    }

    public String deleteFun(String id, String accessToken,HttpCallback callback) {
        try {
            Call  call = service.deleteFun(id,accessToken);
            // deleteFun is the only method here that enqueues with RawCallback. All the others use
            // HttpResponseCallback.
            call.enqueue(new RawCallback<>(callback));
            putCall(DELETE_FUN_TAG, call);
            return DELETE_FUN_TAG;
        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
        return null;
    }

    public String getHistorical(long start_timestamp, int limit, String accessToken, HttpCallback callback) {
        try {
            // start_timestamp and limit are passed through unchanged. No range check is made, so a
            // zero or negative limit goes to the service as is.
            Call call = service.getHistoricalFun(start_timestamp, limit, accessToken);
            call.enqueue(new HttpResponseCallback<>(callback));
            putCall(GET_HISTORICAL_TAG, call);
            return GET_HISTORICAL_TAG;

        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
        return null;
    }

    public String getLatest(long start_timestamp, int limit, String accessToken, HttpCallback callback) {
        try {
            // Same paging as getHistorical but through getLatestFun and tagged GET_LATEST, so a
            // latest load and a historical load stay under different tags.
            Call call = service.getLatestFun(start_timestamp, limit, accessToken);
            call.enqueue(new HttpResponseCallback<>(callback));
            putCall(GET_LATEST_TAG, call);
            return GET_LATEST_TAG;

        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
        return null;
    }

    public String save(String accessToken, String[] imageUrls, String content, HttpCallback callback) {
        try {
            // The argument order changes here. The method takes accessToken first, but
            // saveFunArray receives content, imageUrls, then accessToken. imageUrls is passed on
            // as the array given.
            Call call = service.saveFunArray(content, imageUrls, accessToken);
            call.enqueue(new HttpResponseCallback<>(callback));
            putCall(SAVE_TAG, call);
            return SAVE_TAG;
        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
        return null;
    }

    public String saveLikes(String id, String accessToken, HttpCallback callback) {
        try {
            // saveLikes and cancelLikes both take an id and token, but they are registered under
            // separate tags, SAVE_LINKES and CANCEL_LINKS.
            Call call = service.saveFunLikes(id,accessToken);
            call.enqueue(new HttpResponseCallback<>(callback));
            putCall(SAVE_LINKES_TAG, call);
            return SAVE_LINKES_TAG;
        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
        return null;
    }

    public String getMyFun(long start_timestamp, int limit, String accessToken, HttpCallback callback) {
        try {
            // Pages through getMyFun with the caller's token, using the same start_timestamp and
            // limit handling as the other page loads.
            Call call = service.getMyFun(start_timestamp, limit, accessToken);
            call.enqueue(new HttpResponseCallback<>(callback));
            putCall(MY_FUN_TAG, call);
            return MY_FUN_TAG;
        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
        return null;
    }

    /**
     * The viewer's access token is sent together with the item id. The call is registered under
     * GET_INFO_TAG.
     */
    public String getInfo(String id, String accessToken, HttpCallback callback) {
        try {
            Call call = service.getFunInfo(id,accessToken);
            call.enqueue(new HttpResponseCallback<>(callback));
            putCall(GET_INFO_TAG, call);
            return GET_INFO_TAG;
        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
        return null;
    }

    /**
     * The name narrows the latest page to one tag. The call is registered under LATEST_BY_TAG_KEY.
     */
    public String getLatestByTag(long start_timestamp, int limit, String name, String accessToken, HttpCallback callback) {
        try {
            Call call = service.getLatestFunByTag(start_timestamp, limit, name,accessToken);
            call.enqueue(new HttpResponseCallback<>(callback));
            putCall(LATEST_BY_TAG_KEY, call);
            return LATEST_BY_TAG_KEY;

        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
        return null;
    }

    /**
     * The historical page by tag is registered under HISTORICAL_BY_TAG_KEY, separate from
     * getLatestByTag, so each call keeps its own tag.
     */
    public String getHistoricalByTag(long start_timestamp, int limit, String name, String accessToken, HttpCallback callback) {
        try {
            Call call = service.getHistoricalFunByTag(start_timestamp, limit, name,accessToken);
            call.enqueue(new HttpResponseCallback<>(callback));
            putCall(HISTORICAL_BY_TAG_KEY, call);
            return HISTORICAL_BY_TAG_KEY;

        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                callback.onHttpsError(ex.getMessage());
            }
        }
        return null;
    }
}
