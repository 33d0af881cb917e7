/*
 * Emits Success on the toast channel for a received purchase; the purchase's contents are not
 * read.
 */
package app.comic.episodes

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchase

class PurchaseSuccessEmitter(
    private val viewModel: ComicEpisodesViewModel2
) {
    suspend operator fun invoke(purchase: ComicEpisodesPurchase) {
        viewModel.toastChannel.emit(CoroutineState.Success)
    }
}
