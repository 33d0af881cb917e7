/*
 * Shows comics as fixed-width upcoming-style cards, diffed by comic id and full equality. Each
 * bind fills the card from the comic and routes taps through the holder's onClickComic: bookmark
 * taps as SubscriptionClick, card taps as ComicClick. Card clicks are collected as a flow, and
 * clickJobs keeps one job per holder so that a rebind replaces the earlier collector.
 */
package app.comic4


import com.lorvarix.comics.R
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import app.base2.ComicClick
import app.base2.SubscriptionClick
import app.calendar.DispatchingCallback
import app.comment.CommentUtils
import app.lorvarix.common.ServerProvider
import app.flow.throttle
import app.home.list.AspectRatio
import app.home.list.BadgeIcon
import app.home.list.ThumbnailBadgeView
import app.home.list.ThumbnailType
import app.home.list.UpcomingItem
import app.util2.MathUtils
import app.flow.clicks
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ComicListAdapter(
    private val server: ServerProvider,
    private val owner: LifecycleOwner,
    private val thumbnailWidth: Int,
    private val onClickComic: (Any?) -> Any?
) : ListAdapter<Comic, ComicViewHolder>(ComicDiffCallback()) {

    /**
     * Maps each holder to the job that collects its card clicks, so a rebind can find and cancel
     * the job tied to the previous comic.
     */
    private val clickJobs = HashMap<ComicViewHolder, Job>()

    override fun onBindViewHolder(holder: ComicViewHolder, position: Int) {
        val comic = getItem(position)
        with(holder.card) {
            rebuildCard(
                thumbnailType = ThumbnailType.UPCOMING.ordinal,
                ratioType = AspectRatio.R9x16
            )

            setThumbnail(
                url = comic.getTallThumbnail(holder.server.imageHost()).toString()
            )

            setAdultBadgeVisible(
                visible = CommentUtils.isAdult(comic.badges)
            )
            // Badges whose condition is false are left out
            setIconBadges(
                badges = arrayOf(
                    MathUtils.selectBadge(CommentUtils.isOriginal(comic.badges), BadgeIcon.ORIGINAL),
                    MathUtils.selectBadge(CommentUtils.isFree(comic.badges), BadgeIcon.FREE),
                    MathUtils.selectBadge(CommentUtils.isPreRelease(comic.badges), BadgeIcon.PRE_RELEASE)
                ).filterNotNull()
            )

            // openDateText falls back to an empty string when properties or publishedAt is null,
            // and a null subscription counts as not bookmarked.
            val upcomingItem = UpcomingItem(
                title = comic.title,
                openDateText = comic.properties?.publishedAt?.let {
                    resources.getString(R.string.common_coming_soon,
                        holder.dateFormat.value.format(it))
                } ?: "",
                isBookmarked = comic.subscription ?: false,
                onBookmarkClick = {
                    holder.onClickComic(SubscriptionClick(comic))
                })
            (cardView as ThumbnailBadgeView).bind(upcomingItem)

            // A recycled holder would otherwise keep an old collector that still sends ComicClick
            // for the comic it showed before.
            clickJobs.remove(holder)?.cancel()
            // The collector runs in the owner's lifecycleScope, so it also stops when that
            // lifecycle is destroyed, even if no rebind happens.
            clickJobs[holder] = holder.card.clicks().throttle(1000L)
                .onEach { holder.onClickComic(ComicClick(comic)) }
                .launchIn(holder.owner.lifecycleScope)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ComicViewHolder = ComicViewHolder(
        card = LdsCardItem(parent.context).apply {
            // Width is fixed to thumbnailWidth while height wraps the content, so every card gets
            // the same width.
            layoutParams = ViewGroup.LayoutParams(
                thumbnailWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        },
        server = server,
        owner = owner,
        onClickComic = onClickComic
    )
}
