/*
 * A log file deletion that reschedules itself. A run goes ahead only if its time still equals
 * lastRotatedTime. It then deletes the selected files and queues a new run on the IO executor
 * after ROTATE_INTERVAL.
 */
package io.privonor.foundation

import io.privonor.utils.Time
import io.privonor.utils.now

    class RotateLogsAction(
    private val owner: LogFileManager2,
    private val scheduledTime: Time
) : () -> Unit {
    override fun invoke() {
        // Only the most recently scheduled run deletes and reschedules
        if (owner.lastRotatedTime == scheduledTime) {
            owner.deleteLogFiles()

            // Must be set after deleteLogFiles, because that call clears lastRotatedTime.
            val nextTime = now()
            owner.lastRotatedTime = nextTime
            owner.executorScope.io(
                LogFileManager2.ROTATE_INTERVAL,
                RotateLogsAction(owner, nextTime)
            )
        }
    }
}
