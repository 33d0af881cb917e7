/*
 * Appends a metric to the cached records and persists the whole list under one storage key. Once
 * 100 or more records are cached, it triggers a flush.
 */
package io.privonor.foundation

import io.privonor.monitoring.model.MetricRecord

class MetricRecordHandler(private val service: MetricsReporter) : (MetricRecord) -> Unit {
    override fun invoke(metric: MetricRecord) {
        val store = service.metricsStore
        val list = store.records.toMutableList()
        list.add(metric)
        store.storage.setObjectList(
            "sdk-metrics-cache", list, MetricRecord::class.java
        )
        store.records = list
        // Flush once enough metrics are cached
        if (service.metricsStore.records.size >= 100) {

            MetricsReporter.flush(service, EmptyUnitCallback, 2)
        }
    }
}
