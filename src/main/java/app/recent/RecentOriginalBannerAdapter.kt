/*
 * Shows a fixed list of banners as image items, one per position. Each bind starts a debounced
 * click collector in the holder owner's lifecycle scope that runs OpenBannerUrlAction for that
 * position's banner. The jobs are kept in a map keyed by holder, so rebinding a recycled holder
 * cancels its old collector before starting a new one.
 */
package app.recent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.binding.ImageItemBinding2
import app.image.Thumbnail
import app.lorvarix.common.ServerProvider
import ui.list.BindingViewHolder
import ui.list.HolderAdapter
import kotlinx.coroutines.flow.debounce
import app.flow.clicks
import com.lorvarix.library.data.core.banner.Banner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.lorvarix.comics.R

class RecentOriginalBannerAdapter(
    val server: ServerProvider,
    val lifecycleOwner: LifecycleOwner,
    val banners: List<Banner>
) : HolderAdapter() {

    /**
     * Holds at most one live click job per holder; an entry is replaced on the holder's next bind.
     */
    private val clickJobs = HashMap<BindingViewHolder, Job>()

    override fun getItemCount(): Int {
        return banners.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val viewHolder = holder as RecentOriginalBannerViewHolder
        val banner = banners.get(position)
        // Cancelling first matters: without it a recycled holder would keep the previous banner's
        // collector, and one tap would open two banners.
        clickJobs.remove(viewHolder)?.cancel()
        // debounce(1000L) emits only after a second with no further tap, so a burst of taps opens
        // the banner once, a second after the last tap.
        clickJobs[viewHolder] = viewHolder.view.clicks().debounce(1000L).onEach(OpenBannerUrlAction(banner, viewHolder, null) as suspend (Unit) -> Unit).launchIn(viewHolder.owner.lifecycleScope)
        val binding = viewHolder.binding
        (binding as? ImageItemBinding2)?.let { binding ->
            val wrapper = ThumbnailModel(Thumbnail(viewHolder.server, banner.imageUrl, R.drawable.ic_banner_loading))
            binding.setData(wrapper)
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ImageItemBinding2.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        )
        val server = this.server
        val lifecycleOwner = this.lifecycleOwner
        return RecentOriginalBannerViewHolder(binding, server, lifecycleOwner)
    }
}
