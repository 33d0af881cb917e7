package com.milavia.sdk.utils

/**
 * How much [MilaviaLogger] writes to logcat: a level logs when the configured level's value is at
 * least its own, so a higher value logs more.
 */
enum class LogLevel(val value: Int) {
    ERROR(1),
    WARNING(2),
    INFO(3),
    DEBUG(4),
    VERBOSE(5),
}
