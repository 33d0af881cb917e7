package app.tagsearch2

import androidx.recyclerview.widget.RecyclerView
import app.comment.ui.TagGroupViewHolder
import app.tagsearch.Filter

/**
 * The kind picks the branch. 0 expects a Filter and a TagGroupViewHolder on a SectionListAdapter;
 * other types throw ClassCastException. Any other kind does nothing.
 */
class ItemClickDispatcher(private val kind: Int, private val target: RecyclerView.Adapter<*>) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val item = p1 as Filter
                val holder = p2 as TagGroupViewHolder
                (target as SectionListAdapter).apply { saveScrollState(holder);listener(item) }
            }
            else -> Unit
        }
        // The result is always Unit, whatever the branch.
        return Unit
    }

}
