/*
 * Wraps a throwable in ApplicationDownloadError and emits it on the view model's shared event
 * flow.
 */
package app.download3

class ErrorEventEmitter(private val viewModel: UpdateViewModel, private val error: Throwable) {
    suspend fun emit() {
        val flow = viewModel._eventFlow
        flow.emit(ApplicationDownloadError(error))
    }
}
