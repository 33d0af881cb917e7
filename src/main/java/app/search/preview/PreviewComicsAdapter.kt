/*
 * Shows a fixed list of comics as profile rows in the search preview and opens a comic's episodes
 * screen when its row is tapped. Each row shows the title, the non-publisher names and the
 * publisher names, each passed through spanColor with the current query and the subject colour.
 * The thumbnail and adult flag reach the row through its data binding. onCreateViewHolder gives
 * each holder the server, lifecycle owner and query view model, and onBindViewHolder reads them
 * back from that holder. A map keyed by holder keeps one click job per holder, so a rebind cancels
 * the old job before it starts a new one.
 */
package app.search.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsTracker
import app.badge.matchesBadge
import app.badge2.BadgeType
import app.binding.ProfileRowBinding
import app.lorvarix.common.ServerProvider
import app.flow.throttleFirst
import app.image.ComicThumbnail
import app.image.ImageSize
import app.query.SearchViewModel
import app.flow.clicks
import com.lorvarix.comics.R
import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity
import com.lorvarix.library.core.text.spanColor
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.list.HolderAdapter

class PreviewComicsAdapter(
    private val server: ServerProvider,
    private val owner: LifecycleOwner,
    private val queryViewModel: SearchViewModel,
    private val comics: List<Comic>
) : HolderAdapter() {

    /**
     * Holds one click job per holder. Rebinding replaces a holder's entry, but nothing here
     * removes entries, so the map keeps one entry for every holder the adapter has bound.
     */
    private val clickJobs = HashMap<RecyclerView.ViewHolder, Job>()

    override fun getItemCount(): Int = comics.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates PreviewViewHolder, so this cast holds for holders made
        // by this adapter; any other holder type would throw here.
        holder as PreviewViewHolder
        val comic = comics[position]
        // Taps within 1000 ms of the last handled one are dropped, so a double tap opens the
        // episodes screen once. The collection runs in the owner's lifecycle scope and ends when
        // the holder is bound again or that owner is destroyed.
        clickJobs[holder]?.cancel()
        clickJobs[holder] = holder.rootLayout.clicks().throttleFirst(1000L).onEach {
            AnalyticsTracker.trackClick(comic.title, "search.preview")
            holder.rootLayout.context?.let { context ->
                context.startActivity(
                    ComicEpisodesActivity.newIntent(context, comic.alias, null)
                )
            }
        }.launchIn(holder.owner.lifecycleScope)
        // The query is read once, at bind time, so a row shows a later change to the query only
        // after it is bound again.
        holder.titleView.text = comic.title.spanColor(
            holder.queryViewModel.queryInputData.value,
            ContextCompat.getColor(holder.titleView.context, R.color.subject)
        )
        // An empty artists line is made INVISIBLE, not GONE, so it keeps its space and the
        // publisher caption stays in place below it.
        when (comic.notPublisherAndLabelNames.isNullOrEmpty()) {
            true -> holder.artistsView.apply {
                text = ""
                visibility = View.INVISIBLE
            }
            false -> holder.artistsView.apply {
                // This branch runs only for a non-empty list, so the empty-string fallback is
                // never used here.
                text = comic.notPublisherAndLabelNames?.joinToString()?.spanColor(
                    holder.queryViewModel.queryInputData.value,
                    ContextCompat.getColor(context, R.color.subject)
                ) ?: ""
                visibility = View.VISIBLE
            }
        }
        // With no publisher names, the caption is GONE and takes no space in the row.
        when (comic.publisherAndLabelNames.isNullOrEmpty()) {
            true -> holder.publishersView.apply {
                text = ""
                visibility = View.GONE
            }
            false -> holder.publishersView.apply {
                // The " / " separator is passed only when the artists line has text. For a comic
                // with no artists, null is passed instead.
                text = comic.publisherAndLabelNames?.joinToString()?.spanColor(
                    holder.queryViewModel.queryInputData.value,
                    ContextCompat.getColor(context, R.color.subject),
                    if (comic.notPublisherAndLabelNames.isNullOrEmpty()) null else " / "
                ) ?: ""
                visibility = View.VISIBLE
            }
        }
        (holder.binding as? ProfileRowBinding)?.apply {
            // A new PreviewModel is built on every bind. adult is true when the comic's badges
            // match BadgeType.ADULT.
            viewModel = PreviewModel(
                thumbnail = ComicThumbnail(
                    holder.server,
                    ImageSize.Thumbnail,
                    comic.id,
                    comic.updatedAt,
                    R.drawable.bg_shadow_profile_circle_thumb
                ),
                adult = comic.badges.matchesBadge(BadgeType.ADULT)
            )
            // Applies the new model at once, so a recycled row does not show the previous comic's
            // thumbnail until the next frame.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PreviewViewHolder(
        binding = ProfileRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        server = server,
        owner = owner,
        queryViewModel = queryViewModel
    )
}
