/*
 * Shows one horizontal row of tag filters per Group category inside a vertical list, and keeps
 * each row's scroll position across recycling. When a row is recycled, saveScrollState stores its
 * first visible item and that item's left edge under the row's title text. On bind, the pair
 * stored for the category is read back and applied once the inner list has taken its new filters.
 * Each inner RecyclerView gets its decoration and its TagFilterAltAdapter on its first bind only,
 * and later binds just submit new filters. Since bind writes the category into the title, the save
 * and restore keys match.
 */
package app.tagsearch2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.library.core.recyclerview.HorizontalItemDecoration
import app.binding.RecyclerBinding3
import app.callback2.CallbackDispatcher
import app.comment.ui.TagGroupViewHolder
import app.tagsearch.Group
import app.ui.consent.ActionLambda
import com.lorvarix.comics.R

internal class SectionListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    val listener: CallbackDispatcher,
) : ListAdapter<Group, RecyclerView.ViewHolder>(ResultItemDiffCallback()) {

    /**
     * Maps a row title to a pair of (first visible position, left edge in pixels). Entries are
     * only added or overwritten, never removed.
     */
    private val scrollPositions = mutableMapOf<String, Pair<Int, Int>>()

    fun saveScrollState(holder: TagGroupViewHolder) {
        val key = holder.tagGroupTitle.text.toString()
        val lm = holder.group.layoutManager as? LinearLayoutManager
        val pos = if (lm != null) {
            val first = lm.findFirstVisibleItemPosition()
            // The offset falls back to 0 when no view is found for the first visible position.
            val offset = lm.findViewByPosition(first)?.left ?: 0
            first to offset
        } else {
            0 to 0
        }

        scrollPositions[key] = pos
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Every holder is cast to TagGroupViewHolder, the only type onCreateViewHolder creates;
        // the scroll state is saved before super handles the recycle.
        saveScrollState(holder as TagGroupViewHolder)
        super.onViewRecycled(holder)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = RecyclerBinding3.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val clickHandler = ItemClickDispatcher(0, this)

        return TagGroupViewHolder(binding, lifecycleOwner, clickHandler)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as TagGroupViewHolder

        // If getItem throws, item is null, the bind is skipped, and the holder keeps whatever it
        // showed before.
        val item = try {
            getItem(position)
        } catch (e: Throwable) {
            null
        }

        item?.let {
            val scrollState = scrollPositions[item.category] ?: (0 to 0) // Retrieve scroll state
            holder.tagGroupTitle.text = item.category

            val group = holder.group
            // Checking the count stops decorations from piling up when a recycled holder is bound
            // again.
            if (group.itemDecorationCount < 1) {
                val res = group.resources
                val vs = HorizontalItemDecoration(
                    res,
                    R.dimen.margin_between_episode_horizontal,
                    R.dimen.margin_between_episode_horizontal,
                    R.dimen.margin_between_episode_vertical,
                    R.dimen.margin_between_episode_vertical,
                    R.dimen.margin_thumbnail_single,
                    R.dimen.margin_thumbnail_single,
                )
                group.addItemDecoration(vs)
            }

            // The inner adapter is created once per holder and reused on rebind, with item
            // animations turned off for the inner list.
            if (group.adapter == null) {
                group.itemAnimator = null

                val dispatcher = ActionLambda(holder, 17)
                group.adapter = TagFilterAltAdapter(
                    owner = holder.owner,
                    listener = dispatcher
                )
            }

            val adapter = group.adapter as? TagFilterAltAdapter

            // Scrolling runs in the submitList commit callback, after the new filters are in the
            // inner adapter. For example, a saved pair (3, 40) scrolls to item 3 at 40 minus the
            // first dimension's pixels. A pair (0, 40) subtracts the second dimension instead, and
            // (0, 0) scrolls to the start unshifted.
            adapter?.submitList(item.filters) {
                val row = (scrollState.first as Number).toInt()
                val column = (scrollState.second as Number).toInt()
                // No offset for the very start; otherwise the offset depends on whether the row is the first one
                val actualOffset =
                    if (row != 0) holder.group.resources.getDimensionPixelSize(2131166168)
                    else if (column != 0) holder.group.resources.getDimensionPixelSize(2131166163)
                    else 0
                (holder.group.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(row, column - actualOffset)
            }
        }
    }
}
