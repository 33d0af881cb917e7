/*
 * Shows a list of banners, each as a rounded thumbnail with a clickable view that runs the click
 * handler for that banner. ListAdapter diffs new lists with BannerDiffCallback. Each row is a
 * BannerViewHolder that carries the owner, server and handler, and binding reads them back from
 * it. Each holder's click collection runs as a Job in the owner's lifecycleScope and is kept in
 * clickJobs, so binding the holder again replaces its old collection.
 */
package app.banner3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.binding.IconHeaderBinding
import app.lorvarix.common.ServerProvider
import app.dispatch.ActionHandler
import app.extensions.loadImage
import app.flow.throttleFirst
import app.download4.MiscUtils.getDrawableOrNull
import app.flow.clicks
import com.lorvarix.library.data.core.banner.Banner
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BannerAdapter(
    private val onClickBanner: ActionHandler,
    private val server: ServerProvider,
    private val owner: LifecycleOwner
) : ListAdapter<Banner, RecyclerView.ViewHolder>(BannerDiffCallback()) {

    /**
     * Keys are held weakly, so a holder that is no longer referenced anywhere drops out of the map
     * along with its Job entry.
     */
    private val clickJobs = WeakHashMap<RecyclerView.ViewHolder, Job>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only because onCreateViewHolder always returns a BannerViewHolder.
        val castedHolder = holder as BannerViewHolder
        val data = getItem(position)
        // The thumbnail address is built with the server's image host. An empty string skips
        // loading and leaves the view as it is.
        data.getThumbnail(castedHolder.server.imageHost()).toString().let { url ->
            if (url.isNotEmpty()) {
                castedHolder.thumbnail.apply {
                    loadImage(
                        url,
                        placeHolder = getDrawableOrNull(R.drawable.image_placeholder, context),
                        cornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius),
                    )
                }
            }
        }
        // The 1000 ms throttle drops repeat taps within a second, so a double tap runs the banner
        // action once; collection ends when the holder is bound again or with the owner's lifecycle scope.
        clickJobs[holder]?.cancel()
        // The lambda captures this bind's banner, so cancelling first stops a recycled holder from
        // running the handler for the banner it showed before.
        clickJobs[holder] = castedHolder.actionView.clicks().throttleFirst(1000L).onEach {
            castedHolder.onClickBanner.invoke(data)
        }.launchIn(castedHolder.owner.lifecycleScope)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BannerViewHolder(
            IconHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            owner,
            server,
            onClickBanner
        )
    }

}
