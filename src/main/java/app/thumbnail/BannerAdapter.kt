package app.thumbnail

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.binding.ImageBinding2
import app.lorvarix.common.ServerProvider
import app.flow.throttleFirst
import app.image.Thumbnail
import app.flow.clicks
import com.lorvarix.library.data.core.banner.Banner
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.list.BindingViewHolder
import ui.list.HolderAdapter

class BannerAdapter(
    private val server: ServerProvider,
    private val owner: LifecycleOwner,
    private val banners: List<Banner>
) : HolderAdapter() {

    private val boundHolders = mutableMapOf<BannerViewHolder, Banner>()

    override fun getItemCount(): Int {
        // A lone banner gets exactly one page and an empty list none. Any other count reports
        // Int.MAX_VALUE items, so the pager can keep scrolling forward as if the list looped.
        return if (banners.size <= 1) banners.size else Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val bannerHolder = holder as BannerViewHolder
        // Positions wrap onto the list. With 3 banners, position 7 shows banners[1].
        val index = position % banners.size
        val item = banners[index]

        // throttleFirst(1000) passes only the first click of a burst, so a double tap starts one
        // activity. Each holder collects once, opening the banner it currently shows. Collection
        // ends with the owner's lifecycle scope.
        val collecting = bannerHolder in boundHolders
        boundHolders[bannerHolder] = item
        if (!collecting) {
            bannerHolder.image.clicks().throttleFirst(1000).onEach {
                val context = bannerHolder.image.context
                val target = boundHolders.getValue(bannerHolder)
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target.targetUrl)))
            }.launchIn(bannerHolder.owner.lifecycleScope)
        }

        (bannerHolder.binding as? ImageBinding2)?.let { binding ->
            val model = BannerModel(
                thumbnail = Thumbnail(
                    server = bannerHolder.server,
                    uri = item.imageUrl,
                    placeholder = R.drawable.layer_black
                )
            )
            binding.viewModel = model
            // Applies the new model now instead of on the next frame, so a recycled holder does
            // not briefly show the previous banner.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = ImageBinding2.inflate(inflater, parent, false)
        return BannerViewHolder(
            binding = binding,
            server = server,
            owner = owner
        )
    }
}
