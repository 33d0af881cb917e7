/*
 * Periodic log export that reschedules itself, but only runs while the uploader's last sent time
 * still equals the time it was scheduled with.
 */
package io.privonor.foundation

import io.privonor.utils.Time
import io.privonor.utils.now

class ScheduledFlushTask2(
    val uploader: LogUploader,
    val scheduledAt: Time
) : () -> Unit {
    override fun invoke() {
        if (uploader.lastSentTime == scheduledAt) {
            uploader.lastSentTime = null
            // The time is cleared before the export and set afterward, and then a new task keyed
            // to that time is queued after the send interval.
            uploader.exportLogs(false)
            val newScheduledTime = now()
            uploader.lastSentTime = newScheduledTime

            uploader.executorScope.io(
                LogUploader.SEND_INTERVAL,
                ScheduledFlushTask2(uploader, newScheduledTime)
            )
        }
    }
}
