package app.billing

import androidx.recyclerview.widget.DiffUtil
import app.billing.state.PaymentMethodItem

class PaymentMethodDiffCallback : DiffUtil.ItemCallback<PaymentMethodItem>() {
    override fun areItemsTheSame(oldItem: PaymentMethodItem, newItem: PaymentMethodItem): Boolean {
        return oldItem.paymentMethod.id == newItem.paymentMethod.id
    }

    override fun areContentsTheSame(oldItem: PaymentMethodItem, newItem: PaymentMethodItem): Boolean {
        // Only the id and the selection are compared, so a change to only the label, image or new
        // flag does not rebind the row.
        return oldItem.paymentMethod.id == newItem.paymentMethod.id && oldItem.isSelected == newItem.isSelected
    }
}
