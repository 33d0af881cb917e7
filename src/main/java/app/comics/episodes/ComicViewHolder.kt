/*
 * Holds one comic row's views from the generated binding, plus the settings and callback that
 * ComicListAdapter reads when binding the row.
 */
package app.comics.episodes

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import app.binding.ComicEpisodesDetailItemBinding
import app.lorvarix.common.ServerProvider
import ui.list.BindingViewHolder
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.library.data.core.comic.Comic

/**
 * Every field is fixed at construction; the holder keeps no per-item state.
 */
class ComicViewHolder(
    binding: ComicEpisodesDetailItemBinding,
    val lifecycleOwner: LifecycleOwner,
    val server: ServerProvider,
    val thumbnailWidth: Int,
    val thumbnailHeight: Int,
    val thumbnailRadius: Int,
    val actionCallback: (comic: Comic) -> Unit,
) : BindingViewHolder(binding) {

    /**
     * Clicks on this view, not the whole row, drive the comic callback.
     */
    val actionView: View = binding.comicEpisodesDetailItemAction
    val thumbnailView: AppCompatImageView = binding.comicEpisodesDetailItemThumbnail
    val badgeFirstView: AppCompatImageView = binding.comicEpisodesDetailItemBadgeFirst
    val badgeSecondView: AppCompatImageView = binding.comicEpisodesDetailItemBadgeSecond
    val badgeAdultView: AppCompatImageView = binding.comicEpisodesDetailItemAdult
    val titleView: MaterialTextView = binding.comicEpisodesDetailItemTitle
    val artistsView: MaterialTextView = binding.comicEpisodesDetailItemArtists

    /**
     * Nothing is freed here; click jobs are cancelled by the adapter on rebind.
     */
    override fun release() = Unit
}
