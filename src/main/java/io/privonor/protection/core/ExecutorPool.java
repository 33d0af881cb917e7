/*
 * Supplies the executors that TaskExecutor dispatches to. The pools are static, so every instance
 * returns the same four shared executors, created once when the class is initialized.
 */
package io.privonor.protection.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class ExecutorPool implements ExecutorProvider {
	private static final ExecutorService networkPool;
	private static final ExecutorService diskIoPool;
	private static final DirectExecutorService directPool;
	private static final ScheduledExecutorService scheduledPool;

	static {
		int cpuCount = Runtime.getRuntime().availableProcessors();
		// One thread per available processor. For example, on an 8-core device up to 8 network
		// tasks run at once.
		networkPool = Executors.newFixedThreadPool(cpuCount, new io.privonor.protection.core.NamedThreadFactory("io"));
		// A single thread, so disk tasks run one at a time in submission order.
		diskIoPool = Executors.newSingleThreadExecutor(new io.privonor.protection.core.NamedThreadFactory("diskIO"));
		// Used by TaskExecutor.runDelayed. It is sized to the processor count like the network
		// pool.
		scheduledPool = Executors.newScheduledThreadPool(cpuCount, new io.privonor.protection.core.NamedThreadFactory("scheduled"));
		directPool = new DirectExecutorService();
	}

	public ExecutorPool() {
	}

	public final ExecutorService diskIoExecutor() {
		return diskIoPool;
	}

	public final ExecutorService directExecutor() {
		return directPool;
	}

	public final ExecutorService networkExecutor() {
		return networkPool;
	}

	public final ScheduledExecutorService scheduledExecutor() {
		return scheduledPool;
	}

	public ExecutorPool(int i) {
	}
}
