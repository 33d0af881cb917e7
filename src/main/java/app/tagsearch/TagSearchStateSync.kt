/*
 * TagSearchViewModel.resetSelection launches sync in viewModelScope; sync works on the view
 * model's _state directly and persists through the companion savePreference.
 */
package app.tagsearch

import kotlinx.coroutines.CoroutineScope

class TagSearchStateSync(private val viewModel: TagSearchViewModel) {
    // Clears the saved tag filters, deselects every tag and reloads the comics.
    suspend fun sync(scope: CoroutineScope) {
        // When no tab is set this returns without saving, and the rest of sync still runs.
        TagSearchViewModel.savePreference(viewModel, emptyList(), emptyList())
        val uiModel = viewModel._state.value
        val includeGroups = uiModel.includeGroups?.let { list ->
            ArrayList(list.map { group ->
                group.copy(filters = group.filters.map { it.copy(selected = false) })
            })
        }
        val excludeGroup = uiModel.excludeGroup?.let { group ->
            group.copy(filters = group.filters.map { it.copy(selected = false) })
        }
        viewModel._state.emit(
            uiModel.copy(
                includeGroups = includeGroups,
                excludeGroup = excludeGroup,
                selection = Selection(emptySet(), emptySet())
            )
        )
        // Runs after the emit, so loadComics reads the cleared selection and passes empty include
        // and exclude lists.
        viewModel.loadComics(false)
    }
}
