/*
 * Shows tag filters as selectable titles, diffed by tag id. Each row is an ActionViewHolder
 * carrying the lifecycle owner and callback dispatcher. Each bind restyles the title from the
 * selected and new flags, then swaps the row's click collector: clicks, throttled to one per
 * second, go to SearchCallbackInvoker with the holder and its current filter, on the holder
 * owner's lifecycle scope.
 */
package app.tagsearch2

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.TitleBinding2
import app.callback2.CallbackDispatcher
import app.comment.ui.ActionViewHolder
import app.comment.ui.SearchCallbackInvoker
import app.tagsearch.Filter
import app.flow.throttleFirst
import app.util4.setTextAppearancePreservingColor
import app.flow.clicks
import app.view.flash
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import java.util.WeakHashMap
import com.lorvarix.comics.R

class TagFilterAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val listener: CallbackDispatcher
)  : ListAdapter<Filter, RecyclerView.ViewHolder>(TagFilterItemDiff()) {
    /**
     * One click job per holder, so a rebind can cancel the collector left from the holder's
     * previous filter; weak keys keep this map from holding on to holders that are discarded.
     */
    private val clickJobs = WeakHashMap<RecyclerView.ViewHolder, Job>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<TitleBinding2>(inflater, R.layout.layout_arcade_genre_item, parent, false)
        return ActionViewHolder(binding, lifecycleOwner, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ActionViewHolder
        // A position that getItem rejects leaves the row as it was instead of throwing.
        val item = runCatching { getItem(position) }.getOrNull() ?: return
        val tag = item.tag
        val label = tag.label
        val title = holder.actionText
        title.text = label
        val isSelected = item.selected
        title.isSelected = isSelected
        title.setTextAppearancePreservingColor(if (isSelected) R.style.BadgeTitle else R.style.SemiBoldNoToneTitle)
        // isNew is compared with true, so a null flag counts as not new and clears the end
        // drawable.
        val new = tag.isNew == true
        if (new) {
            title.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(title.context, R.drawable.ic_search_tag), null)
        } else {
            title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        if (isSelected) {
            // 2dp and 4dp become whole pixels for this display before flash receives them as
            // floats; an unselected row is flashed with zeros instead.
            val hp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, title.resources.displayMetrics).toInt()
            val vp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, title.resources.displayMetrics).toInt()
            title.flash(hp.toFloat(), vp.toFloat(), R.color.white)
        } else {
            title.flash(0f, 0f, R.color.white)
        }
        // Cancelling first stops the old collector from firing for the filter this holder showed
        // before; without it one tap could invoke both the old and the new filter.
        clickJobs[holder]?.cancel()
        clickJobs[holder] = title.clicks()
            .throttleFirst(1000L)
            .onEach(SearchCallbackInvoker(holder, item, null) as suspend (Unit) -> Unit)
            .launchIn(holder.owner.lifecycleScope)
    }

}
