/*
 * Fills an LdsCardItem from a Comic: the tall thumbnail from the content host, the adult flag, up
 * to three icon badges and the title. It then routes clicks on the card to actionCallback. Between
 * binds, state lives in the card and in clickJob, which ties the running click collector to the
 * last bound comic. bind must run on every reuse, so that both the card and the collector match
 * the new item.
 */
package app.home4

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.comment.CommentUtils
import app.dispatch3.SwitchFunction
import app.home.list.AspectRatio
import app.home.list.BadgeIcon
import app.home.list.ThumbnailBadgeView
import app.home.list.ThumbnailType
import app.home.list.TitleOnlyItem
import app.lorvarix.common.ServerProvider
import app.flow.throttleFirst
import app.util2.MathUtils.selectBadge
import app.flow.clicks
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Renders a Comic on an LdsCardItem and sends the clicked Comic to actionCallback.
 */
class ComicCardViewHolder2(val actionCallback: SwitchFunction,
                           private val server: ServerProvider,
                           private val owner: LifecycleOwner,
                           private val card: LdsCardItem): RecyclerView.ViewHolder(card) {

    /**
     * Collector for the current comic's clicks. It is cancelled and replaced on every bind, so
     * clicks stop going to an earlier comic.
     */
    private var clickJob: Job? = null

    fun bind(comic: Comic): LdsCardItem {
        // The card is reset to the NORMAL thumbnail type and the R9x16 ratio first, before the
        // per-comic parts below are set.
        card.rebuildCard(ThumbnailType.NORMAL.ordinal, AspectRatio.R9x16)
        card.setThumbnail("${comic.getTallThumbnail(server.contentHost())}")
        card.setAdultBadgeVisible(CommentUtils.isAdult(comic.badges))
        // listOfNotNull keeps only the non-null results of selectBadge, in the order ORIGINAL,
        // FREE, PRE_RELEASE, so the card gets between zero and three icons.
        card.setIconBadges(
            listOfNotNull(
                selectBadge(CommentUtils.isMonopoly(comic.badges), BadgeIcon.ORIGINAL),
                selectBadge(CommentUtils.isFree(comic.badges), BadgeIcon.FREE),
                selectBadge(CommentUtils.isPreSubscribeEvent(comic.badges), BadgeIcon.PRE_RELEASE))
        )
        (card.cardView as ThumbnailBadgeView)
            .bind(TitleOnlyItem(comic.title))
        clickJob?.cancel()
        clickJob = card
            .clicks()
            .throttleFirst(1000L)
            .onEach {
                // The callback receives the comic captured by this bind, not a value looked up
                // again at click time.
                actionCallback(comic)
            }
            .launchIn(owner.lifecycleScope)
        // The card is returned for callers that chain on it; ComicCardAdapter2 ignores the return
        // value.
        return card
    }
}
