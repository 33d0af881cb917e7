/*
 * Holds the flows that the collector and job classes in this package write into directly: service
 * status, an event stream and two flags. OverseasChanged is emitted when both flags are true at
 * the same time.
 */
package app.update

import androidx.lifecycle.viewModelScope
import app.ui.outcome.ResultSource
import app.lorvarix.common.LocaleSettings
import app.ui.outcome.BaseViewModel
import com.lorvarix.library.domain.service.status.GetServiceStatus
import com.lorvarix.library.domain.update.GetUpdateStateInformation
import com.lorvarix.library.domain.update.GetUpdateStateSnoozeTime
import com.lorvarix.library.domain.update.SetUpdateStateSnoozeTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UpdateViewModel(
    deeplinkIntents: ResultSource,
    val locale: LocaleSettings,
    val getServiceStatus: GetServiceStatus,
    val getUpdateStateInformation: GetUpdateStateInformation,
    val getUpdateStateSnoozeTime: GetUpdateStateSnoozeTime,
    val setUpdateStateSnoozeTime: SetUpdateStateSnoozeTime
) : BaseViewModel(deeplinkIntents) {
    var job: Job? = null

    /**
     * Starts with a null status, and StatusEventCollector replaces it only for Down or
     * Unavailable.
     */
    val serviceStatusState: MutableStateFlow<ServiceStatusState> = MutableStateFlow(ServiceStatusState(null))

    val serviceStatusFlow: StateFlow<ServiceStatusState> = serviceStatusState.asStateFlow()
    /**
     * With no replay or buffer, emit suspends until the current subscribers take the event, and an
     * event sent while no one subscribes is lost.
     */
    val events = MutableSharedFlow<UpdateEvent>()
    val eventFlow: SharedFlow<UpdateEvent> = events.asSharedFlow()

    val updateFlag = MutableStateFlow(false)
    val overseasFlag = MutableStateFlow(false)

    init {
        // Emits the event once both flags have been set.
        combine(updateFlag, overseasFlag) { updated, overseas -> updated && overseas }
            .onEach {
                // StateFlows skip equal values, so this fires once when both flags become true and
                // fires again only if a flag drops back to false first.
                if (it) {
                    events.emit(OverseasChanged)
                }
            }
            .launchIn(viewModelScope)
    }
}
