/*
 * Watches one activity, identified by its identity hash, and owns the lifecycle listener attached
 * to it. attachListener registers a DebounceActivityListener with the application at once and
 * hands it to this object on the executor. cancel tears the listener down. The cancelled flag,
 * pendingTask and executor are shared with that listener, which sets and clears pendingTask
 * through executor tasks.
 */
package io.privonor.foundation

import android.app.Activity
import android.app.Application
import io.privonor.executor.JoExecutor
import io.privonor.utils.Time
import java.util.concurrent.atomic.AtomicBoolean

internal class ActivityDebouncer(
    activity: Activity,
    val executor: JoExecutor,
) {

    companion object {
        fun setListener(debouncer: ActivityDebouncer, listener: DebounceActivityListener) {
            debouncer.listener = listener
        }
    }

    val application: Application = activity.application
    /**
     * Only the identity hash and the application are kept, not the activity itself, so callbacks
     * match the activity by hash.
     */
    val activityHash: Int = System.identityHashCode(activity)
    val cancelled = AtomicBoolean(false)

    private var listener: DebounceActivityListener? = null
    var pendingTask: Runnable? = null

    fun attachListener(
        debounceTime: Time,
        onFallbackCancel: TimeoutHandler,
    ): ActivityDebouncer {
        val listener = DebounceActivityListener(this, debounceTime, onFallbackCancel)
        val runnable = Runnable { setListener(this, listener) }
        executor.execute(runnable)
        application.registerActivityLifecycleCallbacks(listener)
        return this
    }

    fun cancel(): Boolean {
        // compareAndSet lets only the first call do the teardown; every later or concurrent call
        // returns false and changes nothing.
        if (!cancelled.compareAndSet(false, true)) return false

        // Cancel any pending timeout tasks
        pendingTask?.let { executor.remove(it) }
        pendingTask = null

        listener?.let { application.unregisterActivityLifecycleCallbacks(it) }
        listener = null
        return true
    }
}
