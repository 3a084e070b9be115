// Stand-in for android-lite-async's TaskExecutor (not served by Maven), under the short names the callers use:
// n.b() = newCyclicBarrierExecutor(), giving an `n.a` (CyclicBarrierExecutor) whose a(task) = put and
// b(finishTask) = start: all put tasks run at once in the background, and when every one of them has finished
// (its a(result) delivered on the main thread), the finish task is executed.
package com.litesuits.android.async;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class n {

    public static a b() {
        return new a();
    }

    public static class a {

        private final List<m<?>> tasks = new ArrayList<m<?>>();

        /** put */
        public a a(m<?> task) {
            tasks.add(task);
            return this;
        }

        /** start(finishTask) */
        public void b(final m<?> finishTask) {
            final List<m<?>> started = new ArrayList<m<?>>(tasks);
            tasks.clear();
            if (started.isEmpty()) {
                finishTask.c();
                return;
            }
            final AtomicInteger left = new AtomicInteger(started.size());
            Runnable countDown = new Runnable() {
                @Override
                public void run() {
                    if (left.decrementAndGet() == 0) {
                        finishTask.c();
                    }
                }
            };
            for (m<?> task : started) {
                task.start(countDown);
            }
        }
    }
}
