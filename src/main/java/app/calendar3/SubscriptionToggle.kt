/*
 * Saves a comic's subscription flag through the subscription use case and reports the outcome as
 * state and events. The comic is held in preferenceState while the request runs, which makes a
 * second toggle return early, and it is cleared on success and on any caught error. Not-for-sale
 * comics never reach the use case and get an error event instead. An Unauthorized HTTP error sets
 * the Unauthorized state and asks for a reload, while other errors emit
 * ComicSubscriptionChangeError.
 */
package app.calendar3

import app.artist.ComicArtistIds
import app.comment.CommentUtils
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.catch

class SubscriptionToggle(
    private val viewModel: CalendarViewModel2,
    private val comic: Comic
) {
    suspend operator fun invoke() {
        // Ignore the request while a comic is already being handled.
        if (viewModel.preferenceState.value.comic != null) {
            return
        }
        // A comic with a null subscription flag is ignored without any event.
        val subscription = comic.subscription
            ?: return
        if (comic.properties?.notForSale == true) {
            // The comic is never stored on this path, so it does not block later toggles; the
            // event's comic has its flag inverted.
            viewModel.preferenceEvents.emit(
                ComicSubscriptionChangeErrorNotForSale(
                    comic.copy(subscription = !subscription)
                )
            )
            return
        }
        viewModel.preferenceState.emit(viewModel.preferenceState.value.copy(comic = comic))
        viewModel.setSubscriptionUseCase.setSubscription(
            viewModel.userState.authToken,
            viewModel.userState.userId,
            comic.id,
            subscription,
            CommentUtils.isAdult(comic.badges),
            ComicArtistIds.getArtistIds(comic)
        ).catch { error ->
            if (error is HttpError.Unauthorized) {
                viewModel.preferenceState.emit(
                    viewModel.preferenceState.value.copy(state = CalendarUiState.Unauthorized, comic = null)
                )
                viewModel.preferenceEvents.emit(CalendarEvent.ReloadEvent)
                return@catch
            }
            viewModel.preferenceState.emit(viewModel.preferenceState.value.copy(comic = null))
            viewModel.preferenceEvents.emit(
                ComicSubscriptionChangeError(
                    comic.copy(subscription = !subscription)
                )
            )
        }.collect {
            // On success the change is recorded, the comic released and the change announced.
            viewModel.observeComicCalendar(comic)
            viewModel.preferenceState.emit(viewModel.preferenceState.value.copy(comic = null))
            viewModel.preferenceEvents.emit(ComicSubscriptionChanged(comic))
        }
    }
}
