package app.home4

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.ValidViewPagerBinding
import app.deeplink.DeeplinkIntents
import app.home3.HomeEventHandler
import app.lorvarix.common.ServerProvider
import app.main.MainIntents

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

    /**
     * Opens the main screen's originals through their deep link (DeepLinkOpener's body). A null
     * activity does nothing; a failure to build or start the intent is swallowed.
     */
    fun onMoreClick(activity: Activity?) {
        try {
            if (activity != null) {
                onStartActivity(MainIntents.newDeepLinkIntent(activity, Uri.parse("comicsapp://homes/comic")))
            }
        } catch (th: Throwable) {
        }
    }
}
