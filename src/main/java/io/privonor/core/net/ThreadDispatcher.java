package io.privonor.core.net;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * Runs tasks asynchronously and delivers their results or errors on a chosen thread type.
 */
public final class ThreadDispatcher {

    /**
     * Shared instance.
     */
    public static volatile ThreadDispatcher instance;

    /**
     * Holder of the executors used for the different thread types.
     */
    public final ExecutorHolder executors = new ExecutorHolder(0);

    /**
     * Submits a task to the network executor and delivers its result or error on the main thread.
     *
     * @param callable   The task to execute.
     * @param dispatcher The dispatcher to call with the result or exception. Can be null.
     */
    public <T> CallableTask executeTask(Callable<T> callable,
                                        ResultDispatcher<T> dispatcher) {
        // Tasks run on the executor for NETWORK and results are delivered through the executor for
        // MAIN; executorFor decides which pools these are.
        ThreadType fromThread = ThreadType.NETWORK;
        ThreadType toThread = ThreadType.MAIN;
        // The task is returned so the caller can hold it, while the work itself runs later on the
        // pool.
        CallableTask task = new CallableTask<>(callable);
        executorFor(fromThread)
                .execute(() -> runAndDeliver(task, fromThread, toThread, dispatcher));
        return task;
    }

    /**
     * Any exception from run() or get() is sent to postError, so it never escapes into the
     * executor thread.
     */
    public <T> void runAndDeliver(CallableTask task,
                                  ThreadType fromThread,
                                  ThreadType toThread,
                                  ResultDispatcher<T> dispatcher) {
        try {
            // get() is read only after run() returns, so the value is already computed on this
            // thread.
            task.run();
            //noinspection unchecked
            this.postResult(
                    fromThread,
                    toThread,
                    (T) task.get(),
                    dispatcher
            );
        } catch (Exception ex) {
            this.postError(
                    fromThread,
                    toThread,
                    ex,
                    dispatcher
            );
        }
    }

    /**
     * Retrieves the {@link ExecutorService} for the given {@link ThreadType}: ordinal 0 uses the IO pool,
     * ordinal 2 the main thread executor and every other type the disk executor.
     *
     * @param type The thread type.
     * @return The {@link ExecutorService} corresponding to the thread type.
     */
    public ExecutorService executorFor(ThreadType type) {
        // The switch uses the constant's ordinal, so reordering or inserting ThreadType constants
        // changes which pool each type gets.
        switch (type.ordinal()) {
            case 0:
                return ExecutorHolder.ioExecutor;
            case 2:
                return ExecutorHolder.cache;
            default:
                return ExecutorHolder.diskExecutor;
        }
    }


    /**
     * Posts the result to the specified thread type.
     *
     * @param fromThread The original thread type.
     * @param toThread   The target thread type.
     * @param value      The result value to deliver.
     * @param dispatcher The dispatcher to call with the result. Can be null.
     */
    public <T extends Object> void postResult(ThreadType fromThread,
                                              ThreadType toThread,
                                              T value,
                                              ResultDispatcher<T> dispatcher) {
        // With no dispatcher the value is dropped without any callback.
        if (dispatcher == null) {
            return;
        }

        if (fromThread == toThread) {
            // Deliver directly on the same thread
            callSuccess(dispatcher, value);
            return;
        }

        // Deliver on the target thread's executor
        ExecutorService executor = executorFor(toThread);
        executor.execute(() -> callSuccess(dispatcher, value));
    }

    /**
     * Delivers the result to the dispatcher.
     *
     * @param dispatcher The dispatcher to call. Cannot be null.
     * @param value      The result value.
     * @param <T>        The type of the result.
     */
    public static <T> void callSuccess(ResultDispatcher<T> dispatcher, T value) {
        // Called on whichever thread runs it; dispatchResult must tolerate that thread.
        dispatcher.dispatchResult(value);
    }

    /**
     * Reports the exception through the dispatcher's error callback.
     *
     * @param dispatcher The dispatcher to call. Cannot be null.
     * @param ex         The exception to deliver.
     */
    public static void callFailure(ResultDispatcher<?> dispatcher, Exception ex) {
        // Errors go to the dispatcher's errorCallback field, not to a method on the dispatcher, so
        // that field must be set.
        dispatcher.errorCallback.onError(ex);
    }

    /**
     * Posts the error to the specified thread type.
     *
     * @param fromThread   The original thread type where the exception occurred.
     * @param toThread     The target thread type to deliver the exception.
     * @param ex           The exception to deliver.
     * @param dispatcher The dispatcher to call with the error. Can be null.
     */
    public void postError(ThreadType fromThread,
                          ThreadType toThread,
                          Exception ex,
                          ResultDispatcher<?> dispatcher) {
        // With no dispatcher the exception is dropped without being reported or logged.
        if (dispatcher == null) {
            return;
        }

        if (fromThread == toThread) {
            // Deliver directly on the same thread
            callFailure(dispatcher, ex);
            return;
        }

        // Deliver on the target thread's executor
        ExecutorService executor = executorFor(toThread);
        executor.execute(() -> callFailure(dispatcher, ex));
    }
}
