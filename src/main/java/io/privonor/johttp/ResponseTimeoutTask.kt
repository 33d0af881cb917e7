package io.privonor.johttp

import java.net.SocketTimeoutException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * A callback for the timeout task for an asynchronous response interceptor chain.
 * If the chain has not completed yet, this sets a timeout error and releases the latch.
 */
internal class ResponseTimeoutTask(
    private val done: AtomicBoolean,
    private val error: AtomicReference<Exception?>,
    private val interceptor: AsyncResponseInterceptor,
    private val latch: CountDownLatch
) : () -> Unit {
    override operator fun invoke() {
        // Takes effect only if no response or error came first. The waiting side then gets a
        // SocketTimeoutException with the timeout in milliseconds.
        if (done.compareAndSet(false, true)) {
            error.set(SocketTimeoutException("Async response interceptor timed out after ${interceptor.timeout.toMillis()}ms"))
            latch.countDown()
        }
    }
}
