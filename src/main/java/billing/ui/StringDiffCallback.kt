package billing.ui

import androidx.recyclerview.widget.DiffUtil

/**
 * Two strings count as the same item with the same contents only when they are equal.
 */
internal class StringDiffCallback : DiffUtil.ItemCallback<String>() {

    override fun areItemsTheSame(source: String, target: String): Boolean {
        return source == target
    }

    override fun areContentsTheSame(source: String, target: String): Boolean {
        return source == target
    }
}
