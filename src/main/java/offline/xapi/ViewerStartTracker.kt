/*
 * Builds an episode-view xAPI statement for offline playback from the block's parameters and the
 * constructor's content fields. It then passes the statement to the shared OfflineXApiTracker,
 * which sends it or queues it depending on connectivity.
 */
package offline.xapi

import app.util.buildXApiStatement
import app.crm.events.OnlineStatus
import app.crm.events.ViewEpisodeEvent
import app.xapi.XApiParams
import java.util.concurrent.CancellationException

internal class ViewerStartTracker(
    private val block: suspend () -> XApiParams,
    private val contentId: String,
    private val episodeId: String,
    private val isAdult: Boolean,
    private val genre: String,
    private val artistKeys: List<String>,
    private val isRevised: Boolean,
    private val contentAlias: String,
    private val episodeDisplayName: String,
    private val tracker: OfflineXApiTracker,
) {
    /**
     * Suspends while the parameter block runs. Any Exception other than cancellation, from the
     * block, the builder or sendOrQueue, is caught below and not rethrown.
     */
    suspend fun track() {
        try {
            val params = block()
            // The access channel is always OnlineStatus.Offline and the access type is a fixed
            // string. Only the constructor fields vary between calls.
            val e =
                ViewEpisodeEvent(
                    contentId = contentId,
                    episodeId = episodeId,
                    accessChannel = OnlineStatus.Offline,
                    accessType = "P",
                    isAdult = isAdult,
                    genre = genre,
                    artistKeys = artistKeys,
                    isRevised = isRevised,
                    contentAlias = contentAlias,
                    episodeDisplayName = episodeDisplayName,
                )
            // The statement is built with the tracker's own Store, so device details match what
            // OfflineXApiTracker uses.
            val xApiData =
                buildXApiStatement(
                    event = e,
                    params = params,
                    store = tracker.store,
                )
            // The built timestamp is parsed with toLong. A non-numeric value throws
            // NumberFormatException, which the general catch handles.
            tracker.sendOrQueue(
                params = params,
                hmac = xApiData.hmac,
                timestamp = xApiData.timestamp.toLong(),
                data = xApiData.data,
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being absorbed by the
            // general catch.
            throw e
        } catch (e: Exception) {
            Jh.LoggerRegistry.a.c(e, "[OfflineXApiTrackerImpl] trackOfflineViewerStart failed")
        }
    }
}
