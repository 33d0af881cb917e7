/*
 * Syncs the user's genres for a category and combines each sync result with the genre list to
 * fetch comics for genreId.
 */
package app.genres

import app.ixvafen.ViewEventCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

/**
 * genreState is reset to GenresInitializing before the sync starts. Failures go to
 * ErrorStateEmitter, and results go to ViewEventCollector.
 */
internal suspend fun SyncGenres(viewModel: GenreRankingViewModel, categoryId: Long, genreId: String) =
    viewModel.syncUserGenres.syncUserGenres(viewModel.userState.authToken, viewModel.userState.userId, categoryId)
        .onStart { ResetGenres(viewModel) }
        .combine(viewModel.getGenres()) { flow, genres ->
            app.genres.FetchComicsByGenre(viewModel, flow, genres as List<com.lorvarix.library.data.core.genre.Genre>, genreId)
        }
        .catch { app.download3.ErrorStateEmitter(5, viewModel)(this, it) }
        .collect(ViewEventCollector(viewModel, 26))
