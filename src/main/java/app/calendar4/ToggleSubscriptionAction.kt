/*
 * Toggles a comic's subscription and uses subscriptionComic in the UI state as a guard against
 * overlapping calls. The comic is stored there first and reset to null at the end. Comics flagged
 * notForSale get an error event with no request, while others go to the subscription use case, and
 * SubscriptionErrorHandler handles its failures.
 */
package app.calendar4

import app.artist.ComicArtistIds
import androidx.lifecycle.viewModelScope
import app.comment.CommentUtils
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ToggleSubscriptionAction(
    private val viewModel: CalendarViewModel,
    private val comic: Comic
) {
    suspend operator fun invoke() {
        val uiState = viewModel.uiStateFlow.value
        // A non-null value means another toggle is in progress, so this call does nothing.
        if (uiState.subscriptionComic != null) return

        viewModel.uiStateFlow.emit(
            viewModel.uiStateFlow.value.copy(subscriptionComic = comic)
        )
        // The comic's current flag is sent unchanged to the use case and the error handler.
        val alias = comic.subscription ?: return
        val notForSale = comic.properties?.notForSale
        if (notForSale == true) {
            // No request is made here, and the event's comic has its flag negated, for example
            // true becomes false.
            viewModel.effectChannel.emit(
                ComicSubscriptionChangeErrorNotForSale(
                    comic.copy(subscription = !alias)
                )
            )
        } else {
            // The auth token and user id are read from the view model's user state at call time.
            val userState = viewModel.userState
            viewModel.setSubscriptionUseCase.setSubscription(
                userState.authToken,
                userState.userId,
                comic.id,
                alias,
                CommentUtils.isAdult(comic.badges),
                ComicArtistIds.getArtistIds(comic)
            )
                .catch {
                    SubscriptionErrorHandler(
                        viewModel, comic, alias
                    ).invoke(it)
                }
                .collect {
                    // The change event does not wait for the launched job.
                    viewModel.viewModelScope.launch { ToggleSubscriptionAction(viewModel, comic)() }
                    viewModel.effectChannel.emit(ComicSubscriptionChanged(comic))
                }
        }
        // The catch consumes request failures, so the guard is also cleared after a handled error.
        viewModel.uiStateFlow.emit(
            viewModel.uiStateFlow.value.copy(subscriptionComic = null)
        )
    }
}
