/*
 * Turns the optional exception into an ad exception, has the crash handler build a report from it
 * and the action log, then sends that report with the log's id.
 */
package app.cache.evict

import app.ads.toAdException
import com.obleria.sdk.room.ActionLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class ActionLogJob(private val writer: CrashHandler, private val error: Exception?, private val log: ActionLog?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val error = this.error?.let { toAdException(null, it) }

        val sendReport = writer.buildReport(error, log)
        val id = log?.id

        // Only sending runs on AdDispatchers.dispatcher(). withContext suspends until it finishes.
        withContext(
            AdDispatchers.dispatcher(),
            ErrorLogSender(sendReport, id, writer)
        )
    }


}
