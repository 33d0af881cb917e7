/*
 * Binds a fixed list of comics into rows of thumbnail, rating badges, adult mark, title and label
 * names, and turns taps on each row's action view into debounced callbacks. Row settings are
 * copied into each ComicViewHolder at creation and read back from it when binding.
 */
package app.comics.episodes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.ComicEpisodesDetailItemBinding
import app.collections3.bindRatingIcons
import app.lorvarix.common.ServerProvider
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import app.flow.clicks
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.Job
import app.extensions.loadImage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.download4.MiscUtils.getDrawableOrNull

class ComicListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val server: ServerProvider,
    private val thumbnailWidth: Int,
    private val thumbnailHeight: Int,
    private val thumbnailRadius: Int,
    private val comics: List<Comic>,
    private val actionCallback: (comic: Comic) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One click collector per holder; a rebind cancels the old one first, so a recycled row does
     * not report its previous comic.
     */
    private val clickJobs = HashMap<RecyclerView.ViewHolder, Job>()

    override fun getItemCount(): Int = comics.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder building only ComicViewHolder.
        val h = holder as ComicViewHolder
        val c = comics[position]

        //Thumbnail
        c.getTallThumbnail(h.server.serverUrl())?.let { h.thumbnailView.loadImage(
            url = it,
            width = h.thumbnailWidth,
            height = h.thumbnailHeight,
            cornerRadius = h.thumbnailRadius,
            placeHolder = getDrawableOrNull(R.drawable.shape_thumbnail, h.thumbnailView.context),
        )
        } ?: run {
            // With no thumbnail URL the placeholder shape is shown directly.
            h.thumbnailView.setImageResource(R.drawable.shape_thumbnail)
        }

        //Badge
        c.badges.bindRatingIcons(h.badgeFirstView, h.badgeSecondView)
        // The adult mark keeps its space when hidden
        h.badgeAdultView.visibility = when (c.badges.contains('a')) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }

        //Title
        h.titleView.text = c.title

        val labels = c.notPublisherAndLabelNames
        // Null labels give an empty line rather than leaving text from a recycled row.
        h.artistsView.text = labels?.joinToString(", ") { it } ?: ""

        //Action
        clickJobs[h]?.cancel()
        // debounce(1000) emits a click only after 1000 ms with no further click, so three quick
        // taps give one callback about a second after the last. The collector runs in the owner's
        // lifecycleScope and stops when that owner is destroyed.
        clickJobs[h] = h.actionView
            .clicks()
            .debounce(1000)
            .onEach { h.actionCallback.invoke(c) }
            .launchIn(h.lifecycleOwner.lifecycleScope)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ComicViewHolder(
        binding = ComicEpisodesDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        lifecycleOwner = lifecycleOwner,
        server = server,
        thumbnailWidth = thumbnailWidth,
        thumbnailHeight = thumbnailHeight,
        thumbnailRadius = thumbnailRadius,
        actionCallback = actionCallback,
    )
}
