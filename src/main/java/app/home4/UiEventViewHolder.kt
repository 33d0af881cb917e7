package app.home4

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeRankingBinding
import app.home3.HomeEventHandler
import app.lorvarix.common.ServerProvider

/**
 * Holder of the ranking section. Its "more" click sends RankingClick through onUiEvent
 * (ComicEventSender); a comic click opens the comic through onStartActivity.
 */
class UiEventViewHolder(
    val binding: HomeRankingBinding,
    val lifecycleOwner: LifecycleOwner,
    val server: ServerProvider,
    val onUiEvent: HomeEventHandler,
    val onStartActivity: HomeEventHandler
) : RecyclerView.ViewHolder(binding.root)
