package app.home4

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.ValidViewPagerBinding
import app.deeplink.DeeplinkIntents
import app.home3.HomeEventHandler
import app.lorvarix.common.ServerProvider

class ComicHeaderHolder(
        val binding: ValidViewPagerBinding,
        val lifecycleOwner: LifecycleOwner,
        val server: ServerProvider,
        onUiEvent: HomeEventHandler,
        val onStartActivity: HomeEventHandler) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each header holder owns its own DeeplinkIntents instance.
     */
    val scopeHolder = DeeplinkIntents()

    /**
     * Null until a page change callback is assigned to this holder.
     */
    var actionHolder: ComicPageChangeCallback? = null
}
