/*
 * Holds one notice row, exposing the binding's textView as noticeText for the adapter to fill.
 */
package billing.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.TextBinding2
import com.google.android.material.textview.MaterialTextView

internal class BillingNoticeViewHolder(binding: TextBinding2) :
    RecyclerView.ViewHolder(binding.root) {

    val noticeText: MaterialTextView = binding.textView

}
