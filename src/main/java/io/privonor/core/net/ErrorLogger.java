/*
 * Static forwarder that passes a log entry, its tags and an exception to CommonUtils.logError.
 */
package io.privonor.core.net;

import app.util6.CommonUtils;

import io.privonor.logger.JoeLogger;
import io.privonor.logger.LogTag;

public abstract class ErrorLogger {
    public static void logError(JoeLogger.Log log, LogTag[] tags, Exception e) {
        CommonUtils.logError(log, tags, e);
    }
}
