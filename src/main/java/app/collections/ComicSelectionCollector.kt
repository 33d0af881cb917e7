package app.collections

import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.onStart

class ComicSelectionCollector(
    private val viewModel: CollectionsViewModel2,
    private val callback: (period: Int) -> Unit
) {
    /**
     * Does nothing when the selection is null.
     */
    suspend operator fun invoke() {
        val selectedItems = viewModel.selectedItemsLiveData.value
        if (selectedItems != null) {
            // Any non-Comic selection aborts before the removal use case is called.
            val comics = selectedItems.map {
                (it as? Comic) ?: throw IllegalArgumentException("Only comics are supported.")
            }
            // The later onStart wraps the earlier one, so CountdownUpdater runs before
            // CollectionsStartAction.
            viewModel.removeCollectionsUseCase.removeCollections(
                viewModel.userViewModel.authToken,
                viewModel.userViewModel.userId,
                comics
            ).onStart(
                CollectionsStartAction(viewModel)
            ).onStart(
                CountdownUpdater(viewModel, callback)
            ).collect(
                RemoveCollectionsCollector(0, viewModel, callback)
            )
        }
    }
}
