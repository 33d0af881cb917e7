package app.download3

import com.lorvarix.library.data.core.update.UpdateStateInformation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the update check's results (UpdateStateInformation, delivered as Any by
 * GetUpdateStateInformation) into the dialog's UiModel: an available update shows its message and
 * store link (Content), no update shows Empty. Any earlier error is cleared.
 * checkOnly is the caller's mode; this collector only reports the state, acting on it is left to
 * the dialog's download button (which opens model.url).
 */
class DrainContinuation(
    private val checkOnly: Boolean,
    private val viewModel: UpdateViewModel
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val information = value as UpdateStateInformation
        val mutableStateFlow = viewModel._uiStateFlow
        if (information.isUpdateAvailable) {
            mutableStateFlow.emit(
                mutableStateFlow.value.copy(
                    state = LoadState.Content,
                    message = information.message,
                    url = information.updateUri,
                    error = null
                )
            )
        } else {
            mutableStateFlow.emit(
                mutableStateFlow.value.copy(state = LoadState.Empty, message = information.message, url = null, error = null)
            )
        }
    }
}
