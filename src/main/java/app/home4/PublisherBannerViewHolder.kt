/*
 * Binds one Banner to an ImageLabelBinding row. Clicks on the homePublisherBannerItemAction view
 * go to onBannerClick, and the banner's title and image become a BannerModel set on the layout.
 * clickJob keeps one click collector per holder; it is restarted on every bind and runs in the
 * owner's lifecycleScope.
 */
package app.home4

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.binding.ImageLabelBinding
import app.dispatch.ActionHandler
import app.image.Thumbnail
import app.lorvarix.common.ServerProvider
import app.flow.throttleFirst
import app.flow.clicks
import com.lorvarix.library.data.core.banner.Banner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.list.BindingViewHolder
import com.lorvarix.comics.R

class PublisherBannerViewHolder(binding: ImageLabelBinding,
                                private val server: ServerProvider,
                                private val owner: LifecycleOwner,
                                val onBannerClick: ActionHandler
                                ): BindingViewHolder(binding) {
    /**
     * Because this property is named itemView, code that sees a PublisherBannerViewHolder, such as
     * BannerAdapter's visibility changes, reaches this view rather than the holder's root.
     */
    val itemView = binding.homePublisherBannerItemAction
    private var clickJob: Job? = null
    override fun release() {

    }

    fun bind(banner: Banner) {
        // Only the first click in each 1000 ms passes. Collection runs in owner's lifecycleScope
        // and ends with that lifecycle or the next bind.
        clickJob?.cancel()
        clickJob = itemView
            .clicks()
            .throttleFirst(1000L)
            .onEach {
                // Sends the banner captured by this bind.
                onBannerClick(banner)
            }
            .launchIn(owner.lifecycleScope)
        (binding as? ImageLabelBinding)?.run {
            setItem(BannerModel(banner.title, Thumbnail(server, banner.imageUrl, R.drawable.placeholder_section_banner)))
            // Applies the new item at once rather than on the next frame, so a recycled row does
            // not briefly show the previous banner.
            executePendingBindings()
        }
    }
}
