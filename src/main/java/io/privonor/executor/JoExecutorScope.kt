package io.privonor.executor

import android.os.Handler
import android.os.Looper
import io.privonor.utils.Time
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The SDK's threads: an IO pool for disk and network work, a CPU pool that also runs delayed
 * tasks and timers, and the main thread for UI work.
 */
class JoExecutorScope(
    val threadPool: ThreadPoolExecutor = ThreadPoolExecutor(
        IO_THREADS, IO_THREADS, 30L, TimeUnit.SECONDS, LinkedBlockingQueue()
    ).apply { allowCoreThreadTimeOut(true) },
    val cpuExecutor: JoExecutor = JoExecutor("jo-cpu", Runtime.getRuntime().availableProcessors()),
    private val mainHandler: Handler = Handler(Looper.getMainLooper()),
) {
    private val timers = HashMap<Any?, JoTimer>()

    fun io(task: () -> Unit) {
        threadPool.execute(task)
    }


    fun io(delay: Time, task: () -> Unit) {
        cpuExecutor.schedule({ io(task) }, delay.toMillis(), TimeUnit.MILLISECONDS)
    }


    fun cpu(task: () -> Unit) {
        cpuExecutor.execute(task)
    }


    fun cpu(delay: Time, task: () -> Unit) {
        cpuExecutor.schedule(task, delay.toMillis(), TimeUnit.MILLISECONDS)
    }


    fun ui(task: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task()
        } else {
            mainHandler.post(task)
        }
    }


    /**
     * Starts a timer of [delay] under the key that [key] gives; [policy] says what happens to a
     * timer already running under that key.
     */
    fun setTimer(delay: Time, policy: TimerCancelPolicy, key: () -> Any?): JoTimer {
        val timerKey = key()
        val timer = JoTimer(timerKey)
        synchronized(timers) {
            val running = timers[timerKey]
            if (running != null && !running.isCancelled) {
                when (policy) {
                    TimerCancelPolicy.Last -> running.cancel()
                    TimerCancelPolicy.First -> {
                        timer.cancel()
                        return timer
                    }
                }
            }
            timers[timerKey] = timer
        }
        timer.future = cpuExecutor.schedule({
            synchronized(timers) {
                if (timers[timerKey] === timer) timers.remove(timerKey)
            }
            timer.expire()
        }, delay.toMillis(), TimeUnit.MILLISECONDS)
        return timer
    }

    private companion object {
        const val IO_THREADS = 4
    }
}
