/*
 * Wraps a TitleOnlyBinding row for a RecyclerView, exposing its title text view and carrying a
 * lifecycle owner and an ActionLambda rather than a CallbackDispatcher.
 */
package app.comment.ui

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.TitleOnlyBinding
import app.ui.consent.ActionLambda
import com.google.android.material.textview.MaterialTextView

class ButtonViewHolder(
    binding: TitleOnlyBinding,
    val owner: LifecycleOwner,
    @JvmField val actionCallback: ActionLambda
) : RecyclerView.ViewHolder(binding.root) {
    val actionText: MaterialTextView = binding.titleView

}
