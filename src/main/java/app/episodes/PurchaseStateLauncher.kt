/*
 * Feeds each latest purchase state from the episode view model into handlePurchaseState, along
 * with the given view.
 */
package app.episodes

import android.view.View
import kotlinx.coroutines.flow.collectLatest

suspend fun EpisodeListFragment3.launchPurchaseStateCollector(binding: View) {
    getEpisodeViewModel().purchaseState().collectLatest { handlePurchaseState(it, binding) }
}
