/*
 * Collects decrypted log entries from stored log files and uploads them as one encrypted batch.
 * exportLogs chooses the files, and readItems decrypts and parses each file's lines. The entries
 * are grouped by file name and by their index in that file. sendLogs lets only one upload run at a
 * time, and a concurrent call only marks a pending send. The outcome goes to LogFileMergeTask or
 * BatchSendFailureHandler, and both get the same UploadStateResetTask.
 */
package io.privonor.foundation

import io.privonor.executor.JoExecutorScope
import io.privonor.logger.LogConfig
import io.privonor.logging.SDKLoggingRemoteConfigProvider
import io.privonor.logging.dto.DiskStorageItem
import io.privonor.utils.Time
import io.privonor.utils.minutes
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicBoolean

    class LogUploader(
    val config: LogConfig?,
    val logFileStore: LogWriter,
    val executorScope: JoExecutorScope,
    val logFileRotator: LogFileManager,
    val logFileExporter: LogFileExporter,
    val logBackendEncryptor: LogPayloadEncryptor,
    val sdkLoggingRemoteConfigProvider: SDKLoggingRemoteConfigProvider,
    val logRepository: SdkLogSender,
    val logBackendEntriesMapper: LogBackendEntriesMapper
) {
    /**
     * True while an upload is in flight. It is claimed atomically in sendLogs, so two callers
     * cannot both start an upload.
     */
    val isSending = AtomicBoolean(false)
    /**
     * Set when sendLogs is called during an upload. The entries passed to that call are not kept.
     */
    val hasPendingSend = AtomicBoolean(false)

    var lastSentTime: Time? = null

    fun exportLogs(sendAll: Boolean) {
        // Nothing is read or sent while SDK logs are disabled in remote config.
        if (!sdkLoggingRemoteConfigProvider.enableSDKLogs) return

        // With sendAll, only files whose batch key matches the current log file's key are taken.
        // Otherwise every listed file is taken. Sorting by name sets the read order.
        val selectedFiles = if (sendAll) {
            val current = LogFileManager.currentLogFileName().toLogBatchKey()

            logFileRotator.listLogFileNames()
                .filter { it.toLogBatchKey() == current }
                .sorted()
        } else {
            logFileRotator.listLogFileNames()
                .sorted()
        }

        // The outer key is the file name. The inner key is the entry's index among that file's
        // parsed items, counted before level filtering. Linked maps keep insertion order.
        val entriesWithIndices = linkedMapOf<String, LinkedHashMap<Int, DiskStorageItem>>()
        var totalCount = 0
        // Upper bound of entries collected for one upload
        val maxTotal = 500

        for (fileName in selectedFiles) {
            val decrypted = readItems(fileName)
            var localIndex = 0

            for (item in decrypted) {
                // Once 500 entries are collected, the remaining files are still read but add
                // nothing.
                if (totalCount >= maxTotal) break

                // With sendAll every entry is taken; otherwise the entry's level must reach the
                // threshold. For example, with "warn" (3), a level-2 entry is skipped but still
                // advances localIndex.
                if (sendAll || item.level >= minimalLevel()) {
                    entriesWithIndices
                        .getOrPut(fileName) { linkedMapOf() }[localIndex] = item
                    totalCount++
                }
                localIndex++
            }
        }

        if (entriesWithIndices.isNotEmpty()) {
            sendLogs(entriesWithIndices)
        }
    }

    // Maps the configured minimal level name to the level value stored in DiskStorageItem
    private fun minimalLevel(): Int {
        // Any name not listed falls back to 2, the same as "info".
        return when (sdkLoggingRemoteConfigProvider.minimalLogsLevel) {
            "debug", "trace" -> 0
            "warn", "warning" -> 3
            "error" -> 4
            "critical", "fault" -> 5
            "info" -> 2
            else -> 2
        }
    }

    // Decrypts the lines of a stored log file and parses them; unreadable lines are skipped
    private fun readItems(fileName: String): List<DiskStorageItem> {
        val store = logFileExporter.logFileStore
        val lines: List<String> = synchronized(store) {
            val cipher = store.cipherProvider.invoke()
            // With no cipher available, the file is not read and the method returns no items.
            if (cipher == null) {
                emptyList()
            } else {
                try {
                    val file = File(store.appContext.filesDir, fileName)
                    if (!file.exists()) {
                        emptyList()
                    } else {
                        val decryptedLines = ArrayList<String>()
                        BufferedReader(InputStreamReader(FileInputStream(file), Charsets.UTF_8), 8192).use { reader ->
                            for (line in reader.lineSequence()) {
                                // Blank lines are skipped. A line that fails to decrypt is
                                // reported and dropped, and reading goes on with the next line.
                                if (line.isNotBlank()) {
                                    try {
                                        decryptedLines.add(cipher.decrypt(line))
                                    } catch (e: Exception) {
                                        val logConfig = store.logConfig
                                        val logger = logConfig?.logger
                                        if (logConfig != null && logger != null) {
                                            val log = logger.error("Failed to decrypt line")
                                            log.withTag(logConfig.logTag)
                                            log.withError(e)
                                            log.log()
                                        } else {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        }
                        decryptedLines
                    }
                } catch (e: Exception) {
                    // Any failure opening or reading the file yields no lines, which also discards
                    // lines already decrypted from that file.
                    emptyList()
                }
            }
        }

        val adapter = logFileExporter.moshi.adapter(DiskStorageItem::class.java)
        // Lines whose JSON parse throws or returns null are dropped.
        return lines.mapNotNull { line ->
            try {
                adapter.fromJson(line)
            } catch (e: Exception) {
                null
            }
        }
    }

    fun sendLogs(entriesWithIndices: LinkedHashMap<String, LinkedHashMap<Int, DiskStorageItem>>) {

        // getAndSet checks and claims the flag in one atomic step. A caller that loses only
        // records hasPendingSend and returns.
        if (isSending.getAndSet(true)) {
            hasPendingSend.set(true)
            return
        }

        // The same task goes to both send callbacks and is run directly below if preparing the
        // send fails.
        val flushTask = UploadStateResetTask(this)
        synchronized(logFileStore) {
            logFileStore.flushing.set(true)
        }

        try {
            // The batch is serialized, UTF-8 encoded, and encrypted as a whole. An exception from
            // serializing, encrypting or starting the send is caught below.
            val encryptable = logBackendEntriesMapper.serializeLogs(entriesWithIndices)
                .toByteArray(Charsets.UTF_8)

            val encrypted = logBackendEncryptor.encrypt(encryptable)

            logRepository.sendLogs(
                encryptedPayload = encrypted,
                onSuccess = LogFileMergeTask(this, entriesWithIndices, flushTask),
                onFailure = BatchSendFailureHandler(this, flushTask)
            )
        } catch (e: Exception) {
            // The failure is caught here rather than passed to the send callbacks, so flushTask is
            // invoked directly.
            flushTask.invoke()

            val logger = config?.logger
            if (config != null && logger != null) {
                val log = logger.warn("Failed to encrypt logs for sending.")
                log.withTag(config.logTag)
                log.withError(e)
                log.log()
            } else {
                e.printStackTrace()
            }
        }
    }

    companion object {
        val SEND_INTERVAL = minutes(5L)
    }
}
