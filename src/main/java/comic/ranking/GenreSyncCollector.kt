/*
 * Syncs the user's genres for the given id, then combines each result with the latest genre list
 * through GenreFilterFunction with the year; failures become the genres error state.
 */
package comic.ranking

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

private suspend fun RankingViewModel.syncGenreList(genreId: Long, year: String?) {
    userGenresSync.syncUserGenres(userState.authToken, userState.userId, genreId)
        .onStart {
            // Genres show as initializing before the sync emits.
            updateGenresInitializing()
        }
        .combine(getGenres()) { userGenres, genres ->
            GenreFilterFunction(genres, year)
                .invoke(userGenres, genres)
        }
        .catch { throwable -> updateGenresError(throwable) }
        .collect(RankingEventCollector(this, 1))
}
