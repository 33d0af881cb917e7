package app.cache.evict

import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Coroutine scope and dispatchers of the ad SDK. The scope is built on first use; with
 * SupervisorJob one failing job does not cancel the others.
 */
object AdDispatchers {
    val scope: Lazy<CoroutineScope> = lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    /** Results reach views and listeners on the main thread. */
    val resultDispatcher: Lazy<CoroutineDispatcher> = lazy { Dispatchers.Main }

    /** Requests, downloads and log sending run on the IO dispatcher. */
    @JvmStatic
    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun exceptionHandler(): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> Log.e("AdDispatchers", "ad job failed", throwable) }
}
