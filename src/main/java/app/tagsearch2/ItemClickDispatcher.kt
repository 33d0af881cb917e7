package app.tagsearch2

import androidx.recyclerview.widget.RecyclerView
import app.arcade.attendance.GenreAdapter
import app.arcade.attendance.TemplateAdapter
import app.comment.ui.TagGroupViewHolder
import app.tagsearch.Filter
import com.lorvarix.library.data.core.genre.GenreTemplates

/**
 * The kind picks the branch. 0 expects a Filter and a TagGroupViewHolder on a SectionListAdapter,
 * 1 expects a GenreDescription and an Int on a GenreAdapter, and any other value expects a
 * Template and an Int on a TemplateAdapter. Other types throw ClassCastException.
 */
class ItemClickDispatcher(private val kind: Int, private val target: RecyclerView.Adapter<*>) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val item = p1 as Filter
                val holder = p2 as TagGroupViewHolder
                (target as SectionListAdapter).apply { saveScrollState(holder);listener(item) }
            }
            1 -> {
                val item = p1 as GenreTemplates.GenreDescription
                val position = p2 as Int
                with(target as GenreAdapter) {
                    // Toggle by genre id: the genre is added if absent and removed if present.
                    val i = selected.indexOfFirst {
                        it.genre.id == item.genre.id
                    }.takeUnless { it == -1 }
                    if (i == null)
                        selected += item
                    else
                        selected.removeAt(i)
                    // Indices follow the order of genres, so a selected genre missing from genres
                    // is left out.
                    val selectedIndices = genres.withIndex().filter {
                        selected.firstOrNull { i -> i.genre.id == it.value.genre.id } != null
                    }.map { it.index }
                    notifyItemChanged(position)
                    onClick(selectedIndices)
                }
            }
            else -> {
                val item = p1 as GenreTemplates.Template
                val position = p2 as Int
                with(target as TemplateAdapter) {
                    // The previous template's index is null when nothing is selected or that
                    // template is no longer in templates.
                    val pv = selectedTemplate?.let { me -> templates.indexOfFirst { it.id == me.id }.takeUnless { it == -1 } }
                    // Tapping the template that is already selected does nothing, so selection is
                    // never cleared here.
                    if (pv == null || position != pv) {
                        selectedTemplate = item
                        pv?.let {
                            notifyItemChanged(it)
                        }
                        notifyItemChanged(position)
                        listener(position)
                    }
                }
            }
        }
        // The result is always Unit, whatever the branch.
        return Unit
    }

}
