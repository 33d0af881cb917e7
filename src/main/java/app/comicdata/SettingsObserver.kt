package app.comicdata

import app.datastore.getDataStore
import kotlinx.coroutines.flow.map

class SettingsObserver(private val viewModel: LibraryViewModel) {
    suspend operator fun invoke() {
        viewModel.updateComicFromStore()
        // This suspends while the store keeps emitting. Each user id goes to the non-zero kind
        // branch.
        viewModel.pagingFlowProvider.holder.host.context.getDataStore().data
            .map { it.userId }
            .collect(QueryCollector(viewModel, 1))
    }
}
