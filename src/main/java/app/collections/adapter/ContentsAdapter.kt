/*
 * Renders a comic's episodes as a RecyclerView list: one summary header row, then one row per
 * episode. getItemViewType picks a layout id for each position, onCreateViewHolder turns that id
 * into a HeaderViewHolder or an EpisodeViewHolder, and onBindViewHolder fills the holder from
 * comic, episodes and the two download maps. An episode row shows either a purchased layout, with
 * thumbnail and download button, or a purchase layout, with a price or status label. Assigning
 * downloadStates or downloadProgress notifies nothing, so callers must ask the adapter to rebind
 * afterwards.
 */
package app.collections.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.binding.DownloadBaseBinding
import app.binding.ProgressBinding7
import app.button.ContentType2
import app.lorvarix.common.ServerProvider
import app.dispatch.SwitchFunction
import app.episodes.EpisodeActionReference
import app.extensions.loadImage
import app.flow.throttleFirst
import app.comics.deserialization.EpisodeDownloadListener
import app.product.ActionClickListener
import app.download4.MiscUtils.getDrawableOrNull
import app.flow.clicks
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.Episode
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import playback.DownloadState
import ui.list.BindingViewHolder

/**
 * The thumbnail sizes, server and callbacks are passed unchanged to each EpisodeViewHolder, and
 * row binding reads them back from the holder.
 */
