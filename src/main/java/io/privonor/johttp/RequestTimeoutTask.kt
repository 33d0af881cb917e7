package io.privonor.johttp

import java.net.SocketTimeoutException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * The timeout task for an asynchronous request interceptor.
 * If the interceptor has not completed yet, this sets a timeout error and releases the latch.
 */
internal class RequestTimeoutTask(
    private val done: AtomicBoolean,
    private val error: AtomicReference<Exception?>,
    private val interceptor: AsyncRequestInterceptor,
    private val latch: CountDownLatch
) : () -> Unit {
    override operator fun invoke() {
        // Only fires if neither callback completed first. The waiter then sees a
        // SocketTimeoutException naming the configured timeout.
        if (done.compareAndSet(false, true)) {
            error.set(SocketTimeoutException("Async interceptor timed out after ${interceptor.timeout.toMillis()}ms"))
            latch.countDown()
        }
    }
}
