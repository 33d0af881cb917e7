package io.privonor.core.net;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Threads are named privonor-tll-0, privonor-tll-1 and so on; the atomic counter gives each new thread
 * its own number even when threads are created at the same time.
 */
public final class TrackingThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger(0);

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "privonor-tll-" + threadCounter.getAndIncrement());
    }
}
