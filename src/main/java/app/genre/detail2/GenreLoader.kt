package app.genre.detail2

import kotlinx.coroutines.flow.catch

// Loads the preference, falling back to the default one on failure.
internal class GenreLoader(private val viewModel: GenreDetailViewModel) {
    suspend fun run() {
        // A failure applies the default preference directly, and the flow then completes without
        // rethrowing.
        viewModel.getGenreDetailPreference()
            .catch { ResetPreference(viewModel).run() }
            .collect(GenreStateCollector(0, viewModel))
    }
}
