/*
 * Wraps a TextBinding4 row, exposing its text view and keeping the lifecycle owner and a plain
 * function callback that takes any nullable value.
 */
package app.comment.ui

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextBinding4
import com.google.android.material.textview.MaterialTextView

class FunctionActionViewHolder(
        binding: TextBinding4,
        owner: LifecycleOwner,
        actionCallback: (Any?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    val actionText: MaterialTextView = binding.textView
    val owner: LifecycleOwner = owner
    val actionCallback: (Any?) -> Unit = actionCallback

}
