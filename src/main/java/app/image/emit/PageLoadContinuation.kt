package app.image.emit

import app.flow.FlowAdapter
import app.flow.UriRoutedFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

suspend fun PageLoadContinuation(
    host: ComicEpisodeContentsScrollAdapter,
    normalizedUri: String,
    listenerId: String,
    pageNumber: Int,
    itemId: Int?,
    pageNumber2: Int
) {
    // The inner flow supplies a single true, which UriRoutedFlow wraps (its kind 2 collects a
    // FlowAdapter).
    val source = UriRoutedFlow(
        FlowAdapter { EmitTrueContinuation(this) },
        host,
        normalizedUri,
        listenerId,
        2
    )
    // the source runs on the IO dispatcher, the result is collected in the caller's scope
    // as the page viewer's EpisodeImageLoader: the finished request leaves the adapter's job cache
    source.flowOn(Dispatchers.IO).onCompletion {
        host.cache.remove(pageNumber)
    }.collect(
        BitmapEmitter(itemId, host, pageNumber, pageNumber2)
    )
}
