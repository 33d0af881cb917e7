/*
 * Applies a new set of include tags to the view model. It saves the ids, marks the matching
 * filters in every include group, replaces the include set and reloads comics without a refresh.
 */
package app.tagsearch

import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.CoroutineScope

class TagGroupUpdate(private val viewModel: TagSearchViewModel, private val tags: List<Tag>, private val selectedTags: Set<Tag>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Selected ids are passed first and all tag ids second; tags whose searchId is null are
        // dropped.
        TagSearchViewModel.savePreference(viewModel, selectedTags.mapNotNull { it.searchId }, tags.mapNotNull { it.searchId })
        viewModel.state.emit(viewModel.state.value.let {
            // If no selection exists yet, a new one is made with an empty exclude set; otherwise
            // only its include set changes.
            it.copy(
                includeGroups = it.includeGroups?.map { group ->
                    group.copy(filters = group.filters.map { filter -> filter.copy(selected = selectedTags.contains(filter.tag)) })
                },
                selection = it.selection?.copy(include = selectedTags.toSet())
                        ?: Selection(include = selectedTags.toSet(), exclude = emptySet())
            )
        })
        viewModel.loadComics(false)
    }
}
