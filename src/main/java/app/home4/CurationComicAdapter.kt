package app.home4

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsTracker
import app.comment.CommentUtils
import app.episodes.ComicUtils
import app.flow.clicks
import app.flow.throttleFirst
import app.home.list.AspectRatio
import app.home.list.ThumbnailBadgeView
import app.home.list.ThumbnailType
import app.home.list.TitleOnlyItem
import app.lorvarix.common.ServerProvider
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.CurationComic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The comics of a home auto-curation section, as cards itemWidth pixels wide with their view
 * counts. A click opens the comic; identifier names the section in the click event.
 */
class CurationComicAdapter(
    private val owner: LifecycleOwner,
    private val server: ServerProvider,
    private val identifier: String,
    private val itemWidth: Int
) : ListAdapter<CurationComic, RecyclerView.ViewHolder>(DIFF) {

    private val clickJobs = mutableMapOf<RecyclerView.ViewHolder, Job>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val card = LdsCardItem(parent.context)
        card.layoutParams = ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(card) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val comic = getItem(position)
        val card = holder.itemView as LdsCardItem
        card.rebuildCard(ThumbnailType.NORMAL.ordinal, AspectRatio.R9x16)
        card.setThumbnail(Comic.getTallThumbnail(server.imageHost(), comic.id, comic.updatedAt)?.toString())
        card.setAdultBadgeVisible(CommentUtils.isAdult(comic.badges))
        (card.cardView as ThumbnailBadgeView).bind(
            TitleOnlyItem(comic.title, comic.viewCount, comic.viewCountIcon, comic.viewCount > 0)
        )
        clickJobs.remove(holder)?.cancel()
        clickJobs[holder] = card.clicks()
            .throttleFirst(1000L)
            .onEach {
                AnalyticsTracker.trackComicSelect(comic.title, "home.$identifier")
                card.context.startActivity(ComicUtils.createComicEpisodesIntent(card.context, comic.alias, null))
            }
            .launchIn(owner.lifecycleScope)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        clickJobs.remove(holder)?.cancel()
        super.onViewRecycled(holder)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<CurationComic>() {
            override fun areItemsTheSame(oldItem: CurationComic, newItem: CurationComic) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: CurationComic, newItem: CurationComic) = oldItem == newItem
        }
    }
}
