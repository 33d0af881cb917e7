/*
 * Reports a failed call by emitting its throwable as an error state on the toast channel.
 */
package app.comic.episodes

import com.lorvarix.library.core.coroutines.CoroutineState

class EpisodesErrorHandler(
    private val viewModel: ComicEpisodesViewModel2
) {
    suspend operator fun invoke(t: Throwable) {
        viewModel.toastChannel.emit(CoroutineState.Error(t))
    }
}
