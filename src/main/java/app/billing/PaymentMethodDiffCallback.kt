package app.billing

import androidx.recyclerview.widget.DiffUtil
import app.billing.state.PaymentMethodItem

class PaymentMethodDiffCallback : DiffUtil.ItemCallback<PaymentMethodItem>() {
    override fun areItemsTheSame(oldItem: PaymentMethodItem, newItem: PaymentMethodItem): Boolean {
        return oldItem.paymentMethod.id == newItem.paymentMethod.id
    }

    override fun areContentsTheSame(oldItem: PaymentMethodItem, newItem: PaymentMethodItem): Boolean {
        // The whole item is compared, so a change to the label, image, new flag or selection
        // rebinds the row.
        return oldItem == newItem
    }
}
