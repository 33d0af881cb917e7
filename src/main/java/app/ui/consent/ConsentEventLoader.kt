/*
 * Loads the consent content once and publishes the outcome to the view model. load() takes the
 * first result that ConsentEventCollector emits and maps it to LoadedState or LoginFailed. It
 * writes that state into uiStateFlow and then sends a ContactItem event only for a failure.
 */
package app.ui.consent

import app.consent2.ConsentEventCollector
import app.consent.state.LoadedState
import app.consent.state.LoginFailed
import app.consent.state.ContactItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import comment.result.NetworkError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class ConsentEventLoader(private val scope: CoroutineScope, private val viewModel: ConsentEventViewModel) {
    suspend fun load() {
        val service = viewModel.serviceHolder
        val flow = flow { ConsentEventCollector(service)(this) }
        // first() cancels the flow after one value. If nothing is emitted, it throws
        // NoSuchElementException and no state is written.
        val contentState = when (val result = flow.first()) {
            is app.result.Success -> LoadedState(content = result.value)
            is app.result.Failure -> LoginFailed(
                result.cause is NetworkError
            )
        }

        viewModel.uiStateFlow.update {
            it.copy(contentState = contentState)
        }

        // isNetwork is true only when the failure cause is a NetworkError, and the event carries
        // that same flag.
        if (contentState is LoginFailed) {
            viewModel.sendEvent(ContactItem(isNetwork = contentState.isNetwork))
        }
    }
}
