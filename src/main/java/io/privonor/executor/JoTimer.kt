package io.privonor.executor

import java.util.concurrent.ScheduledFuture

/**
 * A timer set through [JoExecutorScope.setTimer]. The action given to [onExpire] runs when the
 * delay has passed, unless the timer was cancelled before.
 */
class JoTimer internal constructor(internal val key: Any?) {
    @Volatile
    private var action: (() -> Unit)? = null

    @Volatile
    internal var future: ScheduledFuture<*>? = null

    @Volatile
    var isCancelled: Boolean = false
        private set

    fun onExpire(action: () -> Unit): JoTimer {
        this.action = action
        return this
    }

    fun cancel() {
        isCancelled = true
        future?.cancel(false)
    }

    internal fun expire() {
        if (!isCancelled) {
            action?.invoke()
        }
    }
}
