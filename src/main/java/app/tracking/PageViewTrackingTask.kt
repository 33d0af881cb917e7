/*
 * Runs one page-view report: it fetches a value from the fetcher, hands it with the stored ids to
 * the tracker, and logs any failure to the registry sentinel instead of throwing.
 */
package app.tracking

import app.di.DeviceInfoFetcher
import app.logging.ListenerRegistry
import java.util.concurrent.CancellationException

class PageViewTrackingTask(
    val block: DeviceInfoFetcher,
    val tracker: PageViewXApiTracker,
    val contentId: String,
    val episodeId: String,
    val sessionId: String?,
    val referrerId: String
) {
    suspend fun execute() {
        try {
            val proxy = block.fetch()
            tracker.sendPageView(proxy, contentId, episodeId, sessionId, referrerId)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ListenerRegistry.sentinel.error(ex, "PageView XApi tracking failed")
        }
    }
}
