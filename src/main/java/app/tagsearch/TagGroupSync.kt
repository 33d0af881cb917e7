/*
 * Applies a new set of include tags to the view model. It saves the ids, marks the matching
 * filters in every include group, replaces the include set of the selection and then reloads
 * comics without a refresh.
 */
package app.tagsearch

import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.CoroutineScope

class TagGroupSync(
    private val viewModel: TagSearchViewModel,
    private val tags: List<Tag>,
    private val selectedTags: Set<Tag>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Tags with a null searchId are left out of both saved lists.
        TagSearchViewModel.savePreference(viewModel, selectedTags.mapNotNull { it.searchId }, tags.mapNotNull { it.searchId })
        viewModel.state.emit(viewModel.state.value.let {
            // For example, filters A and B with selection {B} end with A unselected and B
            // selected. A null includeGroups stays null. A missing selection is created with an
            // empty exclude set; an existing one keeps its exclude set.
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
