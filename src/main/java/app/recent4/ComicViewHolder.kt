/*
 * Holds the views of one recent-comic row plus the owner, server, thumbnail and badge sizes, and
 * action handler that the adapter reads while binding it. The click job for a holder is kept and
 * cancelled in the adapter's job map when the holder is rebound, so release has nothing to free.
 */
package app.recent4

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textview.MaterialTextView
import databinding.RecentBooksComicItemBinding
import ui.list.BindingViewHolder
import app.lorvarix.common.ServerProvider

class ComicViewHolder(
    b: RecentBooksComicItemBinding,
    val owner: LifecycleOwner,
    val server: ServerProvider,
    val thumbWidth: Int,
    val thumbHeight: Int,
    val badgeSize: Int,
    val callback: RecentBooksActionHandler,
) : BindingViewHolder(b) {
    /**
     * Its clicks are collected by the adapter and open this row's comic.
     */
    val actionView: View = b.recentBooksComicItemAction
    val thumbnailView: AppCompatImageView = b.recentBooksComicItemImage
    val badgeFirstView: AppCompatImageView = b.recentBooksComicItemBadgeFirst
    val badgeSecondView: AppCompatImageView = b.recentBooksComicItemBadgeSecond
    val adultView: AppCompatImageView = b.recentBooksComicItemAdult
    val titleView: MaterialTextView = b.recentBooksComicItemTitle
    val artistsView: MaterialTextView = b.recentBooksComicItemArtists
    val titleBadgesView: MaterialTextView = b.recentBooksComicItemTitleBadges

    override fun release() {}
}
