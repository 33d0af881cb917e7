/*
 * Thin public entry that hands each log item to SDKLoggingService unchanged.
 */
package io.privonor.logging

import io.privonor.logger.JoeLogger

class SDKLogging(
    private val sdkLoggingService: SDKLoggingService
) {

    fun recordLog(logItem: JoeLogger.LogItem) {
        sdkLoggingService.recordLog(logItem)
    }
}
