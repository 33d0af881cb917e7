/*
 * Reacts to lifecycle callbacks of the debouncer's activity. Each resume schedules fallbackIfIdle
 * after debounceTime, and a pause removes that pending task. A real destroy cancels the debouncer
 * and calls onFallbackCancel at once. For example, with 2 s, a resume at 0 s and a pause at 1 s
 * send nothing, while a resume at 3 s with no pause fires the fallback at 5 s. The companion
 * helpers run as executor tasks so that pendingTask changes stay on the executor.
 */
package io.privonor.foundation

import android.app.Activity
import io.privonor.utils.ActivityLifecycleCallbacksListener
import io.privonor.utils.Time
import java.util.concurrent.TimeUnit

internal class DebounceActivityListener(
    val debouncer: ActivityDebouncer,
    val debounceTime: Time,
    val onFallbackCancel: TimeoutHandler,
) : ActivityLifecycleCallbacksListener {

    companion object {
        fun setPendingTask(debouncer: ActivityDebouncer, runnable: Runnable) {
            debouncer.pendingTask = runnable
        }

        fun clearPendingTask(debouncer: ActivityDebouncer) {
            debouncer.pendingTask?.let { debouncer.executor.remove(it) }
            debouncer.pendingTask = null
        }

        fun cancelAndFallback(
            debouncer: ActivityDebouncer,
            onFallbackCancel: () -> Unit,
        ) {
            // cancel unregisters the listener and removes the pending timeout before the handler
            // runs.
            debouncer.cancel()
            onFallbackCancel()
        }

        fun fallbackIfIdle(
            debouncer: ActivityDebouncer,
            onFallbackCancel: () -> Unit,
        ) {
            // A timeout that fires after any cancel does nothing.
            if (debouncer.cancelled.get()) return
            debouncer.cancel()
            onFallbackCancel()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        val hash = System.identityHashCode(activity)

        // Callbacks arrive for every activity in the application, so events from others are
        // dropped by hash.
        if (hash != debouncer.activityHash) return
        if (debouncer.cancelled.get()) return

        // A configuration change recreates the activity, so it is not treated as leaving it.
        if (activity.isChangingConfigurations) return

        debouncer.executor.execute { cancelAndFallback(debouncer, onFallbackCancel) }
    }

    override fun onActivityPaused(activity: Activity) {
        val hash = System.identityHashCode(activity)

        if (hash != debouncer.activityHash)
            return

        debouncer.executor.execute { clearPendingTask(debouncer) }
    }

    override fun onActivityResumed(activity: Activity) {
        if (debouncer.cancelled.get())
            return

        val hash = System.identityHashCode(activity)

        if (hash != debouncer.activityHash)
            return

        val runnable = Runnable { fallbackIfIdle(debouncer, onFallbackCancel) }
        // The runnable is recorded before it is scheduled, so a later pause or cancel can remove
        // it from the executor.
        debouncer.executor.execute { setPendingTask(debouncer, runnable) }
        debouncer.executor.schedule(runnable, debounceTime.toMillis(), TimeUnit.MILLISECONDS)
    }
}
