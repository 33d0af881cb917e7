/*
 * Each instance holds the values for one UPDATE. When invoked with a SQLiteConnection, it prepares
 * the statement for its kind, binds the fields in placeholder order, steps it once and closes it
 * in a finally block. It then returns the change count from getTotalChangedRows. The meaning of
 * the key fields depends on kind: for 0 and the default case they are a download id and the status
 * the row must currently have; for 1 and 2 they are a user id and a locale, with longValue as the
 * episode id.
 */
package download

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Runs one UPDATE on EpisodeDownloadEntities, chosen by [kind]:
 * 0 re-queues a download as PENDING, 1 sets the license id, 2 sets the encrypted CEK,
 * any other value marks the download COMPLETED. Returns the number of changed rows.
 */
class EpisodeDownloadUpdate : (Any?) -> Any? {

    /**
     * Any value other than 0, 1 or 2 runs the COMPLETED update.
     */
    val kind: Int
    /**
     * Queue order for kind 0, completion time for the default case, episode id for kinds 1 and 2.
     */
    val longValue: Long
    /**
     * Enqueue reason, license id, encrypted CEK or final file path, by kind. Only the default case
     * accepts null; the others unwrap it with !! and throw before stepping.
     */
    val textValue: String?
    val firstKey: String
    /**
     * For kind 0 and the default case, this is the required current status. A row in any other
     * status is left alone, and the call returns 0.
     */
    val secondKey: String

    constructor(longValue: Long, textValue: String?, firstKey: String, secondKey: String, kind: Int) {
        this.kind = kind
        this.longValue = longValue
        this.textValue = textValue
        this.firstKey = firstKey
        this.secondKey = secondKey
    }

    /**
     * Assigns the same fields as the other constructor; only the parameter order differs.
     */
    constructor(textValue: String?, firstKey: String, secondKey: String, longValue: Long, kind: Int) {
        this.kind = kind
        this.textValue = textValue
        this.firstKey = firstKey
        this.secondKey = secondKey
        this.longValue = longValue
    }

    override operator fun invoke(o: Any?): Any? {
        // Any argument that is not a SQLiteConnection throws ClassCastException.
        val connection = o as SQLiteConnection
        when (kind) {
            0 -> {
                // Clears the timestamps, final path and error fields, so a re-queued row carries
                // nothing from an earlier attempt.
                val _sql: String = "UPDATE EpisodeDownloadEntities SET download_status = ?, download_queue_order = ?, download_enqueue_reason = ?, download_started_at = NULL, download_completed_at = NULL, download_final_file_path = NULL, download_error_code = NULL, download_error_message = NULL WHERE download_id = ? AND download_status = ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // Bind indexes are 1-based and follow the order of the ? placeholders in the
                    // SQL.
                    _stmt.bindText(_argIndex, "PENDING",)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, longValue)
                    _argIndex = 3
                    _stmt.bindText(_argIndex, textValue!!)
                    _argIndex = 4
                    _stmt.bindText(_argIndex, firstKey,)
                    _argIndex = 5
                    _stmt.bindText(_argIndex, secondKey,)
                    _stmt.step()
                    return getTotalChangedRows(connection)
                }
                finally {
                    // Closing in finally releases the statement even when a bind, a !! or step
                    // throws.
                    _stmt.close()
                }
            }
            1 -> {
                // Matches on user, locale and episode rather than download id, so every matching
                // row is changed and the count can exceed 1.
                val _sql: String = "UPDATE EpisodeDownloadEntities SET download_license_id = ? WHERE download_user_id = ? AND download_locale = ? AND download_episode_id = ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, textValue!!)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, firstKey,)
                    _argIndex = 3
                    _stmt.bindText(_argIndex, secondKey,)
                    _argIndex = 4
                    _stmt.bindLong(_argIndex, longValue)
                    _stmt.step()
                    return getTotalChangedRows(connection)
                }
                finally {
                    _stmt.close()
                }
            }
            2 -> {
                val _sql: String = "UPDATE EpisodeDownloadEntities SET download_encrypted_cek = ? WHERE download_user_id = ? AND download_locale = ? AND download_episode_id = ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, textValue!!)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, firstKey,)
                    _argIndex = 3
                    _stmt.bindText(_argIndex, secondKey,)
                    _argIndex = 4
                    _stmt.bindLong(_argIndex, longValue)
                    _stmt.step()
                    return getTotalChangedRows(connection)
                }
                finally {
                    _stmt.close()
                }
            }
            else -> {
                // COALESCE keeps the stored path when no new one is given: a null textValue over a
                // stored path leaves that path unchanged.
                val _sql: String = "UPDATE EpisodeDownloadEntities SET download_status = ?, download_completed_at = ?, download_final_file_path = COALESCE(?, download_final_file_path), download_error_code = NULL, download_error_message = NULL WHERE download_id = ? AND download_status = ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, "COMPLETED",)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, longValue)
                    _argIndex = 3
                    if (textValue == null) {
                        // Binding NULL here makes COALESCE fall back to the existing column value.
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, textValue)
                    }
                    _argIndex = 4
                    _stmt.bindText(_argIndex, firstKey,)
                    _argIndex = 5
                    _stmt.bindText(_argIndex, secondKey,)
                    _stmt.step()
                    return getTotalChangedRows(connection)
                }
                finally {
                    _stmt.close()
                }
            }
        }
    }
}
