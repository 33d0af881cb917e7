package app.calendar

import app.episodes.EpisodeListFragment3
import app.episodes.EpisodePurchaseFragment
import app.ui.download.DownloadUiEvent
import episode.list.EpisodeAutoScrollFragment
import episode.list.NextVelnoRioHandler
import episode.list.GestureTrackingHandler
import episode.list.ScrollEndedHandler
import episode.list.ScrollEpisodeCollector
import episode.list.ViewerEventHandler
import list.item.ImageBytesItem
import androidx.lifecycle.lifecycleScope
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView
import com.lorvarix.library.data.core.comic.Episode
import kotlinx.coroutines.launch

/**
 * Runs one of several deferred calls chosen by kind. The meaning and type of target, arg1 and arg2
 * depend on kind, and each branch casts them, so a value of the wrong type for its kind throws
 * ClassCastException only when run() executes.
 */
class RunnableDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Every branch returns after its call. The kinds of the libraries' own calls were moved to
        // RunnableDispatcherLibraryRepeats, so any other kind does nothing here.
        when (kind) {
            11 -> {
                val episode = arg1 as Episode
                val event = arg2 as DownloadUiEvent
                val fragment = target as EpisodePurchaseFragment
                // The download action runs only through the adult check, which receives it as a
                // DispatchFunction of kind 4.
                fragment.checkAdultAndRun(DispatchFunction(fragment, 4, episode, event) as () -> Unit)
                return
            }

            12 -> {
                val episodes = arg1 as ArrayList<*>
                val event = arg2 as DownloadUiEvent
                val fragment = target as EpisodeListFragment3
                // This is the list form of the kind 13 path. It uses DispatchFunction kind 7
                // with the whole list instead of kind 6 with one episode.
                fragment.checkAdultThenRun(DispatchFunction(fragment, 7, episodes, event) as () -> Unit)
                return
            }

            13 -> {
                val episode = arg1 as Episode
                val event = arg2 as DownloadUiEvent
                val fragment = target as EpisodeListFragment3
                fragment.checkAdultThenRun(DispatchFunction(fragment, 6, episode, event) as () -> Unit)
                return
            }

        }
    }
}
