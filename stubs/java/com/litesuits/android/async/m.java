// Stand-in for android-lite-async's AsyncTask (not served by Maven), under the short name the callers use: `m`.
// c(...) = execute: d() (onPreExecute) runs on the calling thread, i() (doInBackground) on a pool thread, then
// a(result) (onPostExecute) on the main Looper unless the task was cancelled. a(true) = cancel.
package com.litesuits.android.async;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class m<Result> {

    private static final String TAG = "AsyncTask";
    private static final AtomicInteger threadCount = new AtomicInteger();

    static final ExecutorService POOL = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "lite-async #" + threadCount.incrementAndGet());
            t.setDaemon(true);
            return t;
        }
    });

    private static Handler mainHandler;

    private volatile boolean cancelled;
    private volatile Future<?> future;

    /** onPreExecute: runs on the thread that calls c(...). */
    protected void d() {
    }

    /** doInBackground: runs on a pool thread. */
    protected abstract Result i();

    /** onPostExecute: runs on the main thread with what i() returned. */
    protected void a(Result result) {
    }

    /** execute: the params are not used by the tasks that call it. */
    public final m<Result> c(Object... params) {
        return start(null);
    }

    /** cancel: a(result) will not be called; a running i() is interrupted when mayInterruptIfRunning. */
    public final boolean a(boolean mayInterruptIfRunning) {
        cancelled = true;
        Future<?> f = future;
        return f == null || f.cancel(mayInterruptIfRunning);
    }

    /** Runs the task; afterDone (if any) runs on the main thread once the result has been delivered. */
    final m<Result> start(final Runnable afterDone) {
        d();
        future = POOL.submit(new Runnable() {
            @Override
            public void run() {
                Result result = null;
                boolean ok = false;
                try {
                    if (!cancelled) {
                        result = i();
                        ok = true;
                    }
                } catch (Throwable e) {
                    Log.e(TAG, "task failed in the background", e);
                }
                final Result posted = result;
                final boolean deliver = ok;
                main().post(new Runnable() {
                    @Override
                    public void run() {
                        if (deliver && !cancelled) {
                            a(posted);
                        }
                        if (afterDone != null) {
                            afterDone.run();
                        }
                    }
                });
            }
        });
        return this;
    }

    private static synchronized Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
