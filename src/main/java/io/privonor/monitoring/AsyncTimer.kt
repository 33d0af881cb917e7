package io.privonor.monitoring

/**
 * Measures an asynchronous operation: started when created, stopped by [finish] (which records
 * the metric) or [cancel] (which records nothing).
 */
interface AsyncTimer {
    /** Nanoseconds since the start; frozen once the timer is finished or cancelled. */
    val elapsedNanos: Long

    val isFinished: Boolean

    fun cancel()

    fun finish(isError: Boolean)
}
