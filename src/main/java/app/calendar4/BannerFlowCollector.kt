/*
 * Collects getStateSubscriptionsChanged into StateCollector mode 2, passing upstream exceptions to
 * PasswordCoroutineAction, and suspends until that flow completes.
 */
package app.calendar4

import app.settings.password.PasswordCoroutineAction
import kotlinx.coroutines.flow.catch

internal class BannerFlowCollector(
    private val viewModel: CalendarViewModel
) {
    suspend fun collect() = with(viewModel) {
        getStateSubscriptionsChanged()
            .catch(PasswordCoroutineAction(viewModel, null, 4) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(StateCollector(viewModel, 2))
    }
}
