/*
 * Handles the removal result for one comic after marking pickData Success: true drops every entry
 * with comicId from comicListData and passes comicId to the callback, while false leaves the list
 * alone and passes null.
 */
package app.comic6

import app.util4.postIfChanged
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class FavoriteRemovalCollector(
    private val viewModel: EpisodeViewModel,
    private val callback: (Any?) -> Any?,
    private val comicId: String,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.pickData.postIfChanged(CoroutineState.Success)

        if (value) {
            // update list data
            with(viewModel) {
                // A null list is left null.
                comicListData.value?.filterNot { it.id == comicId }?.let { newList ->
                    comicListData.value = newList
                }
            }

            // call callback
            callback(comicId)
        } else {
            // call callback
            callback(null)
        }
    }
}
