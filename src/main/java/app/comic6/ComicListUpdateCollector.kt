/*
 * Handles each subscription result for one comic in the list: it marks pickData as Success,
 * replaces the comic at position with a copy carrying the new subscription value, launches
 * comicChangedJob for that comic, then passes id and the value to the callback.
 */
package app.comic6

import androidx.lifecycle.viewModelScope
import app.util4.postIfChanged
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ComicListUpdateCollector(
    private val viewModel: EpisodeViewModel,
    private val comic: Comic,
    private val callback: (Any?, Any?) -> Any?,
    private val id: String,
    private val position: Int,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.pickData.postIfChanged(CoroutineState.Success)

        // position must be a valid index, or removeAt throws; removing and re-adding at the same
        // index keeps the list's size and order.
        viewModel.comicListData.value?.toMutableList()?.apply {
            removeAt(position)
            add(
                position,
                comic.copy(
                    subscription = value,
                ),
            )
        }.let { newComicList ->
            viewModel.comicListData.value = newComicList
        }
        val comicId = comic.id
        viewModel.viewModelScope.launch { viewModel.comicChangedJob(comicId) }
        invokeCallback(value)
    }

    private fun invokeCallback(value: Boolean) {
        callback(id, value)
    }
}
