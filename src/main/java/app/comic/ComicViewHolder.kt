/*
 * Draws one comic in one of two modes: a design-system card with title, free-episode count and
 * badges, or a bare thumbnail image. The constructor fixes the card width once from the aspect
 * ratio. Later, bind picks the mode from the viewType string, shows one view and hides the other,
 * and wires that view's click to the comic.
 */
package app.comic

import app.comment.CommentUtils


import com.lorvarix.comics.R
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ComicThumbnailItemBinding
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.ViewCountIcon

import app.home.list.AspectRatio
import app.home.list.BadgeIcon
import app.home.list.ThumbnailType
import app.home.list.TitleEpisodeItem
import app.home.list.ThumbnailBadgeView
import app.extensions.loadImage
import app.download4.MiscUtils
import app.util2.MathUtils.selectBadge

class ComicViewHolder(
    val binding: ComicThumbnailItemBinding,
    val ccdnHost: String,
    val aspectRatio: AspectRatio,
    val onClick: (Comic) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Width is dp times screen density: R3x2 on a 2.0 density screen gives 276 × 2.0 = 552 px.
     * Reassigning the mutated layout params makes the card pick up the width, and nothing changes
     * when the card has no layout params yet.
     */
    init {
        // Card width in dp for the aspect ratio
        val widthDp =
            when (aspectRatio) {
                AspectRatio.R1x1 -> 140
                AspectRatio.R3x2 -> 276
                else -> 162
            }
        val card = binding.card
        val widthPx = card.context.resources.displayMetrics.density * widthDp
        card.layoutParams = card.layoutParams?.apply {
            this.width = widthPx.toInt()
        }
    }

    fun bind(comic: Comic, viewType: String) {
        // Only these three strings use the card; any other viewType falls through to the plain
        // thumbnail.
        when (viewType) {
            "comicTile",
            "comicWide",
            "comicPortrait",
            -> {
                val card = binding.card
                card.isVisible = true
                binding.thumbnail.isVisible = false
                card.rebuildCard(ThumbnailType.TITLE_EPISODE.ordinal, aspectRatio)
                card.setThumbnail(comic.getTallThumbnail(ccdnHost).toString())

                // Badge
                card.setAdultBadgeVisible(CommentUtils.isAdult(comic.badges))
                // listOfNotNull drops any null that selectBadge returns, keeping the remaining
                // badges in original, free, pre-release order.
                card.setIconBadges(
                    listOfNotNull(
                        selectBadge(CommentUtils.isMonopoly(comic.badges), BadgeIcon.ORIGINAL),
                        selectBadge(CommentUtils.isFree(comic.badges), BadgeIcon.FREE),
                        selectBadge(CommentUtils.isPreSubscribeEvent(comic.badges), BadgeIcon.PRE_RELEASE),
                    ),
                )

                (card.cardView as ThumbnailBadgeView).bind(
                    TitleEpisodeItem(
                        comic.title,
                        comic.episodeProperties?.episodesSizeForFree?.takeIf { size -> size != 0 }?.let {
                            // The subtitle is filled only when the free-episode count exists and
                            // is non-zero; a missing or zero count, or any failure formatting the
                            // resource, leaves it empty.
                            try {
                                itemView.context.getString(R.string.comic_episode_total_count, it)
                            } catch (e: Throwable) {
                                ""
                            }
                        } ?: "",
                        0L,
                        ViewCountIcon.DEFAULT,
                        false,
                    ),
                )
                card.setOnClickListener {
                    onClick(comic)
                }
            }

            else -> {
                // Each branch sets both views' visibility so a holder never shows the card and the
                // thumbnail at once.
                binding.card.isVisible = false
                val thumbnail = binding.thumbnail
                thumbnail.isVisible = true
                thumbnail.loadImage(
                    comic.getTallThumbnail(ccdnHost).toString(),
                    error = MiscUtils.getDrawableOrNull(R.drawable.error_28_white_alpha_50, thumbnail.context),
                )
                thumbnail.setOnClickListener {
                    onClick(comic)
                }
            }
        }
    }
}
