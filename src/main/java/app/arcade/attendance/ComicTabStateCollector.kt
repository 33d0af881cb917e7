package app.arcade.attendance

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

/**
 * The drawer tab's two state streams (StateCollector, ShareStateCollector). Kind 1 takes the
 * syncing flag (BalanceViewModel.balance) and shows the progress only while it is true; kind 0
 * takes the view model's events (errorEvents) as the tab's label text, a null event clearing it.
 * Values that arrive with no view bound are dropped.
 */
class ComicTabStateCollector(
    private val owner: ComicTabFragment,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val binding = owner.binding ?: return
        when (kind) {
            1 -> binding.progress.isVisible = value == true
            else -> binding.label.text = value?.toString()
        }
    }
}
