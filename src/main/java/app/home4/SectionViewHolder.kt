package app.home4

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.base2.ComicClick
import app.binding.HomeComingSoonBinding
import app.collections3.findActivity
import app.episodes.ComicUtils
import app.home3.HomeEventHandler
import app.lorvarix.common.ServerProvider
import com.lorvarix.library.data.core.comic.Comic

/**
 * The coming-soon section of the home list.
 */
class SectionViewHolder(
    val binding: HomeComingSoonBinding,
    val lifecycleOwner: LifecycleOwner,
    val server: ServerProvider,
    val onUiEvent: HomeEventHandler,
    val onStartActivity: HomeEventHandler
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A comic click opens the comic's episodes; any other event (a bookmark's SubscriptionClick)
     * goes to onUiEvent.
     */
    fun onItemClick(event: Any?) {
        val comic = (event as? ComicClick)?.comic ?: event as? Comic
        if (comic == null) {
            onUiEvent(event)
            return
        }
        val activity = findActivity(binding.root.context) ?: return
        onStartActivity(ComicUtils.createComicEpisodesIntent(activity, comic.alias, null))
    }
}
