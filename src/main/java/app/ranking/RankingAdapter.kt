/*
 * Shows comics as fixed-width ranking cards and diffs each submitted list with ComicDiffCallback.
 * Creating a holder only makes and sizes the card. Binding fills the card from the comic at that
 * position: tall thumbnail, adult and icon badges, a rank derived from the position, joined
 * artists, genre and a free-episodes label. It then wires throttled clicks. Clicks are collected
 * in the holder owner's lifecycle scope, so collection stops when that owner is destroyed.
 */
package app.ranking

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import app.dispatch.ActionHandler
import app.comment.CommentUtils
import app.comic2.badgeLabels
import app.home.list.ThumbnailBadgeView
import app.home.list.AspectRatio
import app.home.list.ThumbnailType
import app.home.list.BadgeIcon
import app.home.list.RankingItem
import app.flow.throttleFirst
import app.lorvarix.common.ServerProvider
import app.layout.size.BadgeSize
import app.flow.clicks
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class RankingAdapter(
    val lifecycleOwner: LifecycleOwner,
    private val server: ServerProvider,
    private val itemWidth: Int,
    private val actionCallback: ActionHandler,
) : ListAdapter<Comic, ComicViewHolder>(ComicDiffCallback()) {
    /**
     * Every card gets the constructor's width and wraps its height; the holder shares the
     * adapter's owner, server and handler.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComicViewHolder {
        val card = LdsCardItem(parent.context)
        card.layoutParams = ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ComicViewHolder(card, lifecycleOwner, server, actionCallback)
    }

    override fun onBindViewHolder(holder: ComicViewHolder, position: Int) {
        val comic = getItem(position)
        val card = holder.card
        // The card is set to the ranking thumbnail type at a 9:16 ratio before any content is
        // applied.
        card.rebuildCard(ThumbnailType.RANKING.ordinal, AspectRatio.R9x16)
        card.setThumbnail(comic.getTallThumbnail(holder.server.imageHost()).toString())
        card.setAdultBadgeVisible(CommentUtils.hasAdultBadge(comic.badges))
        // Only badges the comic has are kept, in the order original, free, pre-release; a comic
        // with only the free badge gets [FREE].
        card.setIconBadges(
            listOfNotNull(
                if (CommentUtils.hasOriginalBadge(comic.badges)) BadgeIcon.ORIGINAL else null,
                if (CommentUtils.hasFreeBadge(comic.badges)) BadgeIcon.FREE else null,
                if (CommentUtils.hasPreReleaseBadge(comic.badges)) BadgeIcon.PRE_RELEASE else null,
            ),
        )
        // The rank is the adapter position plus one, so the first item shows rank 1 and the
        // ranking follows the submitted list's order.
        val rank = position + 1
        val title = comic.title
        // Artist names are joined with a comma and a space, so [A, B] gives "A, B" and no artists
        // gives an empty string.
        val artists = comic.artistsNames.joinToString(", ") { it }
        val genre = comic.genre
        val episodesSizeForFree = comic.episodeProperties?.episodesSizeForFree
        var freeEpisodesText = ""
        // A missing or zero count leaves the label empty; a count of 3 formats the string resource
        // with 3.
        if (episodesSizeForFree != null && episodesSizeForFree != 0) {
            try {
                freeEpisodesText = card.context.getString(2132017599, episodesSizeForFree)
            } catch (e: Throwable) {
                // the label stays empty when the text can't be formatted
            }
        }
        // This item is bound to the card view after a cast to ThumbnailBadgeView, which throws
        // ClassCastException if the card holds any other view.
        val data = RankingItem(
            rank,
            title,
            artists,
            genre,
            freeEpisodesText,
            CommentUtils.badgeLabels(comic.badges),
            BadgeSize.Small,
        )
        (card.cardView as ThumbnailBadgeView).bind(data)
        // Only the first click in each 1000 ms window reaches a ComicSelectionJob built with this
        // holder and comic.
        card.clicks()
            .throttleFirst(1000L)
            .onEach(ComicSelectionJob(holder, comic, null) as suspend (Unit) -> Unit)
            .launchIn(holder.owner.lifecycleScope)
    }
}
