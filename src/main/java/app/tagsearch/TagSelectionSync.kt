/*
 * Applies a new set of exclude tags to the view model. It saves the ids, marks the matching
 * filters in the single exclude group, replaces the exclude set of the selection and reloads
 * comics without a refresh.
 */
package app.tagsearch

import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.CoroutineScope

class TagSelectionSync(private val viewModel: TagSearchViewModel, private val tags: List<Tag>, private val selectedTags: Set<Tag>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // All tag ids come first and selected ids second; null searchIds are dropped.
        TagSearchViewModel.savePreference(viewModel, tags.mapNotNull { it.searchId }, selectedTags.mapNotNull { it.searchId })
        viewModel.state.emit(
            viewModel.state.value.copy(
                excludeGroup = viewModel.state.value.excludeGroup?.let { group ->
                    group.copy(filters = group.filters.map { filter -> filter.copy(selected = selectedTags.contains(filter.tag)) })
                },
                selection = viewModel.state.value.selection?.copy(exclude = selectedTags.toSet())
                        ?: Selection(include = emptySet(), exclude = selectedTags.toSet())
            )
        )
        viewModel.loadComics(false)
    }
}
