/*
 * Flattens stored log items, grouped by file name, into one JSON entries payload using a Moshi
 * adapter built once per instance. Each item becomes an entry with its timestamp, a level name,
 * joined tags, an extended message, the source file name and its map key as the id.
 */
package io.privonor.foundation

import com.squareup.moshi.Moshi
import io.privonor.logging.backend.dto.EntriesPayload
import io.privonor.logging.backend.dto.Entry
import io.privonor.logging.dto.DiskStorageItem

class LogEntriesSerializer(moshi: Moshi) {
    private val adapter = moshi.adapter(EntriesPayload::class.java)


    fun serializeLogs(logs: LinkedHashMap<String, Map<Number, DiskStorageItem>>): String {
        val entries: MutableList<Entry> = ArrayList()

        for (fileName in logs.keys) {
            val itemMap = logs[fileName] ?: continue

            for ((key, value) in itemMap) {
                val item: DiskStorageItem = value
                val id = key.toInt()
                val timestamp: String = item.timestamp.toString()
                val level = item.level

                // Numeric log level as stored on disk
                val levelName = when (level) {
                    // Levels 0 and 1 both map to debug, and anything outside 0 to 5 becomes
                    // unknown; for example, 7 gives unknown.
                    0,
                    1,
                     -> "debug"

                    2 -> "info"
                    3 -> "warn"
                    4 -> "error"
                    5 -> "critical"
                    else -> "unknown"
                }


                // joinToString uses its default ", " separator, so the tags a and b become "a, b".
                val tagsJoined: String = item.tags.joinToString(
                    transform = StringIdentityMapper
                )


                // Data, stack trace and error message are each appended on a new line, in that
                // order, only when non-empty.
                val messageBuilder = StringBuilder()
                messageBuilder.append(item.message)


                val data = item.data
                if (!data.isNullOrEmpty()) {
                    messageBuilder.append("\n").append(data)
                }


                val stackTrace = item.errorStackTrace
                if (!stackTrace.isNullOrEmpty()) {
                    messageBuilder.append("\n").append(stackTrace)
                }


                val errorMessage = item.errorMessage
                if (!errorMessage.isNullOrEmpty()) {
                    messageBuilder.append("\n").append("Error message: $errorMessage")
                }

                val entry = Entry(
                    timestamp,
                    levelName,
                    tagsJoined,
                    messageBuilder.toString(),
                    fileName,
                    id.toString(),
                    stackTrace
                )

                entries.add(entry)
            }
        }

        val payload = EntriesPayload(entries)
        // If Moshi throws, an empty entries payload is returned instead, so callers never see the
        // exception.
        return try {
            adapter.toJson(payload)
        } catch (_: Exception) {
            "{\"Entries\": []}"
        }

    }

}
