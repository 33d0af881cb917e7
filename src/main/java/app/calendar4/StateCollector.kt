/*
 * Routes values from the calendar flows into UI state updates and effects, choosing the handler by
 * the kind given at construction. Kind 0 handles preferences, 1 genre lists, 2 comic ids and any
 * other kind users; each value is cast to that handler's type. Each handler copies the current
 * uiStateFlow value and emits the changed copy, and some then emit on effectChannel.
 */
package app.calendar4

import com.lorvarix.library.data.core.calendar.CalendarPreference
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import com.lorvarix.library.data.core.genre.Genre

class StateCollector(
    val viewModel: CalendarViewModel,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Example: kinds 3 and -1 both reach onUserChanged; with kind 2 a null value fails the
        // String cast.
        when (this.kind) {
            0 -> onPreferenceChanged(value as CalendarPreference?)
            @Suppress("UNCHECKED_CAST")
            1 -> onGenresChanged(value as List<Genre>?)
            2 -> onComicIdChanged(value as String)
            else -> onUserChanged(value as User?)
        }
    }

    /**
     * Handles result of use case about calendar preference.
     *
     * @param preference [CalendarPreference]
     */
    suspend fun onPreferenceChanged(preference: CalendarPreference?) {
        // The state holds the new preference before ResetEvent is sent.
        viewModel.uiStateFlow.emit(
            viewModel.uiStateFlow.value.copy(
                preference = preference
            )
        )
        viewModel.effectChannel.emit(ResetEvent)
    }

    /**
     * Handles user changes.
     *
     * @param user [User]
     */
    suspend fun onUserChanged(user: User?) {
        val currentState = viewModel.uiStateFlow.value.state
        if (currentState != ScreenState.Initialized || user == null) {
            return
        }
        /* 유저가 변경되면 유저id를 변경한다.*/
        val newUserId = user.id
        val currentId = viewModel.uiStateFlow.value.userId
        // An equal id means no change, while a null current id always takes the new one. Example:
        // current "a" with new "a" returns; current null with new "a" stores "a".
        if (currentId != null && currentId == newUserId) {
            return
        }
        viewModel.uiStateFlow.emit(
            viewModel.uiStateFlow.value.copy(
                userId = newUserId
            )
        )
        // The list reloads for the new user with the preference already in the state.
        viewModel.uiStateFlow.value.preference?.let { viewModel.effectChannel.emit(PreferenceReady(it)) }
    }

    /**
     * Handles effect of changes about subscription comics.
     *
     * @param comicId [Comic.id]
     */
    suspend fun onComicIdChanged(comicId: String) {
        // ComicLoadingEvent is sent only when the id differs from the subscription comic's id (a
        // null subscription comic always differs) and the screen is Initialized; the use case is
        // collected in every case.
        if (comicId != viewModel.uiStateFlow.value.subscriptionComic?.id)
            if (viewModel.uiStateFlow.value.state == ScreenState.Initialized)
                viewModel.effectChannel.emit(ComicLoadingEvent)
        viewModel.setSubscriptionsChangedUseCase.setSubscriptionsChanged(comicId).collect()
    }

    /**
     * Handles genre changes.
     *
     * @param genres [Genre]s.
     */
    suspend fun onGenresChanged(genres: List<Genre>?) {
        // Null and empty lists alike become GenresError with a fixed exception, and no GenresReady
        // effect is sent.
        if (genres.isNullOrEmpty()) {
            viewModel.uiStateFlow.emit(
                viewModel.uiStateFlow.value.copy(
                    state = ScreenState.GenresError,
                    genres = null,
                    genresError = IllegalStateException("Genres is empty."),
                    error = null
                )
            )
        } else {
            // The state stays GenresInitializing even with genres present; GenresReady is emitted
            // only after the genres are in state.
            viewModel.uiStateFlow.emit(
                viewModel.uiStateFlow.value.copy(
                    state = ScreenState.GenresInitializing,
                    genres = genres,
                    genresError = null,
                    error = null
                )
            )
            viewModel.effectChannel.emit(GenresReady)
        }
    }
}
