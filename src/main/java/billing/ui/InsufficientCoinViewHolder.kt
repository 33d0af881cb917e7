/*
 * Holds one row and exposes the binding's textView as sumText, which InsufficientCoinAdapter fills
 * or hides.
 */
package billing.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.TextBinding
import com.google.android.material.textview.MaterialTextView

internal class InsufficientCoinViewHolder(binding: TextBinding) :
    RecyclerView.ViewHolder(binding.root) {

        val sumText: MaterialTextView = binding.textView

}
