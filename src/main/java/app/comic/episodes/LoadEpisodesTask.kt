/*
 * Fetches purchase data for the comic currently shown and reports the outcome only on the toast
 * channel. It emits Success for each purchase and an error for a missing comic or a failure.
 */
package app.comic.episodes

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class LoadEpisodesTask(
    private val viewModel: ComicEpisodesViewModel2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // With no posted episodes there is no comic id, so an error is emitted and the request is
        // skipped.
        val episodes = viewModel.episodeInfoLive.value?.first ?: run {
            viewModel.toastChannel.emit(CoroutineState.Error(IllegalStateException("Comic episodes is null.")))
            return
        }
        try {
            val flow = viewModel.episodesPurchase.getComicEpisodesPurchase(
                token = viewModel.userState.authToken,
                comicId = episodes.comic.id.toLong(),
                episodeId = null,
                comicReferer = ComicReferer.Episodes
            ).flowOn(Dispatchers.Main)
            // Flow failures go to EpisodesErrorHandler; the outer try covers exceptions thrown
            // while building the request.
            flow.catch { e -> EpisodesErrorHandler(viewModel)(e) }
                .collect { purchase -> PurchaseSuccessEmitter(viewModel)(purchase as ComicEpisodesPurchase) }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation still stops the coroutine instead of becoming an error
            // toast.
            throw e
        } catch (e: Exception) {
            viewModel.toastChannel.emit(CoroutineState.Error(e))
        }
    }
}
