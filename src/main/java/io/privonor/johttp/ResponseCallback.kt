package io.privonor.johttp

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * A callback for asynchronously handling a successful response.
 * This implementation completes a CountDownLatch to signal that the async chain is finished.
 */
internal class ResponseCallback(
    private val done: AtomicBoolean,
    private val result: AtomicReference<RawResponse?>,
    private val client: JoHttp,
    private val timeout: ResponseTimeoutTask,
    private val latch: CountDownLatch
) : (RawResponse) -> Unit {
    override operator fun invoke(r: RawResponse) {
        // done is shared with the error callback and the timeout task. Whichever sets it first
        // records its value and releases the latch exactly once.
        if (done.compareAndSet(false, true)) {
            result.set(r)
            client.executor.threadPool.remove(Runnable(timeout))
            latch.countDown()
        }
    }
}
