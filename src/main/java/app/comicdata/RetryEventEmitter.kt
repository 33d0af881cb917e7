/*
 * Emits the SignInEvent object on the view model's action channel.
 */
package app.comicdata

import app.selection.SignInEvent

class RetryEventEmitter(private val viewModel: LibraryViewModel) {
    suspend operator fun invoke() {
        viewModel.actionChannel.emit(SignInEvent)
    }
}
