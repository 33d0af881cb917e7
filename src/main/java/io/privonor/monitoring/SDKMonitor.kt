package io.privonor.monitoring

import io.privonor.executor.JoExecutorScope
import io.privonor.foundation.MetricRecordHandler
import io.privonor.foundation.MetricTimer
import io.privonor.foundation.SDKMonitoringService
import io.privonor.internal.lifecycle.AppStateNotifier
import io.privonor.johttp.JoHttp
import io.privonor.storage.Storage

class SDKMonitor(
    storage: Storage,
    joHttp: JoHttp,
    metadataProvider: SDKMonitoringMetadataProvider,
    appStateNotifier: AppStateNotifier,
    executorScope: JoExecutorScope,
    remoteConfigProvider: SDKMonitoringRemoteConfigProvider
) {

    /**
     * The service is created on the first metric call, not in the constructor; Kotlin's default
     * lazy builds it once across threads.
     */
    private val serviceLazy = lazy {
        SDKMonitoringService(
            storage = storage,
            joHttp = joHttp,
            metadataProvider = metadataProvider,
            appStateNotifier = appStateNotifier,
            executorScope = executorScope,
            remoteConfigProvider = remoteConfigProvider
        )
    }

    /**
     * Measures the execution time of a block of code and reports it as a metric.
     *
     * This function starts a timer, executes the block, and reports the duration
     * to the configured monitoring service. If the block throws an exception, the
     * metric is reported as an error and the exception is rethrown.
     *
     * @param metricName The [MetricName] to associate with this timing.
     * @param block The code to be timed.
     * @return The result of the block.
     */
    fun <T> measure(
        metricName: MetricName,
        block: () -> T
    ): T {
        // The service is resolved before the clock starts, so its one-time creation is not counted
        // in the measured duration.
        val service = serviceLazy.value
        val startTime = System.nanoTime()
        try {
            val result = block()
            val endTime = System.nanoTime()
            // If either reading is zero, the duration is reported as 0. Otherwise, start 1_000 and
            // end 4_500 give 3_500 ns.
            val duration = if (startTime != 0L && endTime != 0L) endTime - startTime else 0L
            SDKMonitoringService.record(service, metricName, duration, false)
            return result
        } catch (e: Exception) {
            val endTime = System.nanoTime()
            val duration = if (startTime != 0L && endTime != 0L) endTime - startTime else 0L
            SDKMonitoringService.record(service, metricName, duration, true)
            throw e
        }
    }

    /**
     * Manually records a metric with an explicit duration.
     *
     * @param metricName The [MetricName] to record.
     * @param durationNanos The duration of the event in nanoseconds.
     * @param isError Whether the event resulted in an error.
     */
    fun recordMetric(
        metricName: MetricName,
        durationNanos: Long,
        isError: Boolean = false
    ) {
        val service = serviceLazy.value
        // durationNanos is passed on as given, with no zero or sign check.
        SDKMonitoringService.record(service, metricName, durationNanos, isError)
    }

    /**
     * Returns an [AsyncTimer] instance, a [MetricTimer], for measuring asynchronous operations.
     */
    fun startAsyncTimer(metricName: MetricName): AsyncTimer {
        // The timer records through this monitor's service and its metric builder.
        val service = serviceLazy.value
        return MetricTimer(
            metricName = metricName,
            metricBuilder = service.metricBuilder,
            metricRecordHandler = MetricRecordHandler(service)
        )
    }
}
