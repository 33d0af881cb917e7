/*
 * A cold flow: each collection gets one empty list, then completion.
 */
package comic.ranking

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun signalEmitter(): Flow<List<Any>> = flow {
    emit(listOf())
}
