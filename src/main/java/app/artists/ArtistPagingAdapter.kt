/*
 * Shows paged artists as rows built from the publisher item layout, each with the artist name and
 * tap handling passed to onClick. Each holder gets the lifecycle owner and callback when it is
 * created. On bind, the adapter reads the item, sets the title and replaces that holder's
 * click-collection job, which it keeps in a map keyed by holder.
 */
package app.artists


import com.lorvarix.comics.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import app.binding.PublisherItemBinding
import app.flow.throttleFirst
import app.flow.clicks
import com.lorvarix.library.data.core.artist.Artist
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ArtistPagingAdapter(
    val lifecycleOwner: LifecycleOwner,
    val onClick: (Artist) -> Unit
) : PagingDataAdapter<Artist, PublisherItemViewHolder>(ArtistDiffCallback()) {
    /**
     * One click job per holder: cancelling the previous job on rebind stops a recycled row from
     * still sending taps for the artist it showed before.
     */
    private val clickJobs = HashMap<PublisherItemViewHolder, Job>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PublisherItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val item: PublisherItemBinding = PublisherItemBinding.inflate(inflater, parent, false)
        return PublisherItemViewHolder(item, lifecycleOwner, onClick)
    }
    override fun onBindViewHolder(holder: PublisherItemViewHolder, position: Int) {
        // Any exception from getItem is treated like a null placeholder, and the row is then left
        // as it was.
        val item: Artist? = try {
            getItem(position)
        } catch (ex: Throwable) {
            null
        }
        item?.let {
            holder.title.text = item.name
            // Clicks within 1000 ms of the last accepted one are dropped; collection stops when
            // the owner's lifecycle is destroyed or the holder is bound again.
            clickJobs.remove(holder)?.cancel()
            clickJobs[holder] = holder.action.clicks().throttleFirst(1000L)
                .onEach { holder.onClick(item) }
                .launchIn(holder.owner.lifecycleScope)
        }
    }
}
