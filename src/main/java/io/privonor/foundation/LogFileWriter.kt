/*
 * Holds a Moshi instance and a LogWriter store for log output, with one fixed date format.
 */
package io.privonor.foundation

import io.privonor.executor.JoExecutorScope
import com.squareup.moshi.Moshi
import java.text.SimpleDateFormat
import java.util.Locale

internal class LogFileWriter(
    private val moshi: Moshi,
    executorScope: JoExecutorScope,
    fileRotator: LogFileManager,
    private val logFileStore: LogWriter,
) {

    private companion object {
        /**
         * One SimpleDateFormat is shared by all instances; it is not thread-safe.
         */
        private val DATE_FORMAT =
            SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
    }

}
