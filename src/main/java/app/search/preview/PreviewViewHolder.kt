/*
 * Holds a profile row binding along with the server, lifecycle owner and query view model passed
 * in by the adapter. It exposes the row's root layout and text views under the names the adapter
 * binds to; the subtitle view carries artists and the caption view carries publishers.
 */
package app.search.preview

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.binding.ProfileRowBinding
import app.lorvarix.common.ServerProvider
import app.query.SearchViewModel
import app.tracker.SearchPreviewTracker
import com.google.android.material.textview.MaterialTextView
import ui.list.BindingViewHolder

class PreviewViewHolder(binding: ProfileRowBinding, server: ServerProvider, owner: LifecycleOwner, queryViewModel: SearchViewModel) : BindingViewHolder(binding) {
    val tracker = SearchPreviewTracker()
    val server = server
    val owner = owner
    val queryViewModel = queryViewModel
    val rootLayout: ConstraintLayout = binding.rootLayout
    val titleView: MaterialTextView = binding.titleView
    val artistsView: MaterialTextView = binding.subtitleView
    val publishersView: MaterialTextView = binding.captionView

    /**
     * Does nothing, so a click job started on this holder ends only when the adapter cancels it or
     * the owner's lifecycle ends.
     */
    override fun release() {}
}
