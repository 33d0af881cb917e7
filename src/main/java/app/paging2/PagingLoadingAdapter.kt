/*
 * Paged list adapter with a fixed header at position 0 and a footer shown while an observed
 * LiveData flag is true. The observer stores the new flag before it notifies. getItemCount and
 * getItemViewType read the same field, so the header and footer positions always follow the
 * current flag. Subclasses supply the header, item and footer view holders, and onCreateViewHolder
 * picks among them by view type.
 */
package app.paging2

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ui.list.BindingViewHolder
import ui.list.PagedViewAdapter

abstract class PagingLoadingAdapter<T : Any>(
    private val headerViewType: Int,
    private val itemViewType: Int,
    private val footerViewType: Int,
    owner: LifecycleOwner,
    isPagingState: LiveData<Boolean>,
    callback: DiffUtil.ItemCallback<T>
) : PagedViewAdapter<T>(callback) {

    private var hasFooter = false

    init {
        // Removes every observer that this owner already has on the flag before adding this one.
        isPagingState.removeObservers(owner)
        isPagingState.observe(owner) { shouldShowFooter ->
            val hadFooter = hasFooter
            hasFooter = shouldShowFooter
            when (hadFooter) {
                true -> {
                    when (shouldShowFooter) {
                        true -> notifyItemChanged(itemCount - 1)
                        // hasFooter is already false, so the count is the items plus the header,
                        // and the removed footer sat at the item count plus one; for example, 5
                        // items remove position 6.
                        false -> notifyItemRemoved(super.getItemCount() + 1)
                    }
                }
                false -> {
                    when (shouldShowFooter) {
                        // The new footer goes after the header and the items; for example, 5 items
                        // insert at position 6, which is now the last position.
                        true -> notifyItemInserted(super.getItemCount() + 1)
                        // With no footer before or after, the last row is still refreshed; when
                        // the list is empty, that row is the header.
                        false -> notifyItemChanged(itemCount - 1)
                    }
                }
            }
        }
    }

    abstract fun createHeaderViewHolder(parent: ViewGroup): BindingViewHolder
    abstract fun createItemViewHolder(parent: ViewGroup): BindingViewHolder
    abstract fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder

    override fun getItemCount(): Int {
        val superCount = super.getItemCount()
        val footer = when {
            // Two extra rows with the footer (header and footer), and one without it (header
            // only).
            hasFooter -> 2
            else -> 1
        }
        return superCount + footer
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> headerViewType
            hasFooter && position == itemCount - 1 -> footerViewType
            else -> itemViewType
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return when (viewType) {
            headerViewType -> createHeaderViewHolder(parent)
            footerViewType -> createFooterViewHolder(parent)
            else -> createItemViewHolder(parent)
        }
    }
}
