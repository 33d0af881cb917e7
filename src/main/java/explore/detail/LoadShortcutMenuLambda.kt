package explore.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onStart

internal class LoadShortcutMenuLambda(
    private val viewModel: ExploreDetailViewModel,
    private val category: String
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(cs: CoroutineScope) {
        val state = viewModel.mutableState.value
        // Without a shortcut menu there is nothing to query, so the tags error state is set and no
        // request is made.
        val menu = state.shortcut?.menu ?: run {
            viewModel.mutableState.emit(
                viewModel.mutableState.value.copy(
                    state = LoadState2.TagsError,
                    tagsError = IllegalStateException("Shortcut menu could not be null.")
                )
            )
            return
        }
        
        // The later onStart is the outer one, so ErrorStateEmitter runs before TagsInitializing is
        // set.
        viewModel.getTags(menu.value, category)
            .onStart(SetTagsInitializingLambda(viewModel))
            .onStart(ErrorStateEmitter(viewModel, 1))
            .collect(ExploreInputCollector(viewModel, 1))
    }
}
