package app.genres

import app.ixvafen.ViewEventCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

internal suspend fun SyncGenres(viewModel: GenreRankingViewModel, categoryId: Long, genreId: String) =
    viewModel.syncUserGenres(viewModel.userState.authToken, viewModel.userState.userId, categoryId)
        .onStart { ResetGenres(viewModel) }
        .combine(viewModel.getGenres()) { flow, genres ->
            app.genres.FetchComicsByGenre(flow, genres, genreId)
        }
        .onStart { app.download3.ErrorStateEmitter() }
        .collect(ViewEventCollector(viewModel, 26))
