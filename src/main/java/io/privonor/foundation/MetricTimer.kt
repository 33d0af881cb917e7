package io.privonor.foundation

import io.privonor.monitoring.AsyncTimer
import io.privonor.monitoring.MetricName
import io.privonor.monitoring.model.MetricRecord
import io.privonor.utils.IdGenerator
import io.privonor.utils.now

/**
 * A timer for measuring the duration of asynchronous operations.
 *
 * @property metricName The name of the metric to be recorded.
 * @property onMetricIsReady A callback that is invoked when a [MetricRecord] is ready to be recorded.
 */
class MetricTimer(
    private val metricName: MetricName,
    metricsBuilder: UtilityHolder,
    private val onMetricIsReady: MetricRecordHandler,
) : AsyncTimer {
    /**
     * Monotonic clock, so wall-clock changes do not skew durations. createdAt uses now() instead.
     */
    private val startNanos = System.nanoTime()
    private var finishedAt: Long? = null

    /**
     * Live while running and frozen once finished: start at 1_000 ns and finish at 1_500 ns gives
     * 500.
     */
    override val elapsedNanos: Long
        get() {
            val end = finishedAt ?: System.nanoTime()
            return end - startNanos
        }

    override val isFinished: Boolean
        get() = finishedAt != null

    /**
     * Cancels the timer without recording a metric.
     */
    override fun cancel() {
        // Setting finishedAt makes any later finish() a no-op, so no record is emitted.
        if (isFinished) return
        finishedAt = System.nanoTime()
    }

    /**
     * Stops the timer and records a [MetricRecord].
     *
     * If the timer is already finished, this method does nothing.
     */
    override fun finish(isError: Boolean) {
        if (isFinished) return
        // Set before the record is built, so elapsedNanos reads this end time.
        finishedAt = System.nanoTime()
        val record =
            MetricRecord(
                id = IdGenerator.generateRandomId(),
                metricName = metricName.metric,
                valueNanos = elapsedNanos,
                isError = isError,
                createdAt = now(),
            )

        onMetricIsReady(record)
    }
}
