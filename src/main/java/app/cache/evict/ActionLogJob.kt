package app.cache.evict

import app.lorvarix.common.ComposeScaffold
import com.obleria.sdk.room.ActionLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class ActionLogJob(private val writer: CrashHandler, private val error: Exception?, private val log: ActionLog?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null error stays null, and the report is built without one.
        val error = this.error?.let { ComposeScaffold.toAdException(null, it) }

        val sendReport = writer.buildReport(error, log)
        val id = log?.id

        // Only sending runs on ContactItem.dispatcher(). withContext suspends until it finishes.
        withContext(
            ContactItem.dispatcher(),
            ErrorLogSender(sendReport, id, writer)
        )
    }


}
