/*
 * Shows payment methods as rows through a ListAdapter that diffs them by item. Binding a row marks
 * it selected, shows either its image or its text label, and toggles the new badge. It also starts
 * a throttled click subscription that passes the method's id to the callback. Subscriptions are
 * kept per holder, so each rebind cancels the previous one before starting another.
 */
package app.billing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.TitleRowBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import app.billing.state.PaymentMethodItem
import app.extensions.loadImage
import app.flow.throttleFirst
import app.flow.clicks

class PaymentMethodAdapter(
    val lifecycleOwner: LifecycleOwner,
    val actionCallback: (Any?) -> Any?
) : ListAdapter<PaymentMethodItem, RecyclerView.ViewHolder>(PaymentMethodDiffCallback()) {

    /**
     * Holds at most one live click job per holder; the entry is replaced every time that holder is
     * bound.
     */
    private val clickJobs = mutableMapOf<RecyclerView.ViewHolder, Job>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = LayoutInflater.from(parent.context)
        val binding = TitleRowBinding.inflate(viewHolder, parent, false)
        return PaymentMethodViewHolder(binding, lifecycleOwner, actionCallback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds PaymentMethodViewHolder.
        val paymentMethodHolder = holder as PaymentMethodViewHolder
        // An out-of-range position is ignored rather than thrown
        val itemView = runCatching { getItem(position) }.getOrNull() ?: return
        with(paymentMethodHolder) {
            // Selection is shown only through the container's activated state.
            clickableContainer.isActivated = itemView.isSelected

            val paymentMethod = itemView.paymentMethod
            // An empty image string shows the text label. Any other value hides the label, and the
            // block below loads the image instead, so exactly one of the two is visible.
            if (paymentMethod.image.isEmpty()) {
                label.visibility = View.VISIBLE
                label.text = paymentMethod.label
            } else {
                label.visibility = View.GONE
            }

            if (paymentMethod.image.isNotEmpty()) {
                image.visibility = View.VISIBLE
                image.loadImage(paymentMethod.image)
            } else {
                image.visibility = View.GONE
            }

            newBadge.visibility = if (paymentMethod.isNew) View.VISIBLE else View.GONE
            // Repeat taps inside the throttle window after the first are dropped. Collection runs
            // in the owner's lifecycleScope, so it ends when the row is rebound or that owner is destroyed.
            clickJobs.remove(holder)?.cancel()
            // The lambda captures the item from this bind, so a click reports the id of whatever
            // row was bound at that moment.
            clickJobs[holder] = convertView.clicks()
                .throttleFirst(300L)
                .onEach { actionCallback(itemView.paymentMethod.id) }
                .launchIn(owner.lifecycleScope)
        }
    }
}
