/*
 * Lets the list diff sections: a matching id means the same row, and full equality decides whether
 * it needs rebinding.
 */
package app.search.publishers

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.Section

class SectionDiffCallback : DiffUtil.ItemCallback<Section<*>>() {
    override fun areItemsTheSame(source: Section<*>, target: Section<*>) = source.id == target.id

    override fun areContentsTheSame(source: Section<*>, target: Section<*>) = source == target
}
