/*
 * Holds the views of one payment-method row, taken once from the inflated binding. It also carries
 * the lifecycle owner, whose scope runs the row's click collection, and the action callback.
 */
package app.billing

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.TitleRowBinding
import com.google.android.material.textview.MaterialTextView

class PaymentMethodViewHolder(
    titleRowBinding2: TitleRowBinding,
    val owner: LifecycleOwner,
    val actionCallback: (Any?) -> Any?
) : RecyclerView.ViewHolder(titleRowBinding2.root) {

    val convertView: ConstraintLayout = titleRowBinding2.paymentMethodContainerAction
    /**
     * Same view as convertView: the adapter sets selection through this name and listens for
     * clicks through the other.
     */
    val clickableContainer : ConstraintLayout = convertView

    val label: MaterialTextView = titleRowBinding2.paymentMethodLabel

    val image: AppCompatImageView = titleRowBinding2.paymentMethodImage

    val newBadge: MaterialTextView = titleRowBinding2.paymentMethodNewBadge
}
