package app.home4

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.comment.CommentUtils
import app.comic2.badgeLabels
import app.dispatch3.SwitchFunction
import app.flow.clicks
import app.flow.throttleFirst
import app.home.list.AspectRatio
import app.home.list.BadgeIcon
import app.home.list.RankingItem
import app.home.list.ThumbnailBadgeView
import app.home.list.ThumbnailType
import app.home.section.ComicDiffCallback
import app.layout.size.BadgeSize
import app.lorvarix.common.ServerProvider
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The ranking section of the home list: comics as ranked design-system cards, itemWidth pixels
 * wide. A click sends the comic to actionCallback.
 */
class RankingComicAdapter(
    private val itemWidth: Int,
    private val actionCallback: SwitchFunction,
    private val server: ServerProvider,
    private val owner: LifecycleOwner
) : ListAdapter<Comic, RecyclerView.ViewHolder>(ComicDiffCallback()) {

    private val clickJobs = HashMap<RecyclerView.ViewHolder, Job>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val card = LdsCardItem(parent.context)
        card.layoutParams = ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(card) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val comic = getItem(position)
        val card = holder.itemView as LdsCardItem
        card.rebuildCard(ThumbnailType.RANKING.ordinal, AspectRatio.R9x16)
        card.setThumbnail(comic.getTallThumbnail(server.imageHost()).toString())
        card.setAdultBadgeVisible(CommentUtils.hasAdultBadge(comic.badges))
        card.setIconBadges(
            listOfNotNull(
                if (CommentUtils.hasOriginalBadge(comic.badges)) BadgeIcon.ORIGINAL else null,
                if (CommentUtils.hasFreeBadge(comic.badges)) BadgeIcon.FREE else null,
                if (CommentUtils.hasPreReleaseBadge(comic.badges)) BadgeIcon.PRE_RELEASE else null,
            ),
        )
        var freeEpisodesText = ""
        val episodesSizeForFree = comic.episodeProperties?.episodesSizeForFree
        if (episodesSizeForFree != null && episodesSizeForFree != 0) {
            try {
                freeEpisodesText = card.context.getString(2132017599, episodesSizeForFree)
            } catch (e: Throwable) {
                // the label stays empty when the text can't be formatted
            }
        }
        // Rank is one-based: position 0 shows rank 1.
        (card.cardView as ThumbnailBadgeView).bind(
            RankingItem(
                position + 1,
                comic.title,
                comic.artistsNames.joinToString(", ") { it },
                comic.genre,
                freeEpisodesText,
                CommentUtils.badgeLabels(comic.badges),
                BadgeSize.Small,
            )
        )
        clickJobs[holder]?.cancel()
        clickJobs[holder] = card.clicks()
            .throttleFirst(1000L)
            .onEach { actionCallback(comic) }
            .launchIn(owner.lifecycleScope)
    }
}
