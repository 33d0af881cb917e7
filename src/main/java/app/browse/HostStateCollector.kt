package app.browse

import app.booklist.SavedState
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 takes a picked genre, kind 1 a picked filter. Either is stored as the host's selection,
 * keeping the other half, and the books are loaded for it.
 */
class HostStateCollector(private val fragment: HostFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val current = fragment.hostState.state.value
        val state = when (kind) {
            0 -> SavedState((value as Genre).id, current?.filter)
            else -> SavedState(current?.genreId, value as Boolean?)
        }
        fragment.hostState.submitState(state)
        fragment.productViewModel.fetch(state.filter, state.genreId, true)
    }
}
