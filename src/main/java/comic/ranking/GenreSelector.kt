/*
 * Looks for the first entry in years equal to targetId. If one is found, it stores it as year and
 * emits YearChange.
 */
package comic.ranking

import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
fun GenreSelector(viewModel: RankingViewModel, targetId: String): suspend CoroutineScope.() -> Unit =
    selector@{
        val ui = viewModel.uiStateFlow.value
        val selected = ui.years
            ?.firstOrNull(targetId::equals) ?: return@selector
        viewModel.uiStateFlow.emit(ui.copy(year = selected))
        viewModel.effectChannel.emit(YearChange(selected))
    }
