/*
 * Lists tags as text rows. Each holder is built with the clickHandler passed in, and taps on a
 * row's text run a TagSelectionInvoker for the tag bound to it. Each bind cancels the holder's
 * previous tap collection before starting a new one, so clickJobs keeps at most one job per
 * holder.
 */
package app.tagsearch2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextBinding4
import app.comment.ui.FunctionActionViewHolder
import app.comment.ui.TagSelectionInvoker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import app.flow.clicks
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class TagListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val clickHandler: (item: Tag) -> Any?,
) : ListAdapter<Tag, RecyclerView.ViewHolder>(TagDiffCallback()) {

    /**
     * Maps each holder to its live tap-collection job; a holder's entry is replaced on every bind
     * that finds an item.
     */
    private val clickJobs = HashMap<RecyclerView.ViewHolder, Job>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = TextBinding4.inflate(LayoutInflater.from(parent.context), parent, false)

        return FunctionActionViewHolder(binding, lifecycleOwner) { clickHandler(it as Tag) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as FunctionActionViewHolder
        // Cancelling first stops taps on a reused row from still reaching the tag it showed
        // before.
        clickJobs.remove(holder)?.cancel()

        // If getItem throws, item is null: no new collection starts, and the old job has already
        // been cancelled, so the row keeps its old text but ignores taps.
        val item = try {
            getItem(position)
        } catch (e: Throwable) {
            null
        }
        item?.let {
            holder.actionText.text = item.description
            // Taps are debounced by 1000 ms. Collection runs in the holder owner's lifecycleScope
            // and ends when the row is rebound or that scope is cancelled.
            clickJobs[holder] = holder.actionText.clicks().debounce(1000L)
                .onEach(
                    TagSelectionInvoker(holder, item, null) as suspend (Unit) -> Unit
                )
                .launchIn(holder.owner.lifecycleScope)
        }
    }
}
