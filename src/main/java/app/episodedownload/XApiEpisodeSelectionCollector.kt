/*
 * Turns each emitted device into a purchase tracking event: emit hands it to trackPurchase, which
 * gathers device and user ids plus the selection details and calls the view model's tracker. Any
 * Exception raised there is logged rather than thrown, so a failed event does not end the
 * collection.
 */
package app.episodedownload

import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchase
import com.lorvarix.library.data.core.device.Device
import kotlinx.coroutines.flow.FlowCollector
import app.logging.AppLog

class XApiEpisodeSelectionCollector(
    private val viewModel: EpisodePurchaseViewModel,
    private val includeFirst: Boolean,
    private val comicId: String,
    private val seriesTitle: String,
    private val episodeTitle: String,
    private val episodeIds: List<Long>,
    private val episodeCount: Int,
    private val firstEpisodeId: Long?,
    private val genre: String,
    private val selectionType: String,
    private val hasFirstEpisode: Boolean,
    private val purchase: ComicEpisodesPurchase?
) : FlowCollector<Device> {

    private suspend fun trackPurchase(device: Device) {
        try {
            val deviceId = device.id()
            val userId = viewModel.user.userId

            // episodeCount in the event is the number of ids in episodeIds, while episodesCount is
            // the constructor's episodeCount.
            val size = episodeIds.size
            // Calling toString on a null Long? yields the text "null", so this value is never
            // null.
            val episodeIdStr = firstEpisodeId.toString()

            // This local shadows the constructor property: it holds the purchase's first episode
            // id only when hasFirstEpisode is true, and is sent as freeEpisodeId.
            val firstEpisodeId = purchase
                ?.firstEpisode
                ?.takeIf { hasFirstEpisode && purchase != null }
                ?.id
                ?.toString()

            val firstEpisodeTitle = purchase
                ?.firstEpisode
                ?.takeIf { hasFirstEpisode && purchase != null }
                ?.title

            // Episode ids are listed only for the "episode-selection" type; for any other type the
            // event gets null.
            val episodeIdList = if (selectionType == "episode-selection") {
                episodeIds.map { it.toString() }
            } else null

            viewModel.tracker.trackEpisodePurchase(
                includeFirst = includeFirst,
                comicId = comicId,
                seriesTitle = seriesTitle,
                episodeTitle = episodeTitle,
                deviceId = deviceId,
                userId = userId,
                episodeCount = size,
                episodesCount = episodeCount,
                firstEpisodeId = episodeIdStr,
                genre = genre,
                selectionType = selectionType,
                freeEpisodeId = firstEpisodeId,
                freeEpisodeTitle = firstEpisodeTitle,
                episodeIds = episodeIdList
            )
        } catch (ex: Exception) {
            AppLog
                .log("[xapi-inkwell-front > purchaseXApiUseCase_episode-selection] failed", ex)
        }
    }

    override suspend fun emit(value: Device) {
        trackPurchase(value)
    }
}
