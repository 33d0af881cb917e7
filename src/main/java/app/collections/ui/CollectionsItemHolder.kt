/*
 * Holds the views of one collections list row and converts a comic or novel into the Model the row
 * displays. The view fields only expose binding views under holder names. toItem builds the Model
 * and reads the presenter's current filterStatus and events values, so each Model reflects the
 * selection state at the moment it is built. The row's click handlers are passed in from outside.
 */
package app.collections.ui

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.badge2.BadgeType
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import app.comment.CommentUtils
import app.binding.ItemDetailBinding2
import app.lorvarix.common.ServerProvider
import app.collections2.NovelThumbnail
import app.collections.CollectionsViewModel2
import ui.list.BindingViewHolder
import app.image.ComicThumbnail
import app.image.ImageSize

class CollectionsItemHolder(
    binding: ItemDetailBinding2,
    val server: ServerProvider,
    val owner: LifecycleOwner,
    val presenter: CollectionsViewModel2,
    val onClickComicAction: CollectionsEventHandler,
    val onClickNovelAction: CollectionsEventHandler,
    val onClickPurchasedAction: CollectionsEventHandler
) : BindingViewHolder(binding) {

    val purchasedProgress: LinearProgressIndicator = binding.progress
    val purchasedPercent: MaterialTextView = binding.subtitleText
    val purchasedPercentMark: MaterialTextView = binding.countText
    val purchasedBadge: AppCompatImageView = binding.badgeIcon
    val purchasedInitializing: ConstraintLayout = binding.content
    val purchasedAction: MaterialButton = binding.actionButton
    val action: ConstraintLayout = binding.footer
    val selectedAction: ConstraintLayout = binding.root
    val badgeFirst: AppCompatImageView = binding.icon
    val badgeSecond: AppCompatImageView = binding.closeIcon

    /**
     * Does nothing, so the holder frees no resources of its own when released.
     */
    override fun release() {}

    /**
     * supportActionMode is true only when filterStatus holds exactly true, so null counts as
     * false. selected is true only when events contains this item, and a null events value gives
     * false.
     */
    fun Content.toItem(): Model =
        when (this) {
            is Comic -> {
                // Comics get a tall thumbnail with a fallback drawable, and a missing
                // last-published time becomes 0L.
                Model(
                    thumbnail = ComicThumbnail(
                        server,
                        ImageSize.Tall,
                        id,
                        updatedAt,
                        2131231066
                    ),
                    badges = badges,
                    adult = CommentUtils.matchesBadge(badges, BadgeType.ADULT),
                    title = title,
                    isCompleted = properties?.completed == true,
                    episodeLastPublishedAt = episodeProperties?.episodePublishedAtForLastPublished ?: 0L,
                    supportActionMode = presenter.filterStatus.value == true,
                    selected = presenter.events.value?.contains(this) == true
                )
            }

            is Novel -> {
                // Novels take completion and last-published time directly from their own fields.
                Model(
                    thumbnailForNovel = NovelThumbnail(
                        server,
                        id,
                        updatedAt
                    ),
                    badges = badges,
                    adult = CommentUtils.matchesBadge(badges, BadgeType.ADULT),
                    title = title,
                    isCompleted = isCompleted,
                    episodeLastPublishedAt = episodeLastPublishedAt,
                    supportActionMode = presenter.filterStatus.value == true,
                    selected = presenter.events.value?.contains(this) == true
                )
            }

            else -> throw IllegalArgumentException("Only novels and comics are supported.")
        }

}
