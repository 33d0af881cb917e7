package io.privonor.johttp

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * A callback for asynchronously handling a response error.
 * This implementation completes a CountDownLatch to signal that the async chain is finished.
 */
internal class ResponseErrorCallback(
    private val done: AtomicBoolean,
    private val error: AtomicReference<Exception?>,
    private val client: JoHttp,
    private val timeout: ResponseTimeoutTask,
    private val latch: CountDownLatch
) : (Exception) -> Unit {
    override operator fun invoke(e: Exception) {
        // An error after a response or a timeout has already completed the chain is ignored. The
        // latch is counted down only once.
        if (done.compareAndSet(false, true)) {
            error.set(e)
            client.executor.threadPool.remove(Runnable(timeout))
            latch.countDown()
        }
    }
}
