package app.ui.consent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent.state.ConsentEventDialog
import app.consent.state.ConsentEventUiState
import app.consent.state.ContentStatePending
import app.consent2.ConsentServiceHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of the consent event screen.
 */
@HiltViewModel
class ConsentEventViewModel @Inject constructor(
    val serviceHolder: ConsentServiceHolder,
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