internal class ContentsAdapter(
    private val owner: LifecycleOwner,
    private val server: ServerProvider,
    private val thumbWidth: Int,
    private val thumbHeight: Int,
    private val thumbScale: Int,
    private val comic: Comic?,
    val episodes: List<Episode>?,
    private val actionCallback: SwitchFunction,
    private val onDownloadAction: EpisodeActionReference
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Download state per episode id; any id missing from the map is bound as DownloadState.IDLE.
     */
    var downloadStates: Map<Long, DownloadState> = emptyMap()

    /**
     * Download progress per episode id, read together with downloadStates; a missing id is bound
     * as 0.
     */
    var downloadProgress: Map<Long, Int> = emptyMap()

    override fun getItemCount(): Int {
        // With no comic, or with a null or empty episode list, the list shows nothing, not even
        // the header.
        if (comic == null || episodes.isNullOrEmpty()) return 0
        // The extra slot is the header, so three episodes give four items.
        return episodes.size + 1
    }

    /**
     * Layout ids double as view types, so onCreateViewHolder can compare viewType with the header
     * layout directly; only position 0 is the header.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < 1) R.layout.comic_collections_contents_header else R.layout.comic_collections_contents_item

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BindingViewHolder
        // This is the same guard as getItemCount, and it also lets the compiler treat comic and
        // episodes as non-null below.
        if (comic == null || episodes.isNullOrEmpty()) return

        when(viewHolder) {
            is HeaderViewHolder -> {
                // A null purchase count becomes 0, and the same number fills both the heading text
                // and the progress bar.
                val purchased = comic.purchased ?: 0
                viewHolder.descriptionView.text = viewHolder.descriptionView.resources?.getString(R.string.comic_download_heading_purchased, purchased) ?: ""
                viewHolder.progressView.progress = purchased
            }
            is EpisodeViewHolder -> {
                // Positions are shifted by the header, so position 1 binds episodes[0].
                val episode = episodes[position - 1]
                val episodeId = episode.id
                val downloadState = downloadStates[episodeId] ?: DownloadState.IDLE
                val progress = downloadProgress[episodeId] ?: 0

                // Only an explicit true counts as purchased; null properties or a null flag give
                // the locked purchase layout.
                val purchased = episode.properties?.purchased == true
                val thumbnailView = viewHolder.purchasedThumbnail
                val purchasedRoot = viewHolder.purchasedContainer
                val purchasedDescription = viewHolder.purchasedDescription
                // Holders are recycled, so each branch resets the image, text and visibility that
                // the other branch sets, and nothing carries over from the episode bound before.
                if (!purchased) {
                    thumbnailView.setImageResource(R.drawable.lock_with_opacity)
                    purchasedDescription.text = ""
                    purchasedRoot.isGone = true
                } else {
                    val thumbnail = episode.getCoverThumbnail(viewHolder.server.provide(), comic.id)
                    // A purchased episode with no cover thumbnail still shows the lock image.
                    if (thumbnail == null) {
                        thumbnailView.setImageResource(R.drawable.lock_with_opacity)
                    } else {
                        // The lock drawable also serves as the placeholder while the thumbnail
                        // loads.
                        val placeholder = getDrawableOrNull(R.drawable.lock_with_opacity, thumbnailView.context)
                        thumbnailView.loadImage(thumbnail, viewHolder.thumbWidth, viewHolder.thumbHeight, viewHolder.thumbScale, placeHolder = placeholder)
                    }
                    purchasedDescription.text = episode.description
                    purchasedRoot.isVisible = true
                }

                val purchaseRoot = viewHolder.purchaseContainer
                val purchaseDescription = viewHolder.purchaseDescription
                val purchaseCoin = viewHolder.purchaseCoin
                if (purchased) {
                    purchaseDescription.text = ""
                    purchaseCoin.text = ""
                    purchaseRoot.isGone = true
                } else {
                    // Expiry or not-for-sale on either the comic or the episode applies to this
                    // row.
                    val episodeExpired = comic.properties?.expired == true || episode.properties?.expired == true
                    val episodeNotForSale = comic.properties?.notForSale == true || episode.properties?.notForSale == true
                    purchaseDescription.text = episode.description
                    // The first matching case wins: an episode costing 5 coins in an expired comic
                    // shows the expired text, not the price, and a non-General episode with no
                    // coins shows the free text.
                    purchaseCoin.text = when {
                        episodeExpired -> purchaseCoin.resources.getString(R.string.update_product_expired)
                        episodeNotForSale -> purchaseCoin.resources.getString(R.string.update_product_not_for_sale)
                        episode.coin > 0 -> purchaseCoin.resources.getQuantityString(R.plurals.comic_viewer_coin_with_count, episode.coin, episode.coin)
                        episode.type == Episode.Type.General -> {
                            val freedAt = episode.properties?.freedAt
                            if (freedAt != null) {
                                purchaseCoin.resources.getQuantityString(R.plurals.comic_viewer_coin_with_count, episode.coin, episode.coin)
                            } else {
                                purchaseCoin.resources.getString(R.string.update_product_free)
                            }
                        }
                        else -> purchaseCoin.resources.getString(R.string.update_product_free)
                    }
                    purchaseRoot.isVisible = true
                }

                val downloadButton = viewHolder.downloadButton
                // Locked episodes get no download button, and the listener is cleared so a
                // recycled row cannot start a download.
                if (!purchased) {
                    downloadButton.isGone = true
                    downloadButton.listener = null
                } else {
                    downloadButton.isVisible = true
                    downloadButton.setType(ContentType2.COLLECTION)
                    // The button shows whatever downloadStates and downloadProgress held when this
                    // row was last bound.
                    downloadButton.updateState(downloadState, progress)
                    downloadButton.listener = EpisodeDownloadListener(viewHolder, episode)
                    viewHolder.downloadLayout.setOnClickListener(ActionClickListener(viewHolder, 19))
                }

                // Row clicks are throttled so repeated taps within a second are ignored.
                viewHolder.downloadJob?.cancel()
                // The earlier collector is cancelled first so a rebound holder stops acting on the
                // episode it showed before; the new one runs in the owner's lifecycleScope and
                // ends with that lifecycle.
                viewHolder.downloadJob = viewHolder.rootLayout.clicks().throttleFirst(1000L).map(
                    EpisodeViewAction(viewHolder, comic, episode, null) as suspend (Unit) -> Unit).launchIn(viewHolder.owner.lifecycleScope)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == R.layout.comic_collections_contents_header) {
            return HeaderViewHolder(ProgressBinding7.inflate(LayoutInflater.from(parent.context), parent, false), owner)
        }
        return EpisodeViewHolder(
            DownloadBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            owner, server, thumbWidth, thumbHeight, thumbScale, actionCallback, onDownloadAction)
    }
}
