/*
 * Routes a card click to one of several handlers chosen by an integer type code. Each branch casts
 * the stored target and data to the types it expects. Some branches pass the click to a callback;
 * the others update a presenter or adapter and then rebind the row so the view changes at once.
 * The three constructor values must be paired consistently, because a mismatch only shows up as a
 * ClassCastException when the view is clicked.
 */
package app.comic2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.core.design_system_lds.components.video.LdsVideoPlayer
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import app.ads.DeviceInfoBinding
import app.binding.BaseEpisodeItemBinding
import app.binding.EpisodeItemBinding
import app.binding.ItemDetailBinding2
import app.collections.ui.CollectionsItemHolder
import app.binding.EpisodeItemBinding2
import app.comics.filter.FilterViewHolder
import app.comic.view.ComicViewHolder
import app.original.list.OriginalFilterModel
import app.fragment3.RecentsItemViewHolder
import app.tag.TagViewHolder
import app.video.VideoViewHolder
import app.video.videoPlayer
import app.video.tracking.BannerImage
import app.video.tracking.BannerUiData
import app.video.tracking.MainBannerTrackingData
import app.video.tracking.VideoEvent

/**
 * type selects the branch in onClick. target and data are kept as Any and only cast there, so
 * nothing is checked when the listener is built.
 */
class CardClickListener(
    private val type: Int,
    private val target: Any,
    private val data: Any
): View.OnClickListener {

    override fun onClick(view: View) {
        when(type) {
            2 -> {
                val target = target as TagViewHolder
                val data = data as String

                target.onTagClick.invoke(data)
            }

            // Type 4: target is a callback taking the banner data plus tracking data. The banner's
            // video URL becomes the target URL, or null when the banner has none, and the
            // timestamp is the moment of the click.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val target = target as (BannerUiData, MainBannerTrackingData) -> Unit
                val data = (data as BannerImage).data

                val event = MainBannerTrackingData(
                    event = VideoEvent.CtaClicked,
                    clientTimestamp = app.collections3.formatIsoInstant(System.currentTimeMillis()),
                    targetUrl = data.videoUrl?.toString(),
                    genre = data.genre
                )

                target.invoke(data, event)
            }

            // Type 5 toggles playback. The playing state is read from the target binding's player,
            // while pausing acts on the holder's own player.
            5 -> {
                val target = target as DeviceInfoBinding
                val holder = data as VideoViewHolder
                val state = (target.videoPlayer as LdsVideoPlayer).isPlaying

                // Only an isPlaying of exactly true takes the pause path, which sets resumePending
                // and clears playWhenReady. Any other value sets pendingPlay and rebinds the
                // holder.
                if(state == true) {
                    holder.resumePending = true

                    val videoPlayer = holder.binding.videoPlayer as LdsVideoPlayer
                    videoPlayer.player?.playWhenReady = false
                } else {
                    holder.pendingPlay = true

                    // The parent is null or not a RecyclerView once the item is detached, and
                    // bind then receives null.
                    val recyclerView = holder.itemView.parent as? RecyclerView
                    holder.bind(recyclerView)
                }
            }

            // Type 6 calls the target with no arguments and discards whatever it returns.
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val target = target as () -> Any
                val holder = data as VideoViewHolder

                target.invoke()
            }

            // Type 8: target is the filter model being chosen, and data is the holder whose
            // adapter owns the selection.
            8 -> {
                val target = target as OriginalFilterModel
                val holder = data as FilterViewHolder

                // The adapter's change callback fires only when a different filter is picked, so
                // reselecting the current filter raises no callback.
                holder.adapter.setSelectedItem(target)
            }

            9 -> {
                val target = target as CollectionsItemHolder
                val data = data as Content

                val host = target.presenter
                // The selection is toggled first (applyContent toggles by equality) so that the
                // model reflects the new state when the row is rebound.
                host.applyContent(data)

                val binding = target.binding
                // Only ItemDetailBinding2 rows are refreshed here. executePendingBindings applies
                // the new view model immediately rather than on the next frame.
                if(binding is ItemDetailBinding2) {
                    binding.setViewModel(with(target) { data.toItem() })
                    binding.executePendingBindings()
                }
            }

            // Type 11 follows the same order as type 9 for recents rows: update the presenter
            // first, then rebuild the row model with createModel.
            11 -> {
                val target = target as RecentsItemViewHolder
                val data = data as Comic

                // openComic toggles the comic's membership in the presenter's selectedComics.
                val host = target.presenter
                host.openComic(data)

                val binding = target.binding
                if(binding is BaseEpisodeItemBinding) {
                    binding.setItem(target.createModel(data))
                    binding.executePendingBindings()
                }
            }

            else -> {
                // Every type not matched above (1, 3, 7: CardClickListenerLibraryRepeats; 10, 12:
                // CardClickListenerOtherVersion), including negatives and anything over 12, lands here.
                val target = target as ComicViewHolder
                val data = data as Comic

                val host = target.presenter
                host.setComic(data)

                val binding = target.binding
                // As in the other branches, a row whose binding is some other type gets the
                // presenter change but no immediate rebind.
                if (binding is EpisodeItemBinding2) {
                    binding.setListViewModel(target.buildModel(data))
                    binding.executePendingBindings()
                }
            }
        }
    }
}
