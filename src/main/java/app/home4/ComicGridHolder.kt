/*
 * Keeps a ListBinding2 row's binding together with the lifecycle owner, server provider and both
 * home event handlers, plus its own DeeplinkIntents created when the holder is built.
 */
package app.home4

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListBinding2
import app.deeplink.DeeplinkIntents
import app.home3.HomeEventHandler
import app.lorvarix.common.ServerProvider

class ComicGridHolder(
    val binding: ListBinding2,
    val lifecycleOwner: LifecycleOwner,
    val server: ServerProvider,
    val onUiEvent: HomeEventHandler,
    val onStartActivity: HomeEventHandler) : RecyclerView.ViewHolder(binding.root) {

    val scopeHolder = DeeplinkIntents()
}
