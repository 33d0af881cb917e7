/*
 * Moves sent lines from each pending log file into a matching .sent file and rewrites the source
 * with what remains. For each file it holds the file store's lock and writes any buffered pending
 * logs first. It then appends lines whose zero-based index is among the sent ids to the .sent file
 * and keeps the other non-blank lines. A failure is logged for that file and does not stop the
 * loop, and the completion task runs once after all files.
 */
package io.privonor.foundation

import io.privonor.logging.dto.DiskStorageItem
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter

class LogFileMergeTask(
    val uploader: LogUploader,
    val pendingFiles: LinkedHashMap<String, Map<Int, DiskStorageItem>>,
    val onMerged: UploadStateResetTask
) : () -> Unit {
    override fun invoke() {
        val currentPending = pendingFiles
        val appContext = uploader.fileStore

        for (fileName in currentPending.keys) {
            // For example, app.bin maps to app.sent; replace changes every occurrence of .bin in
            // the name.
            val sentFileName = fileName.replace(".bin", ".sent")
            // Keys of the inner map are used as zero-based line indexes into the source file.
            val sentIds = currentPending[fileName]?.keys?.toList() ?: emptyList()

            synchronized(appContext) {
                val pendingLog = appContext.pendingLogs[fileName]
                // Buffered entries for this file are written to disk first so that the read below
                // includes them.
                if (!pendingLog.isNullOrEmpty()) {
                    appContext.writePendingLogs()
                }

                val sourceFile = File(appContext.appContext.filesDir, fileName)
                val sentFile = File(appContext.appContext.filesDir, sentFileName)

                try {
                    val sentIdsSet = sentIds.toSet()
                    val remainingLines = ArrayList<String>()


                    val allLines =
                        BufferedReader(InputStreamReader(FileInputStream(sourceFile), Charsets.UTF_8)).useLines { sequence ->
                            sequence.toList()
                        }

                    // Sent lines are appended to the .sent file, the other non-blank lines stay in the source file
                    BufferedWriter(
                        OutputStreamWriter(
                            FileOutputStream(sentFile, true),
                            Charsets.UTF_8
                        )
                    ).use { writer ->
                        var currentIndex = 0
                        for (line in allLines) {
                            // A sent line is copied even if it is blank, and the index counts
                            // every line, so ids match physical line positions.
                            if (sentIdsSet.contains(currentIndex)) {
                                writer.write(line)
                                writer.newLine()
                            } else if (line.isNotBlank()) {

                                remainingLines.add(line)
                            }
                            currentIndex++
                        }
                    }

                    if (remainingLines.isEmpty()) {
                        // When every line was sent or blank, the source file is removed rather
                        // than left empty.
                        sourceFile.delete()
                    } else {
                        BufferedWriter(
                            OutputStreamWriter(
                                FileOutputStream(sourceFile),
                                Charsets.UTF_8
                            )
                        ).use { writer ->
                            remainingLines.forEach { line ->
                                writer.write(line)
                                writer.newLine()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Without a configured logger, the stack trace is printed instead.
                    val config = appContext.logConfig
                    if (config != null && config.logger != null) {
                        config.logger.error("Failed to merge log files: $fileName to $sentFileName.")
                            .withTag(config.logTag)
                            .withError(e)
                            .log()
                    } else {
                        e.printStackTrace()
                    }
                }
            }
        }

        onMerged.invoke()
    }
}
