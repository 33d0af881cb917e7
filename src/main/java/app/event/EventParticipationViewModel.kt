/*
 * Holds the event form's text inputs and a UI state flow, and gives the screen a stream of one-off
 * effects. Callers set nameInput, phoneInput or emailInput and then call updateHasInputFlag; the
 * inputs are not observed, so the button flag changes only on that call. Effects go through
 * effectFlow, which has no replay, so an effect sent while nothing collects is lost.
 */
package app.event

import app.ui.outcome.ResultSource
import app.state.StateHolder
import app.clock.Clock
import app.ui.outcome.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class EventParticipationViewModel(val eventService: Clock, val authRepository: StateHolder, val userRepository: StateHolder, deeplinkIntents: ResultSource) : BaseViewModel(deeplinkIntents) {
    val state: StateFlow<PasswordChangeUiState>
    val effects: SharedFlow<Any>
    var lastUpdated = 0L

    // 텍스트 입력값 저장 변수
    var nameInput: String = ""
    var phoneInput: String = ""
    var emailInput: String = ""
    @JvmField val uiState: MutableStateFlow<PasswordChangeUiState>
    /**
     * Public so the effect classes can emit into it directly.
     */
    val effectFlow: MutableSharedFlow<Any>

    init {
        // Starts with no errors, nothing loading and the change button disabled.
        val initialState = PasswordChangeUiState(null, null, null, false, false, false)
        uiState = MutableStateFlow(initialState)
        state = this.uiState.asStateFlow()
        effectFlow = MutableSharedFlow<Any>()
        effects = effectFlow.asSharedFlow()
    }

    /**
     * Sends [effect] to the screen; suspends until every current collector has it (none: lost).
     */
    suspend fun trigger(effect: Any) = effectFlow.emit(effect)

    /**
     * Enables the button when any field has text, e.g. name "" and phone "a" gives true; all three
     * empty gives false.
     */
    fun updateHasInputFlag() {
        val isAnyInputNotEmpty = nameInput.isNotEmpty() ||
                phoneInput.isNotEmpty() ||
                emailInput.isNotEmpty()

        // update retries the copy if another writer changed the state in between, so the other
        // fields are kept.
        uiState.update {
            it.copy(
                isChangeButtonEnabled = isAnyInputNotEmpty
            )
        }
    }
}

/** The data-class copy of the Java state class, for Kotlin callers (named arguments keep the other fields). */
fun PasswordChangeUiState.copy(
    currentPasswordError: CurrentPasswordError? = this.currentPasswordError,
    newPasswordError: NewPasswordError? = this.newPasswordError,
    confirmPasswordError: ConfirmPasswordError? = this.confirmPasswordError,
    isChangePasswordLoading: Boolean = this.isChangePasswordLoading,
    isPostponeLoading: Boolean = this.isPostponeLoading,
    isChangeButtonEnabled: Boolean = this.isChangeButtonEnabled,
) = PasswordChangeUiState(currentPasswordError, newPasswordError, confirmPasswordError, isChangePasswordLoading, isPostponeLoading, isChangeButtonEnabled)
