/*
 * Tag strings serve as both identity and content, so two tags are the same item exactly when their
 * text is equal.
 */
package app.tag

import androidx.recyclerview.widget.DiffUtil

class TagDiffCallback : DiffUtil.ItemCallback<String>() {

    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
