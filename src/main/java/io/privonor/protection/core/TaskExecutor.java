/*
 * Singleton that runs tasks on the shared pools from ExecutorPool and hands results to a callback
 * on a target executor. callOnNetwork queues a wrapper on the network executor that calls runTask
 * through dispatch. runTask runs the TaskFuture and sends its value or exception through
 * postResult or postError. Those methods call the callback directly when source and target match,
 * or post an ActionRunnable to the target executor.
 */
package io.privonor.protection.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {
	/**
	 * Volatile so the double-checked locking in getInstance publishes a fully constructed object.
	 */
	private static volatile TaskExecutor instance;

	/**
	 * Typed as the interface but cast to ExecutorPool wherever an executor is fetched.
	 */
	private final ExecutorProvider provider = new ExecutorPool(0);

	private TaskExecutor() {
	}

	/**
	 * Static bridge used by the queued wrapper to reach the private runTask.
	 */
	public static void dispatch(TaskExecutor taskExecutor, TaskFuture future, ThreadType fromType, ThreadType toType,
	                            ResultCallback callback) {
		taskExecutor.runTask(future, fromType, toType, callback);
	}

	public static TaskExecutor getInstance() {
		if (instance == null) {
			synchronized (TaskExecutor.class) {
				if (instance == null) {
					instance = new TaskExecutor();
				}
			}
		}
		return instance;
	}

	public TaskFuture<?> runOnIo(Runnable task) {
		final TaskFuture<?> future = new TaskFuture<>(task);
		executorFor(ThreadType.IO).submit(future);
		return future;
	}

	public TaskFuture<?> runOnNetwork(Runnable task) {
		final TaskFuture<?> future = new TaskFuture<>(task);
		executorFor(ThreadType.NETWORK).submit(future);
		return future;
	}

	/**
	 * Uses execute, not submit, so no future is returned.
	 */
	public void runOnMain(Runnable task) {
		executorFor(ThreadType.MAIN).execute(task);
	}

	public <T> TaskFuture<T> callOnNetwork(Callable<T> task, ResultCallback<T> callback) {
		ThreadType fromType = ThreadType.NETWORK;
		ThreadType toType = ThreadType.MAIN;
		TaskFuture<T> future = new TaskFuture<>(task);
		// The wrapper's run calls dispatch, so runTask executes on a network thread.
		executorFor(fromType).execute(
				new TaskWrappers.ArgumentKey(this, future, fromType, toType, callback, 6)
		);
		return future;
	}

	/**
	 * delayMs is in milliseconds. The task runs on the shared scheduled pool.
	 */
	public void runDelayed(Runnable task, long delayMs) {
		final ScheduledExecutorService scheduler = ((ExecutorPool) provider).scheduledExecutor();
		scheduler.schedule(task, delayMs, TimeUnit.MILLISECONDS);
	}

	private void runTask(TaskFuture<?> future, ThreadType fromType, ThreadType toType, ResultCallback<?> callback) {
		try {
			future.run();
			// get returns immediately because run has just finished. A failed task makes get throw
			// ExecutionException, which goes to postError.
			postResult(fromType, toType, future.get(), (ResultCallback<Object>) callback);
		} catch (Exception e) {
			postError(fromType, toType, e, (ResultCallback<Object>) callback);
		}
	}

	/**
	 * Ordinal 0 maps to the network pool and ordinal 2 to the direct executor. Any other ordinal
	 * maps to the single disk-IO thread.
	 */
	public ExecutorService executorFor(ThreadType type) {
		int ordinal = type.ordinal();
		if (ordinal != 0) {
			if (ordinal != 2) {
				return ((ExecutorPool) provider).diskIoExecutor();
			}
			return ((ExecutorPool) provider).directExecutor();
		}
		return ((ExecutorPool) provider).networkExecutor();
	}

	private static void callSuccess(final ResultCallback callback, final Object result) {
		callback.onSuccess(result);
	}

	private <T> void postResult(final ThreadType fromType, ThreadType toType, final T result, final ResultCallback<T> callback) {
		if (null == callback) {
			return;
		}

		// With equal thread types, the callback runs on the current thread with no extra hop.
		if (fromType == toType) {
			callback.onSuccess(result);
			return;
		}
		// The 0 flag marks a success delivery, and postError uses 1 for a failure delivery.
		executorFor(toType).execute(new ActionRunnable(0, callback, result));
	}

	private static <T> void callFailure(final ResultCallback<T> callback, final Exception exception) {
		callback.onFailure(exception);
	}

	private <T> void postError(final ThreadType fromType, ThreadType toType, final Exception exception, final ResultCallback<T> callback) {
		if (null == callback) {
			return;
		}

		if (fromType == toType) {
			callback.onFailure(exception);
			return;
		}
		executorFor(toType).execute(new ActionRunnable(1, callback, exception));
	}
}
