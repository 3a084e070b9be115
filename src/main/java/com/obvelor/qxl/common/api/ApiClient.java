/*
 * Wraps a Retrofit ApiService with callback adapters that turn Retrofit outcomes into HttpCallback
 * success or error calls, plus a keyed map of in-flight calls that subclasses fill through putCall
 * and can cancel. Each instance builds its own service in the constructor from two static builders
 * shared by every ApiClient. RawCallback hands the listener the decoded body unchanged, while
 * HttpResponseCallback unpacks the HttpResponse envelope and reports only its data. Both handle
 * HTTP 401 the same way: with an Activity context they show the login-expired dialog and report a
 * null error, otherwise they report the string "401".
 */
package com.obvelor.qxl.common.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.NetworkUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Shared by all instances and by every createService call; each call re-applies the timeouts
     * to this same builder before building a new client.
     */
    private static OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
    /**
     * Static, so each createService call sets its newest client on this one builder; Gson decodes
     * every response body.
     */
    private static Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
            .baseUrl("http://service.example/").addConverterFactory(GsonConverterFactory.create());

    // Builds a Retrofit service whose client uses 5-second timeouts.
    public static <S> S createService(Class<S> serviceClass) {
        // The setters overwrite rather than add up, so repeated createService calls leave the same
        // three timeouts on the shared builder.
        okHttpBuilder.connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS);

        OkHttpClient client = okHttpBuilder.build();
        // client() replaces whatever client an earlier createService call set on the shared
        // Retrofit builder, and build() then makes a fresh Retrofit from it.
        Retrofit retrofit = retrofitBuilder.client(client).build();
        return retrofit.create(serviceClass);
    }


    /**
     * Built once per instance in the constructor; subclasses call its methods to get the Call
     * objects they enqueue.
     */
    protected ApiService service;
    protected Context context;
    /**
     * Calls keyed by names the caller picks; entries are never removed, so a cancelled call stays
     * in the map.
     */
    private HashMap<String, Call> pendingCalls;

    /**
     * Passes the Gson-decoded body straight to the listener; subclasses pair it with wrapper
     * listeners that check the HttpResponse envelope themselves.
     */
    public class RawCallback<T> implements Callback<T> {
        private HttpCallback listener;

        public RawCallback(HttpCallback listener) {
            this.listener = listener;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // Any exception thrown in this block, including one from the listener's own
            // onHttpsSuccess, lands in the catch below and becomes an onHttpsError carrying the
            // exception message.
            try {
                if (response != null && response.body() != null) {
                    T data = response.body();
                    if (data == null) {
                        listener.onHttpsError(context.getString(R.string.network_error));
                    } else {
                        listener.onHttpsSuccess(data);
                    }
                } else if (response.raw().code() == 401) {
                    // Unauthorized: only an Activity can show the login prompt
                    if (context instanceof Activity) {
                        // After the dialog is shown, the listener still gets an error call, but
                        // with null instead of a message.
                        LoginHelper.showLoginExpiredDialog(context);
                        listener.onHttpsError(null);
                    } else {
                        // With no Activity, no dialog can be shown, so the listener gets the
                        // literal code string and must react itself.
                        listener.onHttpsError("401");
                    }
                } else {
                    // Covers the other cases where there is no body, such as error codes other
                    // than 401, using the network_error string resource.
                    listener.onHttpsError(context.getString(R.string.network_error));
                }
            } catch (Exception e) {
                e.printStackTrace();
                listener.onHttpsError(e.getMessage());
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Timeouts get the generic network_error resource, with no dialog.
            if (t instanceof SocketTimeoutException) {
                listener.onHttpsError(context.getString(R.string.network_error));
            } else if (t instanceof ConnectException || t instanceof UnknownHostException) {
                // The no-network dialog needs an Activity and is shown only when NetworkUtils
                // reports no connection; the listener is notified on the next line either way.
                if (context != null && context instanceof Activity
                        && !NetworkUtils.isNetworkConnected(context)) {
                    NetworkUtils.showNoNetworkDialog(context);
                }
                listener.onHttpsError("请求失败，请检查网络连接");
            } else {
                // Any other failure type is reported with a null message.
                listener.onHttpsError(null);
            }
        }
    }

    /**
     * Expects the server's HttpResponse envelope and forwards only getData() when getResult() is
     * 1.
     */
    public class HttpResponseCallback<T> implements Callback<HttpResponse<T>> {
        private HttpCallback listener;

        public HttpResponseCallback(HttpCallback httpCallback) {
            listener = httpCallback;
        }

        @Override
        public void onResponse(Call<HttpResponse<T>> call, Response<HttpResponse<T>> response) {
            try {
                if (response != null && response.body() != null) {
                    HttpResponse<T> httpResponse = response.body();
                    if (httpResponse == null) {
                        listener.onHttpsError(context.getString(R.string.network_error));
                    } else if (httpResponse.getResult() == 0
                            && !TextUtils.isEmpty(httpResponse.getMessage())) {
                        // Result 0 with a non-empty message passes on the server's own text;
                        // result 0 with an empty message falls through to the generic error below.
                        String message = httpResponse.getMessage();
                        listener.onHttpsError(message);
                    } else if (httpResponse.getResult() == 1) {
                        // Exceptions from the listener's success handler are logged and swallowed
                        // here, so they never reach the outer catch and set off a second, error,
                        // callback.
                        try {
                            listener.onHttpsSuccess(httpResponse.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any result other than 0 or 1 (for example 2), or result 0 with an empty
                        // message, ends here with network_error.
                        listener.onHttpsError(context.getString(R.string.network_error));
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
                    listener.onHttpsError(context.getString(R.string.network_error));
                }
            } catch (Exception e) {
                // Unlike RawCallback, this path reports the message without printing the stack
                // trace.
                listener.onHttpsError(e.getMessage());
            }
        }

        @Override
        public void onFailure(Call<HttpResponse<T>> call, Throwable t) {
            // Same failure mapping as RawCallback.onFailure, including the no-network dialog for
            // an Activity context.
            if (t instanceof SocketTimeoutException) {
                listener.onHttpsError(context.getString(R.string.network_error));
            } else if (t instanceof ConnectException || t instanceof UnknownHostException) {
                if (context != null && context instanceof Activity
                        && !NetworkUtils.isNetworkConnected(context)) {
                    NetworkUtils.showNoNetworkDialog(context);
                }
                listener.onHttpsError("请求失败，请检查网络连接");
            } else {
                listener.onHttpsError(null);
            }
        }
    }

    /**
     * The callbacks use the Context for string resources and dialogs, so an Activity context
     * enables the 401 and no-network dialogs.
     */
    public ApiClient(Context context) {
        this.context = context;
        pendingCalls = new HashMap<String, Call>();
        service = createService(ApiService.class);
    }

    /**
     * A null key or call is ignored; reusing a key replaces the earlier call, and cancelCall can
     * then no longer reach that earlier call.
     */
    protected void putCall(String key, Call call) {
        if (pendingCalls == null || key == null || call == null) {
            return;
        }
        pendingCalls.put(key, call);
    }

    /**
     * Cancels every stored call without removing it; any exception ends the loop silently.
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
     * Cancels the call stored under key, if there is one; an unknown key does nothing, and a
     * cancelled entry stays in the map.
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
