/*
 * Builds the explore paging argument from a UiModel2 snapshot and emits it once: the shortcut's
 * menu, the selected tag ID and the preference, any of which may be null.
 */
package explore.detail

import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.explore.ExploreMenu
import kotlinx.coroutines.flow.FlowCollector

class ExploreRequestEmitter(
    private val state: UiModel2,
) {

    suspend fun emitTo(collector: FlowCollector<Triple<ExploreMenu?, String?, ExploreDetailPreference?>>) {
        // The element order matches the Triple that ExploreComicsFetcher unpacks for kind 0, where
        // a null element throws.
        collector.emit(
            Triple(
                first = state.shortcut?.menu,
                second = state.tagId,
                third = state.preference,
            )
        )
    }
}
