/*
 * Holds one tag row and exposes its clickable container and caption view, plus the lifecycle owner
 * and query view model the adapter uses when binding.
 */
package app.search.preview2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.binding.LabelRowBinding
import app.query.SearchViewModel
import com.google.android.material.textview.MaterialTextView
import ui.list.BindingViewHolder

class TagViewHolder(
    binding: LabelRowBinding,
    val owner: LifecycleOwner,
    val queryViewModel: SearchViewModel
) : BindingViewHolder(binding) {

    val actionLayout: ConstraintLayout = binding.searchPreviewTagsItemAction

    // The tag's name (the caption); the binding writes the genre into searchPreviewTagsItemTag.
    val tagView: MaterialTextView = binding.caption

    /**
     * The holder owns no resources of its own, so releasing it does nothing.
     */
    override fun release() = Unit
}
