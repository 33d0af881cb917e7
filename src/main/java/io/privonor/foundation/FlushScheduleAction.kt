/*
 * A flush that reschedules itself. A run goes ahead only if its time still equals the reporter's
 * flushTime. It then flushes and queues a new run on the CPU executor after flushInterval.
 */
package io.privonor.foundation

import io.privonor.utils.Time
import io.privonor.utils.now

    class FlushScheduleAction(
    private val owner: MetricsReporter,
    private val scheduledTime: Time
) : () -> Unit {
    override fun invoke() {
        // Only the most recently scheduled run flushes and reschedules
        if (owner.flushTime == scheduledTime) {
            owner.flushTime = null
            owner.flush()

            val nextTime = now()
            owner.flushTime = nextTime
            owner.executorScope.cpu(MetricsReporter.flushInterval, FlushScheduleAction(owner, nextTime))
        }
    }
}
