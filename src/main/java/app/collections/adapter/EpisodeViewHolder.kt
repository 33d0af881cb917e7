/*
 * Holds one episode row's views, taken once from DownloadBaseBinding when the holder is created,
 * together with configuration the adapter passes in. ContentsAdapter reads the owner, server and
 * thumbnail sizes from the holder while binding. It also hands the holder itself to its click and
 * download listeners, so these values travel with it. downloadJob keeps the row's click collector
 * between binds so the next bind can cancel it.
 */
package app.collections.adapter

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.binding.DownloadBaseBinding
import app.lorvarix.common.ServerProvider
import app.dispatch.SwitchFunction
import app.episodes.EpisodeActionReference
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.core.design_system_lds.components.button.DownloadButton
import kotlinx.coroutines.Job
import ui.list.BindingViewHolder

internal class EpisodeViewHolder(
    binding: DownloadBaseBinding,
    val owner: LifecycleOwner,
    val server: ServerProvider,
    val thumbWidth: Int,
    val thumbHeight: Int,
    val thumbScale: Int,
    val actionCallback: SwitchFunction,
    val onDownloadAction: EpisodeActionReference
) : BindingViewHolder(binding) {

    val rootLayout: ConstraintLayout = binding.collectionsItemRootLayout
    val downloadButton: DownloadButton = binding.btDownloadEpisode
    val downloadLayout: LinearLayout = binding.layoutDownloadEpisode
    val purchasedContainer: ConstraintLayout = binding.comicCollectionsContentItemPurchasedContainer
    val purchasedThumbnail: AppCompatImageView = binding.comicCollectionsContentItemPurchasedThumbnail
    val purchasedDescription: MaterialTextView = binding.comicCollectionsContentItemPurchasedDescription
    val purchaseContainer: ConstraintLayout = binding.comicCollectionsContentItemPurchaseContainer
    val purchaseDescription: MaterialTextView = binding.comicCollectionsContentItemPurchaseDescription
    val purchaseCoin: MaterialTextView = binding.comicCollectionsContentItemPurchaseCoin

    /**
     * Null until the adapter first binds an episode to this holder.
     */
    var downloadJob: Job? = null

    /**
     * No cleanup here; the click collector ends on the next bind or when the owner's lifecycle
     * ends.
     */
    override fun release() {}
}
