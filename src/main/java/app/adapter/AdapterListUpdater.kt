package app.adapter

import androidx.paging.PagedList
import ui.list.PagedViewAdapter

/**
 * Observer body that hands each paged list to the adapter (kind 12: a list screen's rows).
 */
class AdapterListUpdater(private val adapter: PagedViewAdapter<*>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // A null list clears the rows.
        (adapter as PagedViewAdapter<Any>).submitList(value as PagedList<Any>?)
        return Unit
    }
}
