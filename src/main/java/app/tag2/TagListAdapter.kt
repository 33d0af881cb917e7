/*
 * Shows a fixed list of tags in a RecyclerView, using ImageTextBinding rows held by TagViewHolder.
 * On each bind it replaces the holder's click subscription with a new throttled click flow on the
 * row's root view. That flow runs in the owner's lifecycle scope. It then fills the binding with a
 * TagItemModel built from the tag at that position.
 */
package app.tag2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ImageTextBinding
import app.flow.clicks
import app.flow.throttle
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.list.BindingViewHolder
import ui.list.HolderAdapter

class TagListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val tags: List<Tag>,
    private val onClickTag: TagClickHandler
) : HolderAdapter() {

    /**
     * Keeps one live click job per holder. Recycled holders are bound again, so without this map a
     * single tap would report both the old and the new tag.
     */
    private val clickJobs = HashMap<TagViewHolder, Job>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val adapter = ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagViewHolder(adapter, lifecycleOwner, onClickTag)
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(viewHolder: BindingViewHolder, i: Int) {
        val holder = viewHolder as TagViewHolder
        val tag = tags[i]
        // The previous job for this holder is cancelled before the new one is stored.
        clickJobs.remove(holder)?.cancel()
        // Clicks are throttled with a 1000 ms window before the tag is passed to the handler.
        clickJobs[holder] = holder.itemRoot.clicks().throttle(1000L)
            .onEach { holder.onClickTag(tag) }
            .launchIn(holder.owner.lifecycleScope)
        val binding = holder.binding
        if (binding is ImageTextBinding) {
            // A missing genre label becomes an empty string, and a missing adult flag becomes
            // false.
            binding.item = TagItemModel(
                tag = tag.description,
                genre = tag.genreLabel.orEmpty(),
                adult = tag.adult ?: false
            )
            // Applies the new item at once, so the row does not show stale data until the next
            // frame.
            binding.executePendingBindings()
        }
    }
}
