/*
 * Holds one comic row's views, looked up once from its binding. It also keeps what the adapter
 * needs while binding: the lifecycle owner that scopes tap collection, the server that supplies
 * thumbnail hosts, the image sizing values and the action observer that receives taps.
 */
package app.recent

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import app.binding.ProfileHeaderBinding4
import app.lorvarix.common.ServerProvider
import com.google.android.material.textview.MaterialTextView
import ui.list.BindingViewHolder

/**
 * The constructor values are stored as given, in the order the adapter passes them.
 */
class RecentOriginalComicViewHolder(
    binding: ProfileHeaderBinding4,
    owner: LifecycleOwner,
    server: ServerProvider,
    placeholderResId: Int,
    thumbnailWidth: Int,
    thumbnailHeight: Int,
    actionCallback: RecentOriginalActionObserver) : BindingViewHolder(binding) {
    val owner: LifecycleOwner = owner
    val server: ServerProvider = server
    val placeholderResId: Int = placeholderResId
    val thumbnailWidth: Int = thumbnailWidth
    val thumbnailHeight: Int = thumbnailHeight
    val actionCallback: RecentOriginalActionObserver = actionCallback
    /**
     * Taps on this view, not on the whole row, are what the adapter forwards to the action
     * observer.
     */
    val actionView: View = binding.recentOriginalComicItemAction
    val thumbnailImage: AppCompatImageView = binding.recentOriginalComicItemImage
    val firstBadgeImage: AppCompatImageView = binding.recentOriginalComicItemBadgeFirst
    val secondBadgeImage: AppCompatImageView = binding.recentOriginalComicItemBadgeSecond
    val adultImage: AppCompatImageView = binding.recentOriginalComicItemAdult
    val titleText: MaterialTextView = binding.recentOriginalComicItemTitle
    val artistsText: MaterialTextView = binding.recentOriginalComicItemArtists
    val titleBadgesText: MaterialTextView = binding.recentOriginalComicItemTitleBadges

    /**
     * There is nothing to release here, because the adapter cancels the tap collector when the
     * holder is rebound.
     */
    override fun release() {}
}
