/*
 * Binds one episode image item by asking the viewer view model to load it at the current width.
 * The call passes a page loader, an EpisodeImageBinder for this holder and an error callback. The
 * binder later draws into imageContainer, and a failure shows retryButton.
 */
package velnorio

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.binding.ListItemImageBinding
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import app.comic.viewer.PageImageLoader
import android.view.View
import app.image.emit.ItemAction
import app.comic.episodes.DeferredAction
import list.item.ImageBytesItem
import ui.list.BindingViewHolder
import app.viewer.EpisodeViewerViewModel

class EpisodeContentsItemViewHolder(
    binding: ListItemImageBinding,
    private val owner: LifecycleOwner,
    val fragment: Fragment,
    @JvmField internal val presenter: EpisodeViewerViewModel,
    private val sizeProvider: DeferredAction,
    private val comicEpisode: ComicEpisode,
    val imageListener: ItemAction
) : BindingViewHolder(binding) {

    companion object {}

    private val itemView = binding.root
    val imageContainer = binding.comicEpisodeContentsScrollItemImages
    val retryButton = binding.comicEpisodeContentsScrollItemRetry

    override fun release() {}

    fun bind(item: ImageBytesItem, position: Int) {
        // The size provider's result is cast to Int, so it must return the width as an Int or the
        // cast throws.
        val currentWidth = sizeProvider.invoke() as Int
        val mainCallback = PageImageLoader(this, 1)
        val handler = EpisodeImageBinder(item,this)
        // Its argument is cast to Throwable, so any other value throws a ClassCastException;
        // otherwise it reveals the retry button and returns Unit.
        val presenterCallback: (Any?) -> Any? = { source ->
            source as Throwable
            retryButton.visibility = View.VISIBLE
            Unit
        }
        presenter.loadEpisodeImage(
            currentWidth,
            comicEpisode,
            item,
            position,
            mainCallback,
            handler,
            presenterCallback
        )
    }

}
