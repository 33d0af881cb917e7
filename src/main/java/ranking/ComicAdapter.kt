/*
 * Binds paged comics into ranking cards. onCreateViewHolder builds a full-width card holder that
 * carries the adapter's lifecycle owner, server provider and click callback. onBindViewHolder
 * fills that card with a thumbnail, badges and a RankingItem whose rank comes from the adapter
 * position, then starts a throttled click collector. clickJobs ties each holder to its current
 * collector, so a rebind cancels the old collector before starting a new one.
 */
package ranking

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import app.comment.CommentUtils
import app.comic2.badgeLabels
import app.flow.throttleFirst
import app.home.list.AspectRatio
import app.home.list.BadgeIcon
import app.home.list.RankingItem
import app.home.list.ThumbnailBadgeView
import app.home.list.ThumbnailType
import app.layout.size.BadgeSize
import app.lorvarix.common.ServerProvider
import app.util2.MathUtils.selectBadge
import app.flow.clicks
import com.lorvarix.comics.R
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ComicAdapter(private val owner: LifecycleOwner, private val server: ServerProvider, private val onClickItem: (Comic) -> Unit): PagingDataAdapter<Comic, ComicViewHolder>(ComicDiffCallback()) {

    /**
     * Holds at most one click collector per holder, replaced on each bind that finds an item.
     */
    private val clickJobs = mutableMapOf<ComicViewHolder, Job>()

    override fun onBindViewHolder(holder: ComicViewHolder, position: Int) {
        // If getItem throws or returns null, nothing is bound, and the holder keeps its previous
        // content and click job.
        runCatching {
            getItem(position)
        }.getOrNull()?.let { comic ->
            holder.card.rebuildCard(ThumbnailType.RANKING.ordinal, AspectRatio.R9x16)
            val tallThumbnail = comic.getTallThumbnail(holder.server.getThumbnailServer())
            holder.card.setThumbnail(tallThumbnail.toString())
            CommentUtils.run {
                holder.card.setAdultBadgeVisible(isAdult(comic.badges))
                // listOfNotNull drops every null selectBadge result, so only non-null icons
                // remain, kept in this order.
                holder.card.setIconBadges(
                    listOfNotNull(
                        selectBadge(isMonopoly(comic.badges), BadgeIcon.ORIGINAL),
                        selectBadge(isFree(comic.badges), BadgeIcon.FREE),
                        selectBadge(isPreSubscribeEvent(comic.badges), BadgeIcon.PRE_RELEASE)
                    )
                )
            }.run {
                // The receiver of this run is ignored; it only builds the item. Rank is position +
                // 1, so position 0 shows rank 1. Two artists join as "A, B". Episode info is empty
                // when the free-episode count is null or 0, or when formatting the string fails.
                // The card's view must be a ThumbnailBadgeView, or the cast in also throws.
                RankingItem(
                    rank = position + 1,
                    title = comic.title,
                    author = comic.artistsNames.joinToString(", ") { "$it" },
                    genre = comic.genre,
                    episodeInfo = comic.episodeProperties?.episodesSizeForFree?.takeUnless { it == 0 }?.let { count ->
                        runCatching { holder.card.context.getString(R.string.ranking_thumbnail_episode_count, count) }.getOrDefault("")
                    } ?: "",
                    badges = CommentUtils.badgeLabels(comic.badges),
                    badgeSize = BadgeSize.Small
                )
            }.also { rankingItem ->
                (holder.card.cardView as ThumbnailBadgeView).bind(rankingItem)
            }
            // Only the first click in each 1000 ms window opens the comic. The collector runs in
            // the owner's lifecycleScope and ends when the holder is bound again.
            clickJobs.remove(holder)?.cancel()
            // The holder's own owner and callback are used, so the job also ends when that owner's
            // lifecycleScope is cancelled.
            clickJobs[holder] = holder.card.clicks().throttleFirst(1000L).onEach { holder.onClickItem(comic) }.launchIn(holder.owner.lifecycleScope)
        }
    }

    /**
     * viewType is not read, so every row uses the same card type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComicViewHolder {
        return ComicViewHolder(LdsCardItem(parent.context).apply {
            // Cards fill the row's width and wrap their height to the content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }, owner, server, onClickItem)
    }
}
