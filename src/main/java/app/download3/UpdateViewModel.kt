/*
 * Backs the update screen with a UiModel state flow that starts as Empty and a shared flow for
 * one-off events. Each action builds a small helper object and launches it in viewModelScope, so
 * its work is cancelled when the view model is cleared.
 */
package app.download3

import androidx.lifecycle.viewModelScope
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.domain.update.GetUpdateStateInformation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class UpdateViewModel(
    val getUpdateStateInformation: GetUpdateStateInformation,
    val store: Store
) : BaseUpdateViewModel() {

    val _uiStateFlow = MutableStateFlow(UiModel(LoadState.Empty, null, null, null))
    /**
     * uiState is the same MutableStateFlow instance, so getUiState hands out a mutable object
     * typed as StateFlow.
     */
    val uiState = _uiStateFlow

    /**
     * With no replay or buffer, emit suspends until the current collectors receive the event, and
     * the event is dropped when none are collecting.
     */
    val _eventFlow = MutableSharedFlow<Any?>()
    private val updateEvents = _eventFlow

    override fun checkForUpdate(checkOnly: Boolean) {
        val collector = UpdateStateCollector(this, checkOnly)
        // Each call launches a new collection without checking for a running one, so overlapping
        // checks can run at the same time.
        viewModelScope.launch { collector.collect() }
    }

    override fun getUpdateEvents(): SharedFlow<Any?> = updateEvents

    override fun getUiState(): StateFlow<UiModel> = uiState

    override fun handleStoreAlias(alias: String) {
        val navigator = StoreNavigator(this, alias)
        val scope = viewModelScope
        scope.launch { navigator.navigate() }
    }

    override fun reportError(error: Throwable) {
        val emitter = ErrorEventEmitter(this, error)
        val scope = viewModelScope
        scope.launch { emitter.emit() }
    }

    override fun dismissUpdate() {
        val emitter = DismissEventEmitter(this)
        val scope = viewModelScope
        scope.launch { emitter.emit() }
    }
}
