/*
 * Fills a recycled card with one Comic and ties the card's clicks to a coroutine flow. bind
 * rebuilds the card as a 2:3 recent-type thumbnail and sets the tall thumbnail built from
 * server.host(). It then sets the adult badge, the icon badges and a RecentItem holding the title,
 * the episode text and the badge labels. Each bind cancels the previous click job before launching
 * a new one in the owner's lifecycleScope, so a reused holder keeps one click collector, for its
 * current comic.
 */
package app.comic5

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.util2.MathUtils.selectBadge
import app.billing.flow.TransformFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.Job
import app.calendar.DispatchingCallback
import app.comment.CommentUtils
import app.comic2.badgeLabels
import app.episode2.EpisodeTextUtils
import app.home.list.AspectRatio
import app.home.list.BadgeIcon
import app.home.list.RecentItem
import app.home.list.ThumbnailBadgeView
import app.home.list.ThumbnailType
import app.lorvarix.common.ServerProvider
import app.layout.size.BadgeSize
import app.flow.throttleFirst
import app.flow.clicks
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import com.lorvarix.library.data.core.comic.Comic

class ComicViewHolder(
    val cardView : LdsCardItem,
    val server : ServerProvider,
    val owner : LifecycleOwner,
    val actionCallback : DispatchingCallback,
) : RecyclerView.ViewHolder(cardView)
{
    /**
     * Click collection started by the last bind; null until bind first runs.
     */
    private var clickJob : Job? = null
    
    /**
     * 最近見た作品のアイテムで、指定された[Comic]データをカードに設定(バインド)します。
     *
     * @param comic サムネイルの画像URL、バッジ、タイトル、エピソードの説明文が設定された[Comic]。
     * @return データを設定したカード。
     */
    fun bind(comic : Comic) : LdsCardItem = cardView.apply {
        rebuildCard(
            thumbnailType = ThumbnailType.RECENT.ordinal,
            ratioType = AspectRatio.R2x3,
        )
        
        setThumbnail(comic.getTallThumbnail(server.host()).toString())
        setAdultBadgeVisible(CommentUtils.isAdult(comic.badges))
        // filterNotNull drops the entries where selectBadge returned null. The remaining badges
        // keep the order original, free, pre-release.
        setIconBadges(
            badges = listOf(
                selectBadge(CommentUtils.isMonopoly(comic.badges), BadgeIcon.ORIGINAL),
                selectBadge(CommentUtils.isFree(comic.badges), BadgeIcon.FREE),
                selectBadge(CommentUtils.isPreSubscribeEvent(comic.badges), BadgeIcon.PRE_RELEASE),
            ).filterNotNull()
        )
        
        (cardView as ThumbnailBadgeView).bind(
            RecentItem(
                title = comic.title,
                episodeInfo = getEpisodeDescription(comic),
                badges = CommentUtils.badgeLabels(comic.badges),
                badgeSize = BadgeSize.Small,
            )
        )
        
        // Cancelling first stops a reused holder from still passing clicks to a
        // ComicDetailCoroutine built for the comic it showed before.
        clickJob?.cancel()
        clickJob = TransformFlow(
            clicks().throttleFirst(1000L),
            ComicDetailCoroutine(this@ComicViewHolder, comic, null),
            5,
        ).launchIn(owner.lifecycleScope)
    }
    
    /**
     * @param comic エピソードの説明文等が設定されたComic。
     * @return エピソードの説明文、もしくは空文字列。
     */
    private fun getEpisodeDescription(comic : Comic) : String
    {
        // Returns "" when episodeProperties, the last-viewed description or its type is null,
        // because both the description and the type are needed for formatting.
        return comic.episodeProperties?.run {
            val description = episodeDescriptionForLastViewed ?: return ""
            val type = comic.episodeProperties?.episodeTypeForLastViewed ?: return ""
            
            // The last-viewed description is passed together with its episode type.
            EpisodeTextUtils.formatDescription(
                type = type,
                resources = cardView.resources,
                description = description,
            )
        } ?: ""
    }
}
