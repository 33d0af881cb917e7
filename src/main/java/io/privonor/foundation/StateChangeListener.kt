/*
 * Reacts to app lifecycle changes for the metrics reporter. Foreground records a new flush time
 * and queues a flush schedule action on the CPU executor, and background clears the time and
 * flushes immediately.
 */
package io.privonor.foundation

import io.privonor.internal.lifecycle.AppState
import io.privonor.utils.now

class StateChangeListener(
    private val service: MetricsReporter
) : (AppState) -> Unit {
    override fun invoke(p1: AppState) {
        when (p1) {
            AppState.FOREGROUND -> {
                val scheduledAt = now()
                service.flushTime = scheduledAt
                val task = FlushScheduleAction(service, scheduledAt)
                service.executorScope.cpu(
                    MetricsReporter.CPU_TASK_KEY,
                    task
                )
            }

            AppState.BACKGROUND -> {
                service.flushTime = null
                MetricsReporter.flush(service, null, 3)
            }

            else -> {}
        }
    }
}
