/*
 * Binds a fixed list of banners into image item views for a RecyclerView. Each bound holder gets a
 * click collection that runs in the owner's lifecycleScope and hands that position's banner to
 * BannerLinkHandler. It also gets a ThumbnailModel built from the banner's imageUrl.
 */
package app.recentbooks2

import ui.list.HolderAdapter
import app.binding.ImageItemBinding
import app.lorvarix.common.ServerProvider
import app.image.Thumbnail
import app.flow.throttleFirst
import app.flow.clicks
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import android.view.LayoutInflater
import android.view.ViewGroup
import ui.list.BindingViewHolder
import com.lorvarix.library.data.core.banner.Banner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class BannerAdapter(
    private val server: ServerProvider,
    private val owner: LifecycleOwner,
    private val banners: List<Banner>
) : HolderAdapter() {

    /**
     * Holds at most one live click job per holder instance, so rebinding can find and cancel the
     * job it started before.
     */
    private val clickJobs = HashMap<BindingViewHolder, Job>()

    override fun getItemCount(): Int = banners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BannerViewHolder(
            ImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            server, owner)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        (holder as BannerViewHolder).run {
            val infoPage = this@BannerAdapter.banners[position]
            // Only the first click in each 1000 ms window reaches BannerLinkHandler; the
            // collection lives in the owner's lifecycleScope and is cancelled with it.
            clickJobs[holder]?.cancel()
            clickJobs[holder] = action.clicks().throttleFirst(1000)
                .onEach(BannerLinkHandler(infoPage, this, null) as suspend (Unit) -> Unit)
                .launchIn(owner.lifecycleScope)
            (binding as? ImageItemBinding)?.let {
                // executePendingBindings applies the new model at once instead of on the next
                // frame, so a reused view does not briefly keep the previous banner's image.
                it.item = ThumbnailModel(Thumbnail(server, infoPage.imageUrl, 2131231721))
                it.executePendingBindings()
            }
        }
    }
}
