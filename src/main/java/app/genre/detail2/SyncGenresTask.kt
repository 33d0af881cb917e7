/*
 * Combines the user-genre sync flow with the genre list flow, merges each pair through
 * GenreProcessor for the given genre id, and passes the result to GenreStateCollector as a genre
 * list.
 */
package app.genre.detail2

import app.download3.ErrorStateEmitter
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

// Syncs the user's genres, combines them with the genre list and collects the result.
internal class SyncGenresTask(private val viewModel: GenreDetailViewModel, private val syncId: Long, private val genreId: String) {
    suspend fun run() {
        // combine emits only after both flows have produced a value, and the UI resets to
        // initializing as soon as the sync flow starts.
        combine(
            viewModel.syncUserGenres.syncUserGenres(
                viewModel.userState.authToken,
                viewModel.userState.userId,
                syncId
            ).onStart { GenresInitializer(viewModel).run() },
            viewModel.getGenres.invoke(),
        ) { synced: Any?, genres: Any? ->
            GenreProcessor(viewModel, genreId, null).invoke(synced, genres, null) as List<Genre>?
        }
            .catch { cause -> ErrorStateEmitter(2, viewModel)(this, cause) }
            .collect(GenreStateCollector(1, viewModel))
    }
}
