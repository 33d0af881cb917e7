/*
 * Binds one comic to an LdsCardItem. It sets the thumbnail, the adult badge and the icon badges,
 * then a text block whose layout depends on the card type, and finally attaches a click listener
 * for that comic.
 */
package app.comic2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.JoinTransform
import app.cards.ComicCardBinding
import app.comment.CommentUtils
import app.home.list.AllProductItem
import app.home.list.BadgeIcon
import app.home.list.CardContent
import app.home.list.ThumbnailBadgeView
import app.home.list.ThumbnailType
import app.home.list.NormalItem
import app.layout.size.BadgeSize
import app.util2.MathUtils.selectBadge as valueIf
import com.lorvarix.comics.R
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import com.lorvarix.library.data.core.comic.Comic

class ComicCardViewHolder(
    val binding: ComicCardBinding,
    val onClick: Function1<Comic, Unit>,
    val ccdnHost: String,
    val cardType: ThumbnailType
) : RecyclerView.ViewHolder(binding.rootView as ConstraintLayout) {

    fun bind(comic: Comic) {
        val card = binding.card as LdsCardItem
        card.setThumbnail(comic.getTallThumbnail(ccdnHost).toString())
        card.setAdultBadgeVisible(CommentUtils.hasAdultBadge(comic.badges))
        // listOfNotNull drops any null results from valueIf, keeping the order original, free,
        // pre-release.
        card.setIconBadges(listOfNotNull(
            valueIf(CommentUtils.hasOriginalBadge(comic.badges), BadgeIcon.ORIGINAL),
            valueIf(CommentUtils.hasFreeBadge(comic.badges), BadgeIcon.FREE),
            valueIf(CommentUtils.hasPreReleaseBadge(comic.badges), BadgeIcon.PRE_RELEASE)))
        // ALL_PRODUCT cards show title, artists and badge labels. Every other type uses
        // NormalItem, which adds the genre and a completion label.
        val target: CardContent = when (cardType) {
            ThumbnailType.ALL_PRODUCT -> {
                AllProductItem(comic.title,
                    comic.artistsNames.joinToString(", ", transform = JoinTransform(20)),
                    CommentUtils.badgeLabels(comic.badges),
                    BadgeSize.Medium)
            }
            else -> {
                NormalItem(comic.title,
                    comic.artistsNames.joinToString(", ", transform = JoinTransform(21)),
                    comic.genre,
                    if (comic.properties?.completed == true) (binding.rootView as ConstraintLayout).context.getString(R.string.badge_complete) else "",
                    CommentUtils.badgeLabels(comic.badges),
                    BadgeSize.Medium)
            }
        }
        (card.cardView as ThumbnailBadgeView).bind(target)
        // A new listener is attached on each bind, so a recycled holder reports the comic it
        // currently shows.
        card.setOnClickListener(ComicCardClickListener(this, comic))
    }
}
