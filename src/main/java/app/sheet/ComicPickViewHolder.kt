/*
 * Holds the views of one pick row, taken from its binding, together with the lifecycle owner, the
 * server and the four click handlers. ComicPickAdapter reads all of these while binding the row.
 */
package app.sheet

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import app.binding.ComicEpisodePickContentsBinding
import app.lorvarix.common.ServerProvider
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.core.design_system_lds.components.button.LdsButton
import ui.list.BindingViewHolder

/**
 * subscribeAction removes the pick and unsubscribeAction changes the subscription. Both
 * are wired by ComicPickAdapter.
 */
class ComicPickViewHolder(
    binding: ComicEpisodePickContentsBinding,
    val owner: LifecycleOwner,
    val server: ServerProvider,
    val subscribeAction: PickItemHandler,
    val unsubscribeAction: PickItemHandler,
    val onComicClicked: PickActionHandler,
    val onEpisodeClicked: PickActionHandler,
) : BindingViewHolder(binding) {
    /**
     * Views are looked up once per holder here, so each bind only sets values on them.
     */
    val subscriptionText: MaterialTextView = binding.comicEpisodePickContentsSubscription
    val thumbnail: AppCompatImageView = binding.comicEpisodePickContentsThumbnail
    val newBadge: AppCompatImageView = binding.comicEpisodePickContentsNew
    val removeAction: AppCompatImageView = binding.comicEpisodePickContentsRemoveAction
    val adultBadge: AppCompatImageView = binding.comicEpisodePickContentsAdult
    val titleText: MaterialTextView = binding.comicEpisodePickContentsTitle
    val subscriptionAction: AppCompatImageView = binding.comicEpisodePickContentsSubscriptionAction
    val artistsText: MaterialTextView = binding.comicEpisodePickContentsArtists
    val genreText: MaterialTextView = binding.comicEpisodePickContentsGenre
    val episodeActionButton: LdsButton = binding.comicEpisodePickContentsEpisodeAction
    val comicActionButton: LdsButton = binding.comicEpisodePickContentsComicAction

    /**
     * Nothing to release here: the click collectors are kept and cancelled by the adapter through
     * bindJobs.
     */
    override fun release() {}
}
