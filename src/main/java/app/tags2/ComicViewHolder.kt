/*
 * Holds one row's views from BaseListItemBinding together with the adapter's shared settings, so
 * binding reads everything through the holder; owner supplies the lifecycleScope for the row's
 * click job.
 */
package app.tags2

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import app.binding.BaseListItemBinding
import app.lorvarix.common.ServerProvider

class ComicViewHolder(
    binding: BaseListItemBinding,
    val owner: LifecycleOwner,
    val server: ServerProvider,
    val imageWidth: Int,
    val imageHeight: Int,
    val cornerRadius: Int,
    val actionCallback: ComicActionCallback
) : RecyclerView.ViewHolder(binding.getRoot()) {

    /**
     * Click target whose throttled clicks the adapter forwards to actionCallback.
     */
    val actionView: View = binding.rankingDetailItemAction

    val thumbnailImage: AppCompatImageView = binding.tagDetailItemImage

    val badgeFirst: AppCompatImageView = binding.tagDetailItemBadgeFirst

    val badgeSecond: AppCompatImageView = binding.tagDetailItemBadgeSecond

    /**
     * Shown only when the comic's badges contain 'a'.
     */
    val adultBadge: AppCompatImageView = binding.tagDetailItemAdult

    val titleView: MaterialTextView = binding.tagDetailItemTitle

    val artistsView: MaterialTextView = binding.tagDetailItemArtists

    val genreView: MaterialTextView = binding.tagDetailItemGenre

    /**
     * Hidden unless the comic's properties report completed.
     */
    val completedView: MaterialTextView = binding.tagDetailItemCompleted

}
