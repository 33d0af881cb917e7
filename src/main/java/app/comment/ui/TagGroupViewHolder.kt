package app.comment.ui

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerBinding3
import app.tagsearch2.ItemClickDispatcher
import com.google.android.material.textview.MaterialTextView

/**
 * Uses the ItemClickDispatcher from app.tagsearch2, not app.callback2. itemCallback is nullable, so
 * binding must cope without one.
 */
class TagGroupViewHolder(
    binding: RecyclerBinding3,
    val owner: LifecycleOwner,
    val itemCallback: ItemClickDispatcher?
) : RecyclerView.ViewHolder(binding.root) {
    val tagGroupTitle: MaterialTextView = binding.sepAvatarHelper
    val group: RecyclerView = binding.contentListView
}
