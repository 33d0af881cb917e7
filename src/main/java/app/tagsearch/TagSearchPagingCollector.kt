package app.tagsearch

import kotlinx.coroutines.flow.catch

class TagSearchPagingCollector(private val viewModel: TagSearchTabViewModel) {
    suspend fun collect() {
        // Failures while clearing are caught, so collect returns normally.
        viewModel.clearTagSearchGroups()
            .catch(SuspendAdapter(3, 8, null))
            .collect(ComicReferer_WhenMappings.clearGroupsCollector)
    }
}
