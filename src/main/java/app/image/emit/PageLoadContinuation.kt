package app.image.emit

import Xg.x_2
import app.billing.state.CountdownUpdater
import app.flow.UriRoutedFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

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
    x_2(
        source.flowOn(Dispatchers.IO),
        CountdownUpdater(host, pageNumber, null, 2)
    ).collect(
        ActivityResultCallback2(itemId, host, pageNumber, pageNumber2)
    )
}
