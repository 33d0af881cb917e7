package app.home4

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.HeaderBinding4
import app.flow.clicks
import app.flow.throttleFirst
import app.locale.ExploreMenuItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * One explore shortcut: its icon and label. A click passes the shortcut to actionCallback.
 */
class OrderExploreViewHolder(
    val binding: HeaderBinding4,
    val lifecycleOwner: LifecycleOwner,
    @JvmField val actionCallback: (ExploreMenuItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var clickJob: Job? = null

    fun bind(item: ExploreMenuItem) {
        binding.`$viewIviewTitleXbutton`.setImageResource(item.icon)
        binding.`$viewTxtTitle`.setText(item.label)
        clickJob?.cancel()
        clickJob = binding.root.clicks().throttleFirst(1000L)
            .onEach { actionCallback(item) }
            .launchIn(lifecycleOwner.lifecycleScope)
    }
}
