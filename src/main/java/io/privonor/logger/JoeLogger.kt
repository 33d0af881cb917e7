/*
 * Builds log entries fluently and sends them, through an executor, to registered listeners and up
 * a chain of parent loggers. A level method such as warn creates a Log builder bound to this
 * logger. Data, tags and an error can then be added, and log() freezes them into an immutable
 * LogItem that is passed to log(LogItem). That method does its work on the executor. A parent
 * applies its own filter and runs on its own executor, so each logger in the chain filters
 * independently.
 */
package io.privonor.logger

import io.privonor.utils.Time
import io.privonor.utils.now
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

open class JoeLogger(
    private val levelFilter: LogLevel = LogLevel.TRACE,
    private val parent: JoeLogger? = null,
    private val executor: Executor,
) {

    /**
     * Copy-on-write lets listeners be added or removed while a dispatch is iterating, without a
     * ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<LogListener>()
    fun addListener(listener: LogListener) {
        listeners.add(listener)
    }

    fun critical(message: String): Log {
        return Log(LogLevel.CRITICAL, message)
    }

    fun debug(message: String): Log {
        return Log(LogLevel.DEBUG, message)
    }

    fun error(message: String): Log {
        return Log(LogLevel.ERROR, message)
    }

    fun info(message: String): Log {
        return Log(LogLevel.INFO, message)
    }

    fun log(logItem: LogItem) {
        // Filtering happens inside the task, so every item is handed to the executor even when it
        // is then dropped.
        executor.execute {
            // Notify listeners and forward to the parent only if the level passes the filter
            if (logItem.level >= levelFilter) {
                listeners.forEach { it.onLog(logItem) }
                parent?.log(logItem)
            }
        }
    }

    fun removeAllListeners() {
        listeners.clear()
    }

    fun removeListener(listener: LogListener) {
        listeners.remove(listener)
    }

    fun trace(message: String): Log {
        return Log(LogLevel.TRACE, message)
    }

    fun warn(message: String): Log {
        return Log(LogLevel.WARN, message)
    }

    data class LogItem(
        val timestamp: Time = now(),
        val level: LogLevel,
        val message: String,
        val tags: Set<LogTag> = emptySet(),
        val throwable: Throwable? = null,
        val logData: Map<String, Any?> = emptyMap(),
    )

    /**
     * The timestamp defaults to the moment the builder is created, not when log() is called, so
     * time spent adding data does not shift it.
     */
    inner class Log(
        private val level: LogLevel,
        private val message: String,
        private val timestamp: Time = now(),
    ) {

        private val tags = mutableSetOf<LogTag>()
        private var logData: MutableMap<String, Any?> = mutableMapOf()
        private var throwable: Throwable? = null

        fun withData(key: String, value: Any?): Log {
            logData[key] = value
            return this
        }

        fun withData(vararg data: Pair<String, Any?>): Log {
            data.forEach { (key, value) ->
                withData(key, value)
            }
            return this
        }

        fun withData(map: Map<String, Any?>): Log {
            logData.putAll(map)
            return this
        }

        fun withTag(vararg values: LogTag): Log {
            tags.addAll(values)
            return this
        }

        fun withTag(tags: List<LogTag>): Log {
            this.tags += tags
            return this
        }

        fun withError(value: Throwable): Log {
            throwable = value
            return this
        }

        /**
         * Tags and data are copied here, so calls made on the builder afterwards do not change an
         * already emitted LogItem.
         */
        fun log() {
            this@JoeLogger.log(
                LogItem(
                    timestamp = timestamp,
                    level = level,
                    message = message,
                    tags = tags.toSet(),
                    throwable = throwable,
                    logData = logData.toMap(),

                ),
            )
        }
    }
}
