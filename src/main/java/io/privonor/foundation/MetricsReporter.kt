/*
 * Buffers metric records in a persisted cache and posts them in batches to the monitoring
 * endpoint. recordMetric appends a record, rewrites the stored list and starts a flush once 100
 * records are held. Every switch to background starts a five-minute timer that flushes on expiry.
 * flush turns each cached record into a labelled request and enqueues one call. The success path
 * runs ClearMetricsCacheAction with a block that resets thresholdFlushPending and calls onSuccess.
 */
package io.privonor.foundation

import android.os.Build
import io.privonor.executor.JoExecutorScope
import io.privonor.internal.lifecycle.AppStateNotifier
import io.privonor.johttp.Call
import io.privonor.johttp.EmptyResponse
import io.privonor.johttp.Request
import io.privonor.monitoring.MetricName
import io.privonor.monitoring.SDKMonitoringRemoteConfigProvider
import io.privonor.monitoring.dto.BatchSDKMetricRequest
import io.privonor.monitoring.dto.Label
import io.privonor.monitoring.dto.SDKMetricRequest
import io.privonor.monitoring.model.MetricRecord
import io.privonor.utils.IdGenerator
import io.privonor.utils.Time
import io.privonor.utils.minutes
import io.privonor.utils.now

internal class MetricsReporter(
    private val metricBuilder: UtilityHolder,
    private val metricsStore: MetricsCache,
    private val monitoringRepository: MetricsHttpSender,
    private val appStateNotifier: AppStateNotifier,
    private val executorScope: JoExecutorScope,
    private val remoteConfigProvider: SDKMonitoringRemoteConfigProvider,
) {

    companion object {
        private val flushInterval = minutes(5L)
    }

    /**
     * Read by the background timer through a lambda; nothing in this class assigns it.
     */
    private var flushTime: Time? = null

    @Volatile
    private var thresholdFlushPending = false

    init {
        // Only a switch to Background starts the timer; every other state is ignored.
        appStateNotifier.onStateChange { appStatus ->
            if (appStatus != AppStatus.Background) return@onStateChange
            executorScope.setTimer(flushInterval, TimerCancelPolicy.Last) { flushTime }
                .onExpire { flush() }
        }
    }

    fun recordMetric(metricName: MetricName, durationNs: Long, isFailure: Boolean) {
        val metric = MetricRecord(
            id = IdGenerator.generateRandomId(),
            name = metricName.metric,
            durationNs = durationNs,
            isFailure = isFailure,
            recordedAt = now(),
        )
        // The list is copied and extended, written to storage under "sdk-metrics-cache", and only
        // then kept in memory.
        val metricList = metricsStore.records.toMutableList()
        metricList.add(metric)
        metricsStore.store.setObjectList(
            "sdk-metrics-cache",
            metricList,
            MetricRecord::class.java,
        )
        metricsStore.records = metricList

        // Bulk flush at 100 threshold without awaiting; no new one starts until a flush succeeds.
        if (metricsStore.records.size >= 100 && !thresholdFlushPending) {
            // The flag is reset only by a successful flush or an early return from flush, not by a
            // failure. So if the flush at 100 fails, reaching 150 records starts no new flush
            // until the timer or an explicit flush succeeds.
            thresholdFlushPending = true
            flush(onSuccess = EmptyUnitAction.instance)
        }
    }

    fun flush(
        onSuccess: () -> Unit = EmptyAction,
        onFailure: AnyParameterFunction = IgnoreResultAction,
    ) {
        // When metrics are off the cached records stay; in both cases the flag is cleared so a
        // later threshold can fire again.
        if (!remoteConfigProvider.enableSDKMetrics || metricsStore.records.isEmpty()) {
            thresholdFlushPending = false
            return
        }
        // A snapshot is taken, so records added while the request is in flight are not part of
        // this batch.
        val recordList = metricsStore.records.toList()
        val successCallback = ClearMetricsCacheAction(this) {
            thresholdFlushPending = false
            onSuccess()
        }
        val onException = ResultCallbackAdapter(onFailure)
        if (recordList.isEmpty()) {
            successCallback()
            return
        }
        val metricRequests = recordList.map { record ->
            val sdkInfo = monitoringRepository.labelProvider.sdkInfo
            val label = Label(
                sdkInfo.SDKHash ?: "",
                sdkInfo.wrapper,
                sdkInfo.SDKVersion,
                Build.VERSION.RELEASE,
                "Android",
            )
            SDKMetricRequest(label, record.isFailure, record.name, record.durationNs)
        }
        val request = BatchSDKMetricRequest(metricRequests)
        val post = Request.post(
            Request.stringToUrl("/v1/sdk-monitoring/metric"),
            MetricsPostBuilder(MetricsPostConfig, request),
        )
        val call = Call(monitoringRepository.joHttp, post, EmptyResponse::class.java)
        call.onSuccess(MetricsSuccessAdapter(successCallback))
        call.onFailure(MetricsFailureAdapter(onException))
        // enqueue returns at once; the success or failure adapter runs when the call finishes.
        call.enqueue()
    }

}
