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
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.list.BindingViewHolder

/**
 * Shows a Banner thumbnail. On click it tracks the banner under identifier and opens its target
 * URL (BannerLinkHandler).
 */
class UndefinedBannerViewHolder(binding: ThumbnailBinding2,
                          private val server: ServerProvider,
                          private val owner: LifecycleOwner,
                          @JvmField val identifier: String
                          ): BindingViewHolder(binding) {
    @JvmField val disposables = ComicArchive()
    // The selection layer over the banner image takes the clicks (BannerLinkHandler reads it).
    @JvmField val view = binding.root2
    private var clickJob: Job? = null
    override fun release() {

    }

    fun bind(banner: Banner) {
        clickJob?.cancel()
        clickJob = view
            .clicks()
            .throttleFirst(1000L)
            // Each click tracks the banner and opens its target URL through the deep links,
            // using the clicked view's context.
            .onEach(BannerLinkHandler(banner, this, null) as suspend (Unit) -> Unit)
            .launchIn(owner.lifecycleScope)
        (binding as? ThumbnailBinding2)?.run {
            setItem(BannerThumbnailModel(Thumbnail(server, banner.imageUrl, R.drawable.placeholder_section_banner)))
            // Applies the new item at once, so a recycled view does not briefly show the previous
            // banner.
            executePendingBindings()
        }
    }
}
