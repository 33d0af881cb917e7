package io.privonor.executor

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * A scheduled pool whose threads are named after it, so tasks can be run now, later, or taken
 * back out of the queue.
 */
class JoExecutor(name: String, threads: Int) : ScheduledThreadPoolExecutor(threads, NamedFactory(name)) {

    private class NamedFactory(private val name: String) : ThreadFactory {
        private val count = AtomicInteger()

        override fun newThread(runnable: Runnable): Thread =
            Thread(runnable, "$name-${count.incrementAndGet()}").apply { isDaemon = true }
    }
}
