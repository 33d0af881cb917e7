package app.events3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHeaderBinding3
import app.extensions.loadImage
import app.flow.clicks
import app.flow.throttleFirst
import app.lorvarix.common.ServerProvider
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.banner.Banner
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The banners of one books home section (EventCollector kind 1), one PublisherBannerHolder each.
 * Images are at most itemSize pixels wide; a click passes the position and the banner.
 */
class BannerAdapter(
    private val owner: LifecycleOwner,
    private val server: ServerProvider,
    private val itemSize: Int,
    private val banners: List<Banner>,
    private val onClick: (Int, Any) -> Unit,
) : RecyclerView.Adapter<PublisherBannerHolder>() {

    override fun getItemCount(): Int = banners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PublisherBannerHolder {
        val binding = DataBindingUtil.inflate<ItemHeaderBinding3>(
            LayoutInflater.from(parent.context),
            R.layout.books_home_publisher_banner_item,
            parent,
            false
        )
        val holder = PublisherBannerHolder(binding, owner, server, itemSize, onClick)
        // Clicks are throttled to one a second and stop with the owner's lifecycle.
        holder.actionView.clicks()
            .throttleFirst(1000L)
            .onEach {
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) holder.actionCallback(position, banners[position])
            }
            .launchIn(holder.lifecycleOwner.lifecycleScope)
        return holder
    }

    override fun onBindViewHolder(holder: PublisherBannerHolder, position: Int) {
        val banner = banners[position]
        holder.titleView.text = banner.title
        // No thumbnail uri (an unparsable url) leaves the image empty.
        holder.bannerImage.loadImage(banner.getThumbnail(holder.server.contentHost()), width = holder.index)
    }
}
