package app.flow

import android.os.SystemClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Throttling of click and event flows. */
object FlowThrottle {

    /**
     * Passes the first value, then drops every value that arrives within [windowDuration] ms of
     * the last value passed.
     */
    @JvmStatic
    fun <T> throttleFirst(flow: Flow<T>, windowDuration: Long): Flow<T> = flow {
        var lastEmitted: Long? = null
        flow.collect { value ->
            val now = SystemClock.elapsedRealtime()
            val last = lastEmitted
            if (last == null || now - last >= windowDuration) {
                lastEmitted = now
                emit(value)
            }
        }
    }
}

/** See [FlowThrottle.throttleFirst]. */
fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> =
    FlowThrottle.throttleFirst(this, windowDuration)

/** See [FlowThrottle.throttleFirst]. */
fun <T> Flow<T>.throttle(windowDuration: Long): Flow<T> =
    FlowThrottle.throttleFirst(this, windowDuration)
