package extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Rethrows whatever ends this flow upstream as mapper's result for it; values pass unchanged.
 * As with catch, failures of the collector itself and the cancellation of the collecting
 * coroutine are not seen here.
 */
fun <T> Flow<T>.mapErrors(mapper: (Throwable) -> Throwable): Flow<T> = catch { throw mapper(it) }
