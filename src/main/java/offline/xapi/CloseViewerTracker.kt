/*
 * Builds a close-viewer xAPI statement from the block's parameters and the episode fields passed
 * to the constructor, then hands it to the shared OfflineXApiTracker to send or queue.
 */
package offline.xapi

import app.util.buildXApiStatement
import app.crm.events.CloseViewerEvent
import app.xapi.XApiParams
import java.util.concurrent.CancellationException

internal class CloseViewerTracker(
    private val block: suspend () -> XApiParams,
    private val contentId: String,
    private val episodeId: String,
    private val isPreview: Boolean,
    private val episodeTitle: String,
    private val isAdult: Boolean,
    private val tracker: OfflineXApiTracker,
) {
    /**
     * Suspends while the parameter block runs. Any Exception other than cancellation is caught
     * below and not rethrown, whether it comes from the block, the builder or sendOrQueue.
     */
    suspend fun track() {
        try {
            val params = block()
            // Arguments are positional, in this class's constructor order.
            val e =
                CloseViewerEvent(
                    contentId,
                    episodeId,
                    isPreview,
                    episodeTitle,
                    isAdult,
                )
            // The statement's timestamp is later parsed with toLong. A non-numeric value throws
            // NumberFormatException, which the general catch handles.
            val xApiData =
                buildXApiStatement(
                    event = e,
                    params = params,
                    store = tracker.store,
                )
            // buildXApiStatement yields the hmac, timestamp and data of the statement.
            tracker.sendOrQueue(
                params = params,
                hmac = xApiData.hmac,
                timestamp = xApiData.timestamp.toLong(),
                data = xApiData.data,
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller instead of being absorbed by
            // the general catch.
            throw e
        } catch (e: Exception) {
            Jh.LoggerRegistry.a.c(e, "[OfflineXApiTrackerImpl] trackOfflineCloseViewer failed")
        }
    }
}
