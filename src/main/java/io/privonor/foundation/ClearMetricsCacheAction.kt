/*
 * Clears the reporter's cached metric records, first in persistent storage under a fixed key and
 * then in memory, and then runs the completion callback.
 */
package io.privonor.foundation

import io.privonor.monitoring.model.MetricRecord

    class ClearMetricsCacheAction(
    private val owner: MetricsReporter,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val metricsCache = owner.metricsStore
        val emptyRecords = emptyList<MetricRecord>()
        metricsCache.store.setObjectList("sdk-metrics-cache", emptyRecords, MetricRecord::class.java)
        metricsCache.records = emptyRecords
        onDone.invoke()
    }
}
