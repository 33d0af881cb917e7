/*
 * Holds the views of one episode row, taken from its layout binding, together with settings the
 * adapter passes in at creation and reads back during each bind. It keeps no per-episode data
 * itself; click collectors are kept by the adapter, not here.
 */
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
     * The view whose clicks the adapter collects and throttles.
     */
    val itemActionView: View = binding.view19
    /**
     * The frame that holds the download area, hidden together with it.
     */
    val downloadEpisodeLayout: FrameLayout = binding.frameLayout9
    /**
     * Gets a click listener in each bind that shows the download controls.
     */
    val downloadEpisodeActionLayout: View = binding.view20
    val downloadButton: DownloadButton = binding.downloadButton10
    /**
     * Despite its name, it is each row's own selection checkbox.
     */
    val selectAllCheckbox: LdsCheckbox = binding.ldsCheckbox1
    val viewedView: View = binding.view3
    val lastViewedImage: AppCompatImageView = binding.appCompatImageView4
    val thumbnailImage: AppCompatImageView = binding.appCompatImageView5
    val freeBadgeImage: AppCompatImageView = binding.appCompatImageView6
    val descriptionText: MaterialTextView = binding.materialTextView7
    val titleText: MaterialTextView = binding.materialTextView8
    val dateText: MaterialTextView = binding.materialTextView12
    val freeText: MaterialTextView = binding.materialTextView14
    val freeDividerText: MaterialTextView = binding.materialTextView13
    val waitForFreeAtRentedText: MaterialTextView = binding.materialTextView18
    val coinDescriptionText: MaterialTextView = binding.materialTextView16
    val waitForFreeTriggerDescriptionText: MaterialTextView = binding.materialTextView17

    /**
     * Has nothing to free, since the holder starts no work of its own.
     */
    override fun release() {
        // do nothing
    }
}
