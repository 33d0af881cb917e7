package app.tagsearch

import kotlinx.coroutines.CoroutineScope

class TagSearchResetEmitter(private val viewModel: TagSearchTabViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // TagSearchInitialize carries no data; the event itself is the signal.
        viewModel.state.emit(TagSearchInitialize)
    }
}
