/*
 * Holds a dispatcher backed by a single-thread scheduled pool, so work dispatched on it runs one
 * task at a time. The unconfigurable wrapper stops callers from casting back to resize the pool.
 */
package com.lorvarix.library.core.coroutines.flow

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

object CustomDispatchers {
    val UserGenres: CoroutineDispatcher = run {
        AtomicInteger()
        Executors.unconfigurableExecutorService(
            Executors.newScheduledThreadPool(1, object : ThreadFactory {
                val threadCount = AtomicInteger()
                // Threads are named CustomDispatchers[1], [2] and onward, in order of creation.
                override fun newThread(r: Runnable?): Thread
                        = Thread(r, "CustomDispatchers[${threadCount.incrementAndGet()}]")
            })
        ).asCoroutineDispatcher()
    }
}
