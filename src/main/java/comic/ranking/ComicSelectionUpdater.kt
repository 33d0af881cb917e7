/*
 * Marks the genre whose data id equals comicId as selected and unselects all the others, with null
 * genres staying null. It publishes the new state first and then emits GenreIdChange.
 */
package comic.ranking

import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
fun ComicSelectionUpdater(viewModel: RankingViewModel, comicId: String): suspend CoroutineScope.() -> Unit =
    {
        val ui = viewModel.uiStateFlow.value
        val genres = ui.genres?.map { it.withSelected(it.data?.id == comicId) }
        val newState = ui.copy(genres = genres)
        viewModel.uiStateFlow.emit(newState)
        viewModel.effectChannel.emit(GenreIdChange(comicId))
    }
