package app.ui.consent

import androidx.lifecycle.viewModelScope
import app.agreement4.PushChannel
import app.consent.state.ConsentAccepted
import app.consent.state.ConsentEvent
import app.consent.state.ConsentRejected
import app.consent.state.ErrorPromptConfirmed
import app.consent.state.EventOneTapConsentClicked
import app.consent.state.EventParticipateClicked
import app.consent.state.LoginContentLoadFailed
import app.consent.state.LoginError
import app.consent.state.LoginPromptConfirmed
import app.consent.state.LoginRequired
import app.consent.state.NotificationPrompt
import app.consent.state.NotificationPromptConfirmed
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Bound reference to the consent event view model's onAction (kind 9 of
 * app.callback2.CallbackDispatcher, moved here unchanged): handles one user action of the screen.
 */
class ConsentActionHandler(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val p0 = p1 as ConsentEvent
        val it = (receiver as ConsentEventViewModel)
        val notificationPrompt = NotificationPrompt
        val state = it.uiState
        when (p0) {
            is EventParticipateClicked -> {
                // Clicks while loading are dropped; with no current user, currentUserId shows
                // the login prompt. With notifications off, the notification prompt is shown
                // instead of joining.
                if (!state.value.isLoading) {
                    val userId = it.currentUserId()
                    if (userId != null) {
                        // Joining requires notifications to be on. Otherwise the
                        // notification prompt comes first.
                        if (!p0.notificationsEnabled) {
                            it.showPrompt(notificationPrompt)
                        } else {
                            it.viewModelScope.launch(block = ParticipateJob(userId, it))
                        }
                    }
                }
            }
            is EventOneTapConsentClicked -> {
                if (!state.value.isLoading) {
                    val userId = it.currentUserId()
                    if (userId != null) {
                        // "Agree to all": every channel is selected.
                        it.viewModelScope.launch(block = OneTapConsentJob(userId, it, PushChannel.values().toSet()))
                    }
                }
            }
            // Whatever prompt is showing is cleared first, then its matching follow-up is
            // sent, or retry runs for a failed content load. With no known prompt, it is only
            // cleared.
            is ConsentAccepted -> {
                val prompt = state.value.dialog
                val effects = it.effects
                if (prompt == LoginRequired.INSTANCE) {
                    it.clearPrompt()
                    effects.trySend(LoginPromptConfirmed)
                } else if (prompt == notificationPrompt) {
                    it.clearPrompt()
                    effects.trySend(NotificationPromptConfirmed)
                } else if (prompt is LoginContentLoadFailed) {
                    it.clearPrompt()
                    it.retry()
                } else if (prompt is LoginError) {
                    it.clearPrompt()
                    effects.trySend(ErrorPromptConfirmed)
                } else {
                    it.clearPrompt()
                }
            }
            is ConsentRejected -> it.clearPrompt()
            else -> throw NoWhenBranchMatchedException()
        }
        return kotlin.Unit
    }
}
