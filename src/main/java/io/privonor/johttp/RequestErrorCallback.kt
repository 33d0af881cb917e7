/*
 * Finishes an asynchronous request interceptor with an exception, guarded by a done flag so that
 * only one completion takes effect.
 */
package io.privonor.johttp

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Completes an asynchronous request interceptor with an error and releases the latch.
 */
internal class RequestErrorCallback(
    private val done: AtomicBoolean,
    private val error: AtomicReference<Exception?>,
    private val client: JoHttp,
    private val timeout: RequestTimeoutTask,
    private val latch: CountDownLatch
) : (Exception) -> Unit {
    override operator fun invoke(e: Exception) {
        // If another completion, such as a success or a timeout, already set the flag, this error
        // is dropped.
        if (done.compareAndSet(false, true)) {
            error.set(e)
            // Asks the pool to drop the pending timeout task before releasing the waiter.
            client.executor.threadPool.remove(Runnable(timeout))
            // Releases whichever thread is waiting on the latch.
            latch.countDown()
        }
    }
}
