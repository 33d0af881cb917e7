package io.privonor.core.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A class that holds various executors used for different types of tasks.
 */
public final class ExecutorHolder {

    public static final ExecutorService ioExecutor;

    public static final ExecutorService diskExecutor;

    public static final MainThreadExecutor cache;

    static {
        // The IO pool has one thread per available processor.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        ioExecutor = Executors.newFixedThreadPool(
                availableProcessors,
                new NamedThreadFactory("io")
        );
        // One thread, so disk tasks run one at a time in the order they are submitted.
        diskExecutor = Executors.newSingleThreadExecutor(
                new NamedThreadFactory("diskIO")
        );
        // The scheduled pool is created but not kept.
        Executors.newScheduledThreadPool(
                availableProcessors,
                new NamedThreadFactory("scheduled")
        );
        // MainThreadExecutor backs thread ordinal 2 in ThreadDispatcher.executorFor.
        cache = new MainThreadExecutor();
    }

    public ExecutorHolder() {
    }

    /**
     * The int argument is ignored.
     */
    public ExecutorHolder(int unused) {
    }
}
