/*
 * Holds a monitoring metadata provider that is passed in at construction.
 */
package io.privonor.foundation

import io.privonor.monitoring.SDKMonitoringMetadataProvider

internal class MonitoringMetadataHolder(
    val metadataProvider: SDKMonitoringMetadataProvider,
)
