/*
 * Turns a logger item into a DiskStorageItem and serializes it to JSON. The JSON line is encrypted
 * and appended to the store's pendingLogs buffer for the current log file. The stored item is then
 * passed to onWritten. Text is only buffered here; deleteLogFiles calls writePendingLogs to write
 * a file's buffer out.
 */
package io.privonor.foundation

import io.privonor.logger.JoeLogger
import io.privonor.logger.LogLevel
import io.privonor.logging.dto.DiskStorageItem

    class WriteLogItemTask(
    private val owner: LogFileManager2,
    private val item: JoeLogger.LogItem,
    private val onWritten: DiskItemEscalationHandler
) : () -> Unit {
    override fun invoke() {
        // The file name is read once, so the entry is buffered under it even if the current file
        // changes while the task runs.
        val fileName = LogFileManager.currentLogFileName()

        val maxDepth = owner.sdkLoggingRemoteConfigProvider.stackTraceMaxDepth
        // Stack traces are only stored for critical entries
        val stackTraceString = if (maxDepth <= 0 || item.level != LogLevel.CRITICAL) {
            null
        } else {
            val stackTrace = item.throwable?.stackTrace

             if (stackTrace == null) {
                null
            } else {
                stackTrace
                    .take(maxDepth)
                    .joinToString("\n")

            }
        }

        val dto = DiskStorageItem(
            timestamp = item.timestamp,
            level = item.level.ordinal,
            message = item.message,
            tags = item.tags.map { it.fullLabel },
            logData = item.logData.toString(),
            throwableMessage = item.throwable?.message,
            stackTrace = stackTraceString
        )
        val adapter = owner.moshi.adapter(DiskStorageItem::class.java)

        val line = try {
            adapter.toJson(dto)
        } catch (e: Exception) {
            // If serialization throws, nothing is buffered and onWritten is not called.
            return
        }

        val store = owner.logFileStore
        synchronized(store) {
            // Without a cipher, or if encryption throws, the entry is not buffered, but onWritten
            // is still called.
            val cipher = store.cipherProvider.invoke()
            if (cipher != null) {
                val encryptedWithNewline = try {
                    // The trailing newline keeps one encrypted entry per line, which matches the
                    // line-by-line reading in LogUploader.readItems.
                    cipher.encrypt(line) + "\n"
                } catch (e: Exception) {
                    null
                }
                if (encryptedWithNewline != null) {
                    if (store.pendingLogs[fileName] == null) {
                        store.pendingLogs[fileName] = ""
                    }
                    store.pendingLogs[fileName] = store.pendingLogs[fileName] + encryptedWithNewline
                }
            }
        }

        onWritten.invoke(dto)
    }
}
