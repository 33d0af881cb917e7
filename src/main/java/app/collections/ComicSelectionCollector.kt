/*
 * Removes the view model's selected items from collections: it checks that every item is a Comic,
 * sends them with the user's token and id to the remove use case, and collects the result with a
 * start action, an error handler and a list collector.
 */
package app.collections

import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class ComicSelectionCollector(
    private val viewModel: CollectionsViewModel2,
    private val callback: Function1<*, *>
) {
    suspend operator fun invoke() {
        val selectedItems = viewModel.selectedItemsLiveData.value
        // A null selection skips the call, but an empty list still reaches the use case.
        if (selectedItems != null) {
            // Every item is checked before the use case runs, so a single non-Comic item aborts
            // the removal and nothing is sent.
            val comics = selectedItems.map {
                (it as? Comic) ?: throw IllegalArgumentException("Only comics are supported.")
            }
            (viewModel.removeCollectionsUseCase.removeCollections(
                viewModel.userViewModel.authToken,
                viewModel.userViewModel.userId,
                comics
            ) as Flow<Any?>).onStart(
                CollectionsStartAction(viewModel, null) as suspend FlowCollector<Any?>.() -> Unit
            ).catch(
                CollectionsErrorCatcher(viewModel, callback, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit
            ).collect(
                CollectionsListCollector(0, viewModel, callback)
            )
        }
    }
}
