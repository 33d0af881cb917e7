/*
 * Holds one comic row and exposes the views that ComicAdapter wires for clicks and badges.
 * buildModel turns a Comic and the view model's current state into a Model for data binding. It
 * reads loading and orderState only when called, so a later change to either shows only after the
 * row is rebound.
 */
package app.comic.view

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.badge2.BadgeType
import app.binding.EpisodeItemBinding2
import app.comment.CommentUtils
import app.image.ComicThumbnail
import app.image.ImageSize
import app.lorvarix.common.ServerProvider
import app.subscriptions.ComicSubscriptionsViewModel
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import ui.list.BindingViewHolder

class ComicViewHolder(
    binding: EpisodeItemBinding2,
    val server: ServerProvider,
    val owner: LifecycleOwner,
    val presenter: ComicSubscriptionsViewModel,
    val adapter: ComicAdapter
) : BindingViewHolder(binding) {

    val actionView: ConstraintLayout = binding.subscriptionsItemAction
    val selectedActionView: ConstraintLayout = binding.subscriptionsItemSelectedAction
    val notificationView: AppCompatImageView = binding.subscriptionsItemNotification
    val badgeFirstView: AppCompatImageView = binding.subscriptionsItemBadgeFirst
    val badgeSecondView: AppCompatImageView = binding.subscriptionsItemBadgeSecond

    /**
     * Nothing to free here; the adapter cancels this row's click jobs when the holder is rebound.
     */
    override fun release() {}

    fun buildModel(item: Comic): Model {
        val props = item.properties
        val thumbnailed = props?.thumbnail == true
        // The thumbnail exists only when properties.thumbnail is true. Null properties give
        // thumbnailed false and a null thumbnail.
        val thumbnail = if (thumbnailed) {
            ComicThumbnail(server, ImageSize.Tall, item.id, item.updatedAt, R.drawable.bg_covergradient_gradient)
        } else {
            null
        }
        val badges = item.badges
        val adult = CommentUtils.matchesBadge(item.badges, BadgeType.ADULT)
        val title = item.title
        // Missing properties fall back to false or 0L, so Model holds no nulls for these fields.
        val notForSale = item.properties?.notForSale ?: false
        val completed = item.properties?.completed ?: false
        val publishedAt = item.properties?.publishedAt ?: 0L
        val episodeLastPublishedAt = item.episodeProperties?.episodePublishedAtForLastPublished ?: 0L
        // A null or missing loading value counts as false and becomes the model's
        // supportActionMode.
        val loading = presenter.loading.value as Boolean? ?: false
        // selected is true when the orderState list contains an equal Comic. A null list gives
        // false.
        val contains = (presenter.orderState.value as List<*>?)?.contains(item) ?: false
        val notification = item.notification ?: false
        return Model(
            thumbnailed, thumbnail, badges, adult, title, notForSale, completed,
            publishedAt, episodeLastPublishedAt, loading, contains, notification
        )
    }
}
