package app.genres

import androidx.lifecycle.ViewModel
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the genre ranking screen reads: the screen state, the genre bar's genres, one-shot events,
 * and load, which the screen calls once its collectors run.
 */
abstract class GenresStateHolder : ViewModel() {
    abstract val uiState: StateFlow<GenresViewState?>

    abstract val genres: StateFlow<List<Genre>?>

    abstract val events: Flow<GenreEvent>

    abstract fun load()
}
