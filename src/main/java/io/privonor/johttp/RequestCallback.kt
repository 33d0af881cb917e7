/*
 * Finishes an asynchronous request interceptor with its modified request, guarded by a done flag
 * so that only one completion takes effect.
 */
package io.privonor.johttp

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Completes an asynchronous request interceptor with the modified request and releases the latch.
 */
internal class RequestCallback(
    private val done: AtomicBoolean,
    private val result: AtomicReference<Request?>,
    private val client: JoHttp,
    private val timeout: RequestTimeoutTask,
    private val latch: CountDownLatch
) : (Request) -> Unit {
    override operator fun invoke(r: Request) {
        // If another completion, such as an error or a timeout, already set the flag, this request
        // is ignored.
        if (done.compareAndSet(false, true)) {
            result.set(r)
            // Asks the pool to drop the pending timeout task before releasing the waiter.
            client.executor.threadPool.remove(Runnable(timeout))
            // Releases whichever thread is waiting on the latch.
            latch.countDown()
        }
    }
}
