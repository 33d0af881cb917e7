/*
 * Turns a failed subscription request into UI feedback. HttpError.Unauthorized moves the screen to
 * Unauthorized and then emits ClearErrorEvent, and any other error emits
 * ComicSubscriptionChangeError.
 */
package app.calendar4

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.response.error.HttpError

class SubscriptionErrorHandler(
    private val viewModel: CalendarViewModel,
    private val comic: Comic,
    private val subscribe: Boolean
) {
    suspend operator fun invoke(error: Throwable) {
        if (error !is HttpError.Unauthorized) {
            // The reported comic carries the negation of subscribe, for example subscribe true
            // gives a comic with subscription false.
            viewModel.effectChannel.emit(
                ComicSubscriptionChangeError(
                    comic.copy(subscription = !subscribe)
                )
            )
        } else {
            viewModel.uiStateFlow.emit(
                viewModel.uiStateFlow.value.copy(state = ScreenState.Unauthorized)
            )
            // This runs after the Unauthorized state is set, so collectors of the clear event
            // already see the new state.
            viewModel.effectChannel.emit(ClearErrorEvent)
        }
    }
}
