/*
 * Shows insufficient-coin counts as text rows. Each Int item goes to an InsufficientCoinViewHolder
 * built from TextBinding, whose text is a plural hint for positive counts.
 */
package billing.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.TextBinding
import com.lorvarix.comics.R

internal class InsufficientCoinAdapter(callback: DiffUtil.ItemCallback<Int>) :
    ListAdapter<Int, InsufficientCoinViewHolder>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsufficientCoinViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return InsufficientCoinViewHolder(
            TextBinding.inflate(layoutInflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: InsufficientCoinViewHolder, position: Int) {
        // runCatching turns a failing getItem into null, and the row is then left unchanged.
        kotlin.runCatching { getItem(position) }.getOrNull()?.let { sum ->
            val text = holder.sumText
            // Zero or negative counts hide the text. A count of 5 picks the plural form for 5 and
            // fills 5 into it.
            if (sum > 0) {
                text.isVisible = true
                text.text = text.resources.getQuantityString(R.plurals.billing_hint_insufficient_coins, sum, sum)
            } else {
                text.isVisible = false
            }
        }
    }
}
