/*
 * Holds lambdas that produce a new value on every call: a scope, or one of three dispatchers.
 */
package app.cache.evict

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class CacheScopeProvider {
    companion object {
        val DEFAULT_SCOPE = { CoroutineScope(SupervisorJob() + cacheDispatcher) }
        /**
         * IO_SCOPE yields Dispatchers.Default, while ROOM_SCOPE yields Dispatchers.IO.
         */
        val IO_SCOPE = { Dispatchers.Default }
        val ROOM_SCOPE = { Dispatchers.IO }
        val MAIN_SCOPE = { Dispatchers.Main }
    }
}
