/*
 * Puts the screen in GenresInitializing and clears genres and both errors, while other state
 * fields keep their values.
 */
package app.calendar4

/**
 * Handles before load genres.
 */
class SetGenresInitializingState(
        val viewModel: CalendarViewModel
) {
    suspend fun run() {
        viewModel.uiStateFlow.emit(
            viewModel.uiStateFlow.value.copy(
                state = ScreenState.GenresInitializing,
                genres = null,
                genresError = null,
                error = null
            )
        )
    }
}
