/*
 * Holds one comic card's views, taken once from the binding so onBindViewHolder can set them
 * directly. The owner, server, callback and the three spacing values travel with the holder. The
 * adapter reads the spacing values when it loads the thumbnail.
 */
package app.comics

import androidx.lifecycle.LifecycleOwner
import app.lorvarix.common.ServerProvider
import app.binding.HeaderInfoBindingBase
import ui.list.BindingViewHolder

internal class ComicViewHolder(
        binding: HeaderInfoBindingBase,
        val owner: LifecycleOwner,
        val server: ServerProvider,
        val spacingTop: Int,
        val spacingBottom: Int,
        val spacingSide: Int,
        val actionCallback: ComicListCallback
) : BindingViewHolder(binding)
{
        /**
         * Has nothing to release. The card's click job is cancelled by the adapter when it rebinds
         * the holder.
         */
        override fun release()
        {
        }

        val actionView = binding.restrictionsItemAction

        val imageView = binding.restrictionsItemImage

        val firstBadgeView = binding.restrictionsItemBadgeFirst

        val secondBadgeView = binding.restrictionsItemBadgeSecond

        val adultBadgeView = binding.restrictionsItemAdult

        val titleView = binding.restrictionsItemTitle

        val artistsView = binding.restrictionsItemArtists

        val genreView = binding.restrictionsItemGenre

        val publishersView = binding.restrictionsItemPublishers
}
