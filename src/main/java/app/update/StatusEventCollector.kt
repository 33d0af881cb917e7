/*
 * Maps each ServiceStatus onto view-model state and events. Down and Unavailable are stored and
 * reported as ServiceDown, and Available and Undefined are reported as ServiceUp.
 */
package app.update

import com.lorvarix.library.data.core.service.staus.ServiceStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class StatusEventCollector(private val viewModel: UpdateViewModel) : FlowCollector<ServiceStatus> {

    override suspend fun emit(value: ServiceStatus) {
        when (value) {
            is ServiceStatus.Down, is ServiceStatus.Unavailable -> {
                // The state is set before the event, so a handler reacting to ServiceDown can
                // already read the outage.
                viewModel.serviceStatusState.update {
                    ServiceStatusState(value)
                }
                viewModel.events.emit(ServiceDown)
            }
            is ServiceStatus.Available, is ServiceStatus.Undefined -> {
                viewModel.events.emit(ServiceUp)
            }
        }
    }
}
