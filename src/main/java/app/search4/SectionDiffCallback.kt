/*
 * Diffing rule for section lists. A matching id marks the same row, and full equality decides
 * whether that row needs rebinding.
 */
package app.search4

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.Section

class SectionDiffCallback : DiffUtil.ItemCallback<Section<*>>() {
    override fun areContentsTheSame(oldItem: Section<*>, newItem: Section<*>): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Section<*>, newItem: Section<*>): Boolean {
        return oldItem.id == newItem.id
    }
}
