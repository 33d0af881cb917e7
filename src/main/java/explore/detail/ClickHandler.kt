package explore.detail

import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch step of ExploreComicsLoader: when the stored preference cannot be read, the default
 * preference goes on to the collector, so the screen still starts (as ExploreDetailViewModel2 does).
 */
@Suppress("UNUSED_PARAMETER")
internal class ClickHandler(
    viewModel: ExploreDetailViewModel
): suspend (FlowCollector<ExploreDetailPreference?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ExploreDetailPreference?>, error: Throwable) {
        collector.emit(ExploreDetailPreference())
    }
}
