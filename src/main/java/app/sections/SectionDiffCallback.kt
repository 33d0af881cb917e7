/*
 * Matches sections by id for identity and by equals for contents, so a changed section keeping its
 * id rebinds in place.
 */
package app.sections

import androidx.recyclerview.widget.DiffUtil

import com.lorvarix.library.data.core.Section

class SectionDiffCallback : DiffUtil.ItemCallback<Section<*>>() {
    override fun areItemsTheSame(source: Section<*>, target: Section<*>): Boolean = source.id == target.id
    override fun areContentsTheSame(source: Section<*>, target: Section<*>): Boolean = source == target
}
