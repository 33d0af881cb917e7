/*
 * callbackId picks the view-model call. With 0, 1 and 2 the value is a Comic passed to the
 * episodes, episode or action handler. With 3, true gives Empty and false gives Initialized. Any
 * other id passes the value as a Throwable to setError, and a value of the wrong type throws
 * ClassCastException.
 */
package app.ixvafen

import app.comic.state.LoadState2
import com.lorvarix.library.data.core.comic.Comic

internal class IxvaFenCallback(
    private val fragment: ComicCollectionsFragment,
    private val callbackId: Int,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) = when (callbackId) {
        0 -> fragment.viewModel.onEpisodesClick(value as Comic)
        1 -> fragment.viewModel.onEpisodeClick(value as Comic)
        2 -> fragment.viewModel.onActionClick(value as Comic)
        3 -> fragment.viewModel.setLoadState(if (value as Boolean) LoadState2.Empty else LoadState2.Initialized)
        else -> fragment.viewModel.setError(value as Throwable)
    }
}
