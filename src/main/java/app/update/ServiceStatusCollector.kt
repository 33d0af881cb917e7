/*
 * Fetches the service status for the locale's country2 value and passes each result to
 * StatusEventCollector, which turns it into view-model events.
 */
package app.update

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class ServiceStatusCollector(private val viewModel: UpdateViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val country = viewModel.locale.country2
        // A failure in the status flow is reported as ServiceUp rather than thrown.
        viewModel.getServiceStatus.getServiceStatus(country).catch {
            viewModel.events.emit(ServiceUp)
        }.collect(
            StatusEventCollector(
                viewModel
            )
        )
    }
}
