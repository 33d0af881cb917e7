package app.purchase

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import app.binding.ComicEpisodesContentsItemBinding
import app.lorvarix.common.ServerProvider
import app.dispatch.SwitchFunction
import app.episodes.EpisodeActionReference
import ui.list.BindingViewHolder
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.core.design_system_lds.components.button.DownloadButton
import com.lorvarix.core.design_system_lds.components.checkbox.LdsCheckbox

/**
 * Holds the views of one episode row together with the sizes, server and callbacks the adapter
 * reads while binding, so binding needs nothing beyond the holder.
 */
internal class EpisodeViewHolder(
    binding: ComicEpisodesContentsItemBinding,
    val lifecycleOwner: LifecycleOwner,
    val server: ServerProvider,
    val thumbnailWidth: Int,
    val thumbnailHeight: Int,
    val thumbnailCorner: Int,
    val actionCallback: SwitchFunction,
    val onDownloadAction: EpisodeActionReference,
) :
    BindingViewHolder(binding) {

    /**
     * Views are looked up once here, so each rebind of a recycled row only sets their state.
     */
    val itemActionView: View = binding.c
    val downloadEpisodeLayout: FrameLayout = binding.p
    val downloadEpisodeActionLayout: View = binding.q
    val downloadButton: DownloadButton = binding.a
    val selectAllCheckbox: LdsCheckbox = binding.b
    val viewedView: View = binding.n
    val lastViewedImage: AppCompatImageView = binding.k
    val thumbnailImage: AppCompatImageView = binding.l
    val freeBadgeImage: AppCompatImageView = binding.i
    val descriptionText: MaterialTextView = binding.g
    val titleText: MaterialTextView = binding.m
    val dateText: MaterialTextView = binding.f
    val freeText: MaterialTextView = binding.h
    val freeDividerText: MaterialTextView = binding.j
    val waitForFreeAtRentedText: MaterialTextView = binding.o
    val coinDescriptionText: MaterialTextView = binding.d
    val waitForFreeTriggerDescriptionText: MaterialTextView = binding.e

    /**
     * Nothing to free: the holder owns no resources beyond its views.
     */
    override fun release() {
        // do nothing
    }
}
