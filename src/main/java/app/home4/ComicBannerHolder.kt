/*
 * Keeps a RecyclerTextBinding7 row's binding together with the lifecycle owner, server provider
 * and activity-start handler it is given, plus its own DeeplinkIntents created with each holder.
 */
package app.home4

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerTextBinding7
import app.deeplink.DeeplinkIntents
import app.home3.HomeEventHandler
import app.lorvarix.common.ServerProvider

class ComicBannerHolder(
    val binding: RecyclerTextBinding7,
    val lifecycleOwner: LifecycleOwner,
    val server: ServerProvider,
    val onStartActivity: HomeEventHandler
) : RecyclerView.ViewHolder(binding.root) {

    val scopeHolder = DeeplinkIntents()
}
