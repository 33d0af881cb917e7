/*
 * Single-thread executor whose waiting tasks are ordered by a PriorityBlockingQueue and whose
 * thread comes from a TrackingThreadFactory.
 */
package io.privonor.core.net;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PriorityTaskExecutor extends ThreadPoolExecutor {
    public PriorityTaskExecutor(PriorityBlockingQueue priorityBlockingQueue, TrackingThreadFactory trackingThreadFactory) {
        super(1, 1, 1000, TimeUnit.MILLISECONDS, priorityBlockingQueue, trackingThreadFactory);
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
        return new PriorityFutureTask((CacheController) runnable);
    }
}
