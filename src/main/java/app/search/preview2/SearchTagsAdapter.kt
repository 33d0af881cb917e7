/*
 * Shows search-preview tags in a list, one label row for each tag. onCreateViewHolder builds
 * TagViewHolders that carry the lifecycle owner and the query view model. onBindViewHolder uses
 * them to start a throttled click collector, to mark the current query inside the tag's
 * description, and to put a Model into the row binding.
 */
package app.search.preview2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.LabelRowBinding
import app.flow.throttleFirst
import app.query.SearchViewModel
import app.flow.clicks
import com.lorvarix.library.core.text.spanColor
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.list.BindingViewHolder
import ui.list.HolderAdapter
import com.lorvarix.comics.R

class SearchTagsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val queryViewModel: SearchViewModel,
    private val tags: List<Tag>
) : HolderAdapter() {

    /**
     * Holds one running click job per holder, and each rebind replaces it.
     */
    private val clickJobs = mutableMapOf<BindingViewHolder, Job>()

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only creates TagViewHolders.
        val viewHolder = holder as TagViewHolder
        val tag = tags[position]

        // Taps within 1000 ms of an accepted tap are dropped. Collection lasts until the row is
        // bound again or the owner's lifecycle scope ends.
        clickJobs.remove(viewHolder)?.cancel()
        clickJobs[viewHolder] = viewHolder.actionLayout.clicks()
            .throttleFirst(1000L)
            .onEach(OpenTagDetailCoroutine(viewHolder, tag, null) as suspend (Unit) -> Unit)
            .launchIn(viewHolder.owner.lifecycleScope)

        // The current query input must be a String or the cast throws. It goes to spanColor
        // together with the primary colour.
        viewHolder.tagView.text = tag.description.spanColor(
            viewHolder.queryViewModel.queryInputData.value as String,
            ContextCompat.getColor(viewHolder.tagView.context, R.color.colorPrimary)
        )

        (viewHolder.binding as? LabelRowBinding)?.apply {
            // A missing genre becomes an empty string and a missing adult flag becomes false, so
            // the layout never gets nulls. executePendingBindings applies these values now rather
            // than on the next frame.
            state = Model(tag.genreLabel ?: "", tag.adult ?: false)
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .run { LabelRowBinding.inflate(this, parent, false) }
        return TagViewHolder(view, lifecycleOwner, queryViewModel)
    }
}
