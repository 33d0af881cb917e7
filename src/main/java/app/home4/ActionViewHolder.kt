package app.home4

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeComicScheduledLatestBinding
import app.home3.HomeEventHandler
import app.lorvarix.common.ServerProvider

/**
 * Holder of the scheduled-latest section. Its clicks go through launchCalendar,
 * launchRecentOriginal and the comic action of ActionHandler, which read binding and
 * onStartActivity.
 */
class ActionViewHolder(
    val binding: HomeComicScheduledLatestBinding,
    val lifecycleOwner: LifecycleOwner,
    val server: ServerProvider,
    val onUiEvent: HomeEventHandler,
    val onStartActivity: HomeEventHandler
) : RecyclerView.ViewHolder(binding.root)
