package app.home4

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.binding.ThumbnailBinding2
import app.comic.archive.ComicArchive
import app.image.Thumbnail
import app.lorvarix.common.ServerProvider
import app.flow.throttleFirst
import app.flow.clicks
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.banner.Banner
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.list.BindingViewHolder

/**
 * Shows a Banner thumbnail. On click it opens the banner's link from identifier, linkType and
 * payloadJson.
 */
class UndefinedBannerViewHolder(binding: ThumbnailBinding2,
                          private val server: ServerProvider,
                          private val owner: LifecycleOwner,
                          private val identifier: String
                          ): BindingViewHolder(binding) {
    private val disposables = ComicArchive()
    val itemView = binding.homeUndefinedBannerItemAction
    override fun release() {

    }

    fun bind(banner: Banner) {
        itemView
            .clicks()
            .throttleFirst(1000L)
            .onEach {
                // A new LinkHandler is made on each click, using the clicked view's context.
                val linkHandler = LinkHandler(itemView.context, server)
                linkHandler.openLinkByJson(
                    identifier,
                    banner.linkType,
                    banner.payloadJson,
                    null
                )
            }
            .launchIn(owner.lifecycleScope)
        (binding as? ThumbnailBinding2)?.run {
            setItem(BannerThumbnailModel(Thumbnail(server, banner.imageUrl, R.drawable.placeholder_section_banner)))
            // Applies the new item at once, so a recycled view does not briefly show the previous
            // banner.
            executePendingBindings()
        }
    }
}
