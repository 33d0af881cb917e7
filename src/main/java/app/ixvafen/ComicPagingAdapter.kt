/*
 * Binds paged comics to artist comic rows and turns row clicks into view-model actions.
 * onCreateViewHolder inflates the row layout and hands each ComicViewHolder the shared lifecycle
 * owner, server and three callbacks. onBindViewHolder fills the row from the comic at that
 * position and starts click collectors on the lifecycle owner's lifecycleScope. clickJobs ties
 * each holder to its running collectors, so a rebind cancels them before new ones start.
 */
package app.ixvafen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.comment.CommentUtils
import app.binding.ActionButtonsBinding3
import app.download4.MiscUtils
import app.lorvarix.common.ServerProvider
import app.util2.MathUtils
import app.flow.clicks
import com.lorvarix.library.core.configuration.isTablet
import com.lorvarix.library.data.core.comic.Comic
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ComicPagingAdapter(
    val server: ServerProvider,
    val lifecycleOwner: LifecycleOwner,
    val episodesCallback: IxvaFenCallback,
    val episodeCallback: IxvaFenCallback,
    val actionCallback: IxvaFenCallback,
) : PagingDataAdapter<Comic, RecyclerView.ViewHolder>(ComicDiffCallback()) {
    /**
     * Keys are held weakly, so a holder the RecyclerView drops is not kept alive by this map. Each
     * value is the list of click jobs started for the last comic bound to that holder.
     */
    private val clickJobs = WeakHashMap<RecyclerView.ViewHolder, List<Job>>()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself; the binding must
        // use the artist_comics_item layout, or the cast to ActionButtonsBinding3 fails.
        val dataBinding: ActionButtonsBinding3 = DataBindingUtil.inflate(
            layoutInflater,
            app.view.R.layout.artist_comics_item,
            parent,
            false,
            DataBindingUtil.getDefaultComponent(),
        )
        val lifecycleOwner = lifecycleOwner
        val serverProvider = server
        val episodesCallback = episodesCallback
        val episodeCallback = episodeCallback
        val actionCallback = actionCallback
        return ComicViewHolder(
            binding = dataBinding,
            lifecycleOwner = lifecycleOwner,
            server = serverProvider,
            episodesCallback = episodesCallback,
            episodeCallback = episodeCallback,
            actionCallback = actionCallback,
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val viewHolder = holder as ComicViewHolder
        // Any exception from getItem becomes null, and a null placeholder item skips the whole
        // bind. The holder then keeps its earlier text, image and click jobs.
        val comic = runCatching { getItem(position) }.getOrNull()
        if (comic != null) {
            // Tablets get the square thumbnail and phones the wide one, both built against the
            // same image server.
            val thumbnailUri = with(viewHolder.thumbnailView) {
                if (isTablet(context)) {
                    comic.getSquareThumbnail(viewHolder.server.imageServer())
                } else {
                    comic.getWideThumbnail(viewHolder.server.imageServer())
                }
            }
            // The same tablet check picks the matching placeholder, so the fallback image has the
            // same shape as the thumbnail.
            val placeholderRes = with(viewHolder.thumbnailView) {
                if (isTablet(context)) {
                    app.view.R.drawable.placeholder_comic_tablet
                } else {
                    app.view.R.drawable.placeholder_comic_phone
                }
            }
            // With no thumbnail URL the placeholder resource is shown directly. Otherwise it is
            // given as the loader's placeholder drawable, which may be null.
            if (thumbnailUri != null) {
                val view = viewHolder.thumbnailView
                val context = view.context
                MathUtils.loadImage(
                    imageView = view,
                    imageUrl = thumbnailUri,
                    placeholderImage = MiscUtils.getDrawableOrNull(placeholderRes, context),
                )
            } else {
                viewHolder.thumbnailView.setImageResource(placeholderRes)
            }

            // INVISIBLE, not GONE, keeps the badge's space, so the title does not shift between
            // adult and other rows.
            viewHolder.badgesView.visibility = if (CommentUtils.isAdult(comic.badges)) View.VISIBLE else View.INVISIBLE
            viewHolder.titleView.text = comic.title
            viewHolder.genreView.text = comic.genre
            viewHolder.synopsisView.text = comic.properties?.synopsis ?: ""
            // When episodeAliasForFirst is null one text tint is used, otherwise another; the
            // stroke colour below follows the same test.
            viewHolder.primaryButton?.let { view ->
                view.context?.run {
                    view.setTextColor(
                        ContextCompat.getColor(
                            this,
                            if (comic.episodeProperties?.episodeAliasForFirst == null) {
                                app.view.R.color.colorOnComicTint
                            } else {
                                app.view.R.color.colorOnBoldPaleTint
                            },
                        ),
                    )
                }
            }
            viewHolder.primaryButton?.let { button ->
                button.setStrokeColorResource(
                    if (comic.episodeProperties?.episodeAliasForFirst == null) {
                        app.view.R.color.boldZamsungTint
                    } else {
                        app.view.R.color.colorPrimaryDark
                    },
                )
            }
            val lifecycleOwner = viewHolder.lifecycleOwner
            // Cancelling first is needed because holders are recycled: without it, one tap would
            // also fire the callbacks for every comic this holder showed before.
            clickJobs.remove(viewHolder)?.forEach { it.cancel() }
            val jobs = mutableListOf<Job>()
            // Clicks are throttled to one per second before reaching the callbacks.
            viewHolder.episodeListButton?.let {
                jobs += MathUtils.throttleFirst(it.clicks(), 1000L)
                    .onEach { viewHolder.episodesCallback(comic) }
                    .launchIn(lifecycleOwner.lifecycleScope)
            }
            viewHolder.firstEpisodeButton?.let {
                jobs += MathUtils.throttleFirst(it.clicks(), 1000L)
                    .onEach { viewHolder.episodeCallback(comic) }
                    .launchIn(lifecycleOwner.lifecycleScope)
            }
            // The action view is not nullable, so its collector is started on every bind with a
            // comic.
            jobs += MathUtils.throttleFirst(viewHolder.actionView.clicks(), 1000L)
                .onEach { viewHolder.actionCallback(comic) }
                .launchIn(lifecycleOwner.lifecycleScope)
            // The jobs also end when the lifecycle owner's scope is cancelled, even if the holder
            // is never rebound.
            clickJobs[viewHolder] = jobs
        }
    }
}
