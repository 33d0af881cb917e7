package comic.ranking

import app.chips.ChipModel
import app.genre.genreIdToInt
import com.lorvarix.library.data.core.genre.Genre

// Mode 1 of RankingEventCollector (another version: the genre list of a ranking screen whose genres come through
// the left-out src/main/kotlin/comic/ranking/GenreSyncCollector, the only builder of RankingEventCollector(this, 1);
// this version's RankingViewModel loads its genres itself). Its chip icons need app.genre.genreIdToInt, declared
// nowhere. Moved here unchanged; left out of the build.
internal class RankingEventCollectorOtherVersion(
    private val viewModel: RankingViewModel,
) {
    suspend fun emit(value: Any?) {
        // Only the genre list may be null; a null list and an empty list both lead to
        // GenresError.
        @Suppress("UNCHECKED_CAST")
        handleGenres(list = value as List<Genre>?)
    }

    private suspend fun handleGenres(list: List<Genre>?) {
        if (list.isNullOrEmpty()) {
            viewModel.uiStateFlow.emit(
                viewModel.uiStateFlow.value.copy(
                    state = RankingUiState.GenresError,
                    genres = null,
                    genresError = IllegalStateException("Genres is empty."),
                )
            )
            // Returning skips GenresLoaded, so that event is sent only for a non-empty list.
            return
        }
        viewModel.uiStateFlow.emit(
            viewModel.uiStateFlow.value.copy(
                state = RankingUiState.GenresInitializing,
                // 첫 번째 장르를 선택된 상태로 둔다.
                genres = list.mapIndexed { index, genre ->
                    ChipModel(genre.label, genreIdToInt(genre.id), index == 0, genre)
                },
                genresError = null,
            )
        )
        // This is emitted after the state update, so readers of uiStateFlow.value already see the
        // genres.
        viewModel.effectChannel.emit(GenresLoaded)
    }

}
