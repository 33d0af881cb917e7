/*
 * Wraps a TitleBinding2 row for a RecyclerView, exposing its title text view and carrying the
 * lifecycle owner and CallbackDispatcher that bind code needs.
 */
package app.comment.ui

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.TitleBinding2
import app.callback2.CallbackDispatcher
import com.google.android.material.textview.MaterialTextView

class ActionViewHolder(
    binding: TitleBinding2,
    val owner: LifecycleOwner,
    @JvmField val actionCallback: CallbackDispatcher
) : RecyclerView.ViewHolder(binding.root) {
    val actionText: MaterialTextView = binding.titleView

}
