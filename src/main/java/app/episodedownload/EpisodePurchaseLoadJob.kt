/*
 * Loads the device for a comic and feeds it to an XApiEpisodeSelectionCollector that records the
 * episode selection, then clears the dialog and result state.
 */
package app.episodedownload

import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchase
import app.episode.ErrorLoggingHandler
import kotlinx.coroutines.flow.catch

class EpisodePurchaseLoadJob(
    private val viewModel: EpisodePurchaseViewModel,
    private val comicId: String,
    private val includeFirst: Boolean,
    private val seriesTitle: String,
    private val episodeTitle: String,
    private val genre: String,
    private val episodeIds: List<Long>,
    private val episodeCount: Int,
    private val firstEpisodeId: Long?,
    private val selectionType: String,
    private val source: String,
    private val hasFirstEpisode: Boolean,
    private val purchase: ComicEpisodesPurchase?
) {

    suspend fun run() {
        // A fresh collector is built on every run from the constructor values and receives each
        // device the getDevice flow emits.
        val xApiTrackingCollector = XApiEpisodeSelectionCollector(
            viewModel,
            includeFirst,
            seriesTitle,
            episodeTitle,
            genre,
            episodeIds,
            episodeCount,
            firstEpisodeId,
            selectionType,
            source,
            hasFirstEpisode,
            purchase
        )

        viewModel
            .getDevice
            .invoke(comicId)
            .catch(ErrorLoggingHandler())
            .collect(xApiTrackingCollector)

        // These resets happen only after collection ends, because collect suspends until the
        // device flow completes.
        viewModel.dialogState.value = null
        viewModel.resultState.value = null
    }
}
