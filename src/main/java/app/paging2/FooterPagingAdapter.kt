/*
 * Paged list adapter that adds one footer row after the items while an observed LiveData flag is
 * true. Each flag value goes to invalidate, which compares it with the stored hasFooter, updates
 * that field and sends the matching insert, remove or change notification. getItemCount and
 * getItemViewType read the same field, so the footer is always the last position. Subclasses
 * supply the item and footer view holders, and attachRecyclerView registers a ScrollToTopObserver
 * for a given list.
 */
package app.paging2

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ui.list.BindingViewHolder
import ui.list.PagedViewAdapter

abstract class FooterPagingAdapter<T : Any>(
        private val itemViewType: Int,
        private val footerViewType: Int,
        owner: LifecycleOwner,
        isPagingState: LiveData<Boolean>,
        callback: DiffUtil.ItemCallback<T>
) : PagedViewAdapter<T>(callback) {

    private var hasFooter = false

    init {
        // Removes every observer that this owner already has on the flag before adding this one,
        // so earlier observers under the same owner stop getting updates.
        isPagingState.removeObservers(owner)
        isPagingState.observe(owner) {
            invalidate(it)
        }
    }

    abstract fun createItemViewHolder(parent: ViewGroup): BindingViewHolder
    abstract fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder


    fun attachRecyclerView(view: RecyclerView) {
        registerAdapterDataObserver(ScrollToTopObserver(view))
    }

    private fun invalidate(hasFooter: Boolean) {
        when {
            this.hasFooter && hasFooter ->
                notifyItemChanged(itemCount - 1)
            !this.hasFooter && !hasFooter -> {
                // do nothing
            }
            // The field is set before notifying, so itemCount already includes the footer; for
            // example, 5 items give a count of 6 and an insertion at position 5.
            !this.hasFooter && hasFooter -> {
                this.hasFooter = hasFooter
                notifyItemInserted(itemCount - 1)
            }
            // The field is cleared first, so itemCount drops to the item count, which is the
            // footer's old position; for example, 5 items remove position 5.
            this.hasFooter && !hasFooter -> {
                this.hasFooter = hasFooter
                notifyItemRemoved(itemCount)
            }
        }
    }

    override fun getItemCount(): Int {
        val superCount = super.getItemCount()
        val footer = if (hasFooter) 1 else 0
        return superCount + footer
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            hasFooter && position == itemCount - 1 -> footerViewType
            else -> itemViewType
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return if (viewType == footerViewType) {
            createFooterViewHolder(parent)
        } else {
            createItemViewHolder(parent)
        }
    }
}
