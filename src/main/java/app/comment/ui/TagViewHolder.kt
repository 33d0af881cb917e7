/*
 * Exposes a tag row's root ConstraintLayout and text view; unlike the other holders, it carries no
 * lifecycle owner or callback.
 */
package app.comment.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.HeaderBinding2
import com.google.android.material.textview.MaterialTextView

class TagViewHolder(binding: HeaderBinding2) : RecyclerView.ViewHolder(binding.root) {
    val container: ConstraintLayout = binding.rootLayout
    val tagText: MaterialTextView = binding.textView
}
