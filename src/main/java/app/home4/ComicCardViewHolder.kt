/*
 * Fills one reused LdsCardItem with a comic's wide thumbnail, adult badge, icon badges and title,
 * and routes taps on the card to actionCallback. Each bind replaces the previous click collection,
 * so taps reach only the comic bound last. The collection runs in the lifecycle owner's
 * lifecycleScope and ends with that scope.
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

class ComicCardViewHolder(
    val actionCallback: SwitchFunction,
    val server: ServerProvider,
    val lifecycleOwner: LifecycleOwner,
    val card: LdsCardItem
): RecyclerView.ViewHolder(card) {

    /**
     * The click collection started by the last bind, kept so the next bind can cancel it.
     */
    private var clickJob: Job? = null

    fun bind(comic: Comic): LdsCardItem {

        // The card is rebuilt with the normal thumbnail type and a 3:2 ratio on every bind, before
        // any content is set.
        card.rebuildCard(ThumbnailType.NORMAL.ordinal, AspectRatio.R3x2)
        card.setThumbnail(comic.getWideThumbnail(server.imageHost()).toString())
        card.setAdultBadgeVisible(CommentUtils.hasAdultBadge(comic.badges))
        // listOfNotNull drops any null that selectBadge returns, so the card gets only the badges
        // produced, in the order original, free, pre-release.
        card.setIconBadges(listOfNotNull(
                selectBadge(CommentUtils.hasMonopolyBadge(comic.badges), BadgeIcon.ORIGINAL),
                selectBadge(CommentUtils.hasFreeBadge(comic.badges), BadgeIcon.FREE),
                selectBadge(CommentUtils.hasPreSubscribeBadge(comic.badges), BadgeIcon.PRE_RELEASE)
        ))

        val contentBinder = TitleOnlyItem(comic.title)
        (card.cardView as ThumbnailBadgeView).bind(contentBinder)

        // Cancelling first stops the earlier comic's collector; without it a recycled card could
        // call actionCallback for both the old and the new comic.
        clickJob?.cancel()
        // Taps pass through throttleFirst(1000L) before actionCallback is called with the comic
        // captured at this bind.
        clickJob = card.clicks()
                .throttleFirst(1000L)
                .onEach { actionCallback(comic) }
                .launchIn(lifecycleOwner.lifecycleScope)
        return card
    }
}
