/*
 * Genre screen state; helpers derive each update with copy and emit it to genreState.
 */
package app.genres

internal data class UiModel(
    val state: GenresViewState? = null,
    val genresError: Throwable? = null,
    val genreId: String? = null,
    val isGenreReady: Boolean = false,
    val refresh: Boolean? = null,
    val error: Throwable? = null
)
