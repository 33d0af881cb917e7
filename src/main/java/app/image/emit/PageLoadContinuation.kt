package app.image.emit

import app.billing.state.CountdownUpdater
import app.flow.UriRoutedFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

suspend fun PageLoadContinuation(
    host: ComicEpisodeContentsScrollAdapter,
    normalizedUri: String,
    listenerId: String,
    pageNumber: Int,
    itemId: Int?,
    pageNumber2: Int
) {
    // The inner flow supplies a single true, which UriRoutedFlow wraps.
    val source = UriRoutedFlow(
        flow<Boolean> { EmitTrueContinuation(this) },
        host,
        normalizedUri,
        listenerId,
        2
    )
    // the source runs on the IO dispatcher, the result is collected in the caller's scope
    source.flowOn(Dispatchers.IO).onStart(
        CountdownUpdater(host, pageNumber, null, 2)
    ).collect(
        ActivityResultCallback2(itemId, host, pageNumber, pageNumber2)
    )
}
