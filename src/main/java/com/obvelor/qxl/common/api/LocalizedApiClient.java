/*
 * Mirrors ApiClient with its own pair of static builders and its own call map, but its callbacks
 * report fixed literal messages instead of string resources. LocalizedHttpResponseCallback unwraps
 * the HttpResponse envelope and forwards only the data for result 1, while LocalizedRawCallback
 * forwards the decoded body unchanged. Both show the login-expired dialog on HTTP 401 when the
 * context is an Activity, and neither shows a no-network dialog on failure. Subclasses enqueue
 * calls from the service field, register them with putCall and cancel them with cancelCall or
 * cancelAll.
 */
package com.obvelor.qxl.common.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.util.LoginHelper;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LocalizedApiClient {

    /**
     * Separate from ApiClient's builder; every createService call here re-applies the timeouts to
     * this one static instance.
     */
    private static OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

    // Add converter for API communication data.
    private static Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("http://service.example/");

    // Builds a Retrofit service whose client uses 5-second timeouts.
    public static <S> S createService(Class<S> serviceClass) {
        // The setters overwrite, so repeated calls keep the same timeouts on the shared builder.
        okHttpBuilder.connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS);

        OkHttpClient client = okHttpBuilder.build();
        // Replaces the client on the shared Retrofit builder, then builds a fresh Retrofit
        // instance from it.
        Retrofit retrofit = retrofitBuilder.client(client).build();
        return retrofit.create(serviceClass);
    }

    protected ApiService service; //API接口
    /**
     * Keyed calls kept for cancellation; entries are never removed after a cancel.
     */
    private HashMap<String, Call> pendingCalls;
    protected Context context;

    /**
     * Same envelope handling as ApiClient.HttpResponseCallback, but each error path reports a
     * fixed literal string rather than a string resource.
     */
    public class LocalizedHttpResponseCallback<T> implements Callback<HttpResponse<T>> {

        private HttpCallback listener;

        public LocalizedHttpResponseCallback(HttpCallback httpCallback) {
            listener = httpCallback;
        }

        @Override
        public void onResponse(Call<HttpResponse<T>> call, Response<HttpResponse<T>> response) {
            try {
                if (response != null && response.body() != null) {
                    HttpResponse<T> httpResponse = response.body();
                    if (httpResponse == null) {
                        listener.onHttpsError("数据为空");
                    } else if (httpResponse.getResult() == 0
                            && !TextUtils.isEmpty(httpResponse.getMessage())) {
                        // Result 0 with a message passes on the server's text; an empty message
                        // falls through to the last else.
                        String message = httpResponse.getMessage();
                        listener.onHttpsError(message);
                    } else if (httpResponse.getResult() == 1) {
                        // Swallowing the listener's exception keeps the outer catch from sending
                        // an error after a success was already delivered.
                        try {
                            listener.onHttpsSuccess(httpResponse.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Reached for result values other than 0 and 1, or for result 0 without a
                        // message.
                        listener.onHttpsError("访问出错");
                    }
                } else if (response.raw().code() == 401) {
                    // Unauthorized: only an Activity can show the login prompt
                    if (context instanceof Activity) {
                        // The context must be an Activity to host the dialog; the listener then
                        // gets a null message.
                        LoginHelper.showLoginExpiredDialog(context);
                        listener.onHttpsError(null);
                    } else {
                        // Non-Activity contexts get the literal code, so the caller can react
                        // itself.
                        listener.onHttpsError("401");
                    }
                } else {
                    // No body, with any status other than 401.
                    listener.onHttpsError("访问出错");
                }
            } catch (Exception e) {
                // Exceptions become errors carrying their message, with no stack trace logged.
                listener.onHttpsError(e.getMessage());
            }
        }

        @Override
        public void onFailure(Call<HttpResponse<T>> call, Throwable t) {
            // Only timeouts and ConnectException get their own messages; UnknownHostException and
            // every other failure report null.
            if (t instanceof SocketTimeoutException) {
                listener.onHttpsError("网络请求超时，请检查网络连接。");
            } else if (t instanceof ConnectException) {
                listener.onHttpsError("请求失败，请检查网络连接");
            } else {
                listener.onHttpsError(null);
            }
        }
    }

    /**
     * Forwards the decoded body unchanged; the listener checks any envelope itself.
     */
    public class LocalizedRawCallback<T> implements Callback<T> {
        private HttpCallback listener;

        public LocalizedRawCallback(HttpCallback listener) {
            this.listener = listener;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // Exceptions, including ones the listener throws on success, end in the catch and
            // become an error with the exception message.
            try {
                if (response != null && response.body() != null) {
                    T data = response.body();
                    if (data == null) {
                        listener.onHttpsError("网络为空");
                    } else {
                        listener.onHttpsSuccess(data);
                    }
                } else if (response.raw().code() == 401) {
                    // Unauthorized: only an Activity can show the login prompt
                    if (context instanceof Activity) {
                        LoginHelper.showLoginExpiredDialog(context);
                        listener.onHttpsError(null);
                    } else {
                        listener.onHttpsError("401");
                    }
                } else {
                    listener.onHttpsError("网络访问失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
                listener.onHttpsError(e.getMessage());
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Same mapping as LocalizedHttpResponseCallback.onFailure.
            if (t instanceof SocketTimeoutException) {
                listener.onHttpsError("网络请求超时，请检查网络连接。");
            } else if (t instanceof ConnectException) {
                listener.onHttpsError("请求失败，请检查网络连接");
            } else {
                listener.onHttpsError(null);
            }
        }
    }

    /**
     * Only the callbacks use the Context, for the 401 check and the login dialog.
     */
    public LocalizedApiClient(Context context) {
        this.context = context;
        pendingCalls = new HashMap<String, Call>();
        service = createService(ApiService.class);
    }

    /**
     * Ignores a null key or call; a reused key replaces the earlier call.
     */
    protected void putCall(String key, Call call) {
        if (pendingCalls == null || key == null || call == null) {
            return;
        }
        pendingCalls.put(key, call);
    }

    /**
     * Any exception while cancelling ends the loop silently.
     */
    public void cancelAll() {
        try {
            if (pendingCalls == null || pendingCalls.size() == 0) {
                return;
            }
            for (String key : pendingCalls.keySet()) {
                Call call = pendingCalls.get(key);
                call.cancel();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing for an unknown key; the cancelled call stays in the map.
     */
    public void cancelCall(String key) {
        try {
            if (pendingCalls == null || pendingCalls.size() == 0) {
                return;
            }
            Call call = pendingCalls.get(key);
            if (call != null) {
                call.cancel();
            }
        } catch (Exception e) {
        }
    }
}
