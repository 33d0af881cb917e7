/*
 * Severity levels, which the Logcat listener maps one-to-one onto Logcat priorities.
 */
package io.privonor.logger

enum class LogLevel {
    TRACE, DEBUG, INFO, WARN, ERROR, CRITICAL
}
