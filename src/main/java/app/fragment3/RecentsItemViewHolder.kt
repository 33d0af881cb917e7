/*
 * Exposes a comic card's click and badge views to the adapter and turns a comic plus the
 * presenter's state into the card's display model.
 */
package app.fragment3

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.comment.CommentUtils
import app.badge2.BadgeType
import app.binding.BaseEpisodeItemBinding
import app.lorvarix.common.ServerProvider
import app.image.ComicThumbnail
import app.image.ImageSize
import app.recents.ComicRecentsViewModel as RecentsPresenter
import app.clock.Clock
import com.lorvarix.library.data.core.comic.Comic
import ui.list.BindingViewHolder

internal class RecentsItemViewHolder(binding: BaseEpisodeItemBinding, val server: ServerProvider, val owner: LifecycleOwner, val presenter: RecentsPresenter) : BindingViewHolder(binding) {
    val actionView: ConstraintLayout = binding.recentsItemAction

    val badgeFirstView: AppCompatImageView = binding.recentsItemBadgeFirst

    val badgeSecondView: AppCompatImageView = binding.recentsItemBadgeSecond

    val selectedActionView: ConstraintLayout = binding.recentsItemSelectedAction

    val viewState = Clock()

    override fun release() {}

    /**
     * Missing values fall back to defaults: no episode properties gives 0 for the last-viewed
     * time, a null recents value turns action mode off, and a null selection list means not
     * selected. Selection is tested with contains, so it relies on Comic equality.
     */
    fun createModel(comic: Comic): RecentsItemModel =
        RecentsItemModel(ComicThumbnail(server, ImageSize.Tall, comic.id, comic.updatedAt, 2131231066), comic.badges, CommentUtils.matchesBadge(comic.badges, BadgeType.ADULT), comic.title, comic.episodeProperties?.episodeViewedAtForLastViewed ?: 0L, presenter.recents.value as Boolean? ?: false, (presenter.selectedComics.value as List<*>?)?.contains(comic) ?: false)
}
