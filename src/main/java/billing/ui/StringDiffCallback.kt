package billing.ui

import androidx.recyclerview.widget.DiffUtil

/**
 * Every pair of strings counts as the same item with the same contents.
 */
internal class StringDiffCallback : DiffUtil.ItemCallback<String>() {

    override fun areItemsTheSame(source: String, target: String): Boolean {
        return true
    }

    override fun areContentsTheSame(source: String, target: String): Boolean {
        return true
    }
}
