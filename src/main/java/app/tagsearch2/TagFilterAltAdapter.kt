/*
 * Alternate tag filter list with its own layout and diff callback. Rows are ButtonViewHolders
 * holding the owner and the ActionLambda listener. Binding sets label, selection style and new-tag
 * icon, then replaces the holder's click collector with one that throttles taps to one per second
 * and hands them to DismissInvoker with the holder and bound filter, on the holder owner's
 * lifecycle scope.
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
import app.binding.TitleOnlyBinding
import app.comment.ui.ButtonViewHolder
import app.comment.ui.DismissInvoker
import app.tagsearch.Filter
import app.ui.consent.ActionLambda
import app.flow.throttleFirst
import app.util4.setTextAppearancePreservingColor
import app.flow.clicks
import app.view.flash
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import java.util.WeakHashMap
import com.lorvarix.comics.R

class TagFilterAltAdapter(
    private val owner: LifecycleOwner,
    private val listener: ActionLambda
)  : ListAdapter<Filter, RecyclerView.ViewHolder>(TagFilterItemAltDiff()) {
    /**
     * Keyed by holder so each rebind can find and stop that holder's earlier collector; weak keys
     * drop entries for holders that are no longer referenced.
     */
    private val clickJobs = WeakHashMap<RecyclerView.ViewHolder, Job>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<TitleOnlyBinding>(inflater, R.layout.layout_arcade_genre_item_alt, parent, false)
        return ButtonViewHolder(binding, owner, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ButtonViewHolder
        // An out-of-range position returns early and leaves the previous content on the row.
        val item = runCatching { getItem(position) }.getOrNull() ?: return
        val tag = item.tag
        val label = tag.label
        val title = holder.actionText
        title.text = label
        val isSelected = item.selected
        title.isSelected = isSelected
        title.setTextAppearancePreservingColor(if (isSelected) R.style.BadgeTitle else R.style.SemiBoldNoToneTitle)
        val new = tag.isNew == true
        if (new) {
            title.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(title.context, R.drawable.ic_search_tag), null)
        } else {
            title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // Selected rows flash with 2dp and 4dp padding rounded down to pixels, e.g. 2dp at density
        // 1.5 gives 3 pixels; unselected rows pass zeros.
        if (isSelected) {
            val hp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, title.resources.displayMetrics).toInt()
            val vp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, title.resources.displayMetrics).toInt()
            title.flash(hp.toFloat(), vp.toFloat(), R.color.white)
        } else {
            title.flash(0f, 0f, R.color.white)
        }
        // Removing and cancelling the old job before adding the new one keeps a single active
        // collector per holder, so a recycled row never reports the filter it showed earlier.
        clickJobs.remove(holder)?.cancel()
        clickJobs[holder] = title.clicks()
            .throttleFirst(1000L)
            .onEach(DismissInvoker(holder, item, null) as suspend (Unit) -> Unit)
            .launchIn(holder.owner.lifecycleScope)
    }

}
