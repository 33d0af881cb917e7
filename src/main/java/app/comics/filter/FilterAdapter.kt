/*
 * Shows OriginalFilterModel items as toggle-style text rows and tracks one selected item.
 * setSelectedItem is the only path that changes the selection: it refreshes the old and new rows
 * and reports a new non-null item to onItemSelected. Each holder keeps a reference back to this
 * adapter, and onBindViewHolder reads the current selection through it to choose bold text and the
 * enabled state.
 */
package app.comics.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.animation.DeferredTask
import app.binding.ToggleBinding
import app.comic2.CardClickListener
import app.comics.feed.ComicsEventHandler
import app.episode.StateMapper
import app.original.list.OriginalFilterModel
import app.util4.setTextAppearancePreservingColor
import ui.list.BindingViewHolder
import ui.list.HolderAdapter
import com.lorvarix.comics.R
import com.lorvarix.comics.view.component.LegacyFilterRecyclerView

class FilterAdapter(
    private val recyclerView: LegacyFilterRecyclerView,
    private val lifecycleOwner: LifecycleOwner,
    private val onItemSelected: ComicsEventHandler?,
    private val itemListener: StateMapper?
) : HolderAdapter() {

    private var selectedItem: OriginalFilterModel? = null
    /**
     * Assigning a new list doesn't notify the adapter here; rows change only when the caller
     * notifies.
     */
    var items: List<OriginalFilterModel> =listOf()

    fun setSelectedItem(value: OriginalFilterModel?) {
        // Equal values (by equals) are a no-op: no row is refreshed and no callback runs.
        if (value != selectedItem) {
            val oldItem = selectedItem
            selectedItem = value
            // With an empty list nothing is refreshed, but a non-null value is still reported
            // below.
            if (items.isNotEmpty()) {
                if (oldItem != null) {
                    val index = items.indexOf(oldItem)
                    if (index > -1) notifyItemChanged(index)
                }
                if (value != null) {
                    val index = items.indexOf(value)
                    if (index > -1) {
                        // Example: items [A, B, C], A selected, new value C: rows 0 and 2 are
                        // refreshed and a DeferredTask for index 2 is posted to run after the
                        // current message.
                        recyclerView.postDelayed(DeferredTask(recyclerView, index, null, 0), 0)
                        notifyItemChanged(index)
                    }
                }
            }

            // Clearing the selection with null refreshes the old row but calls no listener.
            value?.apply { onItemSelected?.invoke(this) }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates FilterViewHolder.
        holder as FilterViewHolder
        val item = items[position]
        val selected = item == holder.adapter.selectedItem
        (holder.binding as? ToggleBinding)?.run {
            val textView = textView
            textView.setTextAppearancePreservingColor(
                if (selected) R.style.Regular_Bold_14sp else R.style.Regular_Normal_14sp
            )
            setModel(item)
            setEnabled(selected)
            textView.setOnClickListener(CardClickListener(8, item, holder))
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ToggleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            with(textView) {
                // Background and text color are set once per created view, not on each bind.
                setBackgroundResource(R.drawable.support_original_filter_selector)
                setTextColor(ContextCompat.getColorStateList(parent.context, R.color.text_link_selector))
            }
        }
        return FilterViewHolder(binding, lifecycleOwner, this, itemListener)
    }

}
