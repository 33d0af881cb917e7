package app.logging

/**
 * The ad SDK's last log entry: the severity (defaultText) and message (fallbackLabel) that the
 * error handler and the log sender set, and that CrashHandler.buildReport reads into a report.
 */
object MiscUtils {
    @Volatile
    var defaultText: String = ""

    @Volatile
    var fallbackLabel: String = ""
}
