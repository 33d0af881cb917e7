package app.tagsearch

import kotlinx.coroutines.CoroutineScope

class TagSearchResetEmitter(private val viewModel: TagSearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // ComicRefererMappings carries no data; the event itself is the signal.
        viewModel.events.emit(TagSearchEvent.ComicRefererMappings)
    }
}
