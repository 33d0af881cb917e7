package app.ui.consent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent.state.ConsentEventDialog
import app.consent.state.ConsentEventUiState
import app.agreement4.AgreementStatus
import app.agreement4.EventParticipateResult
import app.auth4.UserSessionViewModel
import app.consent.state.ConsentEventBadRequest
import app.consent.state.ContentStatePending
import app.consent.state.ConsentEventTypeDate
import app.consent.state.ConsentEventTypeDatePattern
import app.consent.state.ConsentEventTypeNone
import app.consent.state.ConsentEventTypeNotice
import app.consent.state.LoginError
import app.consent.state.LoginRequired
import app.consent2.ConsentRepository
import app.consent2.ConsentServiceHolder
import app.consent2.EventParticipateFlow
import app.consent2.EventParticipateRepository
import app.result.Failure
import app.result.Success
import comment.result.NetworkError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of the consent event screen.
 */
@HiltViewModel
class ConsentEventViewModel @Inject constructor(
    val serviceHolder: ConsentServiceHolder,
    val userSession: UserSessionViewModel,
    val consentRepository: ConsentRepository,
) : ViewModel() {

    /**
     * Screen state is written only through this flow; the screen reads uiState.
     */
    val uiStateFlow = MutableStateFlow(
        ConsentEventUiState(
            contentState = ContentStatePending,
            isLoading = false,
            dialog = null,
            dialogToken = 0,
        )
    )

    @JvmField
    val uiState: StateFlow<ConsentEventUiState> = uiStateFlow.asStateFlow()

    /**
     * One-off events for the activity, delivered once each.
     */
    val effects = Channel<Any>(Channel.BUFFERED)

    init {
        viewModelScope.launch { ConsentEventLoader(this, this@ConsentEventViewModel).load() }
    }

    /**
     * The signed-in user's id; without one (the session reports -1) the login prompt is shown and
     * null is returned.
     */
    fun currentUserId(): Long? {
        val userId = userSession.userId
        if (userId > 0) return userId
        showPrompt(LoginRequired.INSTANCE)
        return null
    }

    /**
     * Loads the event content again after a failed load.
     */
    fun retry() {
        uiStateFlow.update { it.copy(contentState = ContentStatePending) }
        viewModelScope.launch { ConsentEventLoader(this, this@ConsentEventViewModel).load() }
    }

    /**
     * Joins the event and shows the dialog of the server's answer; a failed call shows the error
     * prompt.
     */
    suspend fun participate() {
        val repository = EventParticipateRepository(serviceHolder.service)
        when (val result = flow { EventParticipateFlow(repository).collect(this) }.first()) {
            is Success -> showPrompt(participationDialog(result.value))
            is Failure -> showPrompt(LoginError(result.cause is NetworkError))
        }
    }

    private fun participationDialog(result: EventParticipateResult): ConsentEventDialog =
        when (result.status) {
            AgreementStatus.PARTICIPATED -> ConsentEventTypeDatePattern(result.message)
            AgreementStatus.ALREADY_ISSUED -> ConsentEventTypeDate
            AgreementStatus.NOT_ALL_AGREED -> ConsentEventTypeNotice
            AgreementStatus.PERIOD_PASSED -> ConsentEventTypeNone
            AgreementStatus.UNKNOWN -> ConsentEventBadRequest
        }

    suspend fun sendEvent(event: Any) {
        effects.send(event)
    }

    /**
     * Runs action with isLoading set, so the screen blocks clicks until it ends.
     */
    suspend fun runAction(action: suspend () -> Unit) {
        uiStateFlow.update { it.copy(isLoading = true) }
        try {
            action()
        } finally {
            uiStateFlow.update { it.copy(isLoading = false) }
        }
    }

    /**
     * A new token on every show, so the same dialog shown twice is shown again.
     */
    fun showPrompt(dialog: ConsentEventDialog) {
        uiStateFlow.update { it.copy(dialog = dialog, dialogToken = it.dialogToken + 1) }
    }

    fun clearPrompt() {
        uiStateFlow.update { it.copy(dialog = null) }
    }
}
