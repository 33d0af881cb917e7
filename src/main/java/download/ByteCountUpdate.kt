/*
 * Writes one byte counter on the download rows that match a user id, locale and episode id, and
 * returns how many rows changed. The instance is itself a function of an SQLiteConnection, so a
 * caller runs it by passing a connection. The mode chooses the column, and each call prepares,
 * binds, steps and closes its own statement.
 */
package download

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

class ByteCountUpdate(
    val bytes: Long,
    val userId: String,
    val locale: String,
    val episodeId: Long,
    val mode: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any {
        // Mode 0 sets download_downloaded_bytes; every other value, whether 1 or -3, sets
        // download_total_bytes with the same four bindings.
        when (mode) {
            0 -> {
                val _stmt = _connection.prepare("UPDATE EpisodeDownloadEntities SET download_downloaded_bytes = ? WHERE download_user_id = ? AND download_locale = ? AND download_episode_id = ?")
                try {
                    var _argIndex = 1
                    // Bind positions are 1-based: bytes fill the SET placeholder, then user id,
                    // locale and episode id follow the order of the WHERE clause.
                    _stmt.bindLong(_argIndex, bytes)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, userId)
                    _argIndex = 3
                    _stmt.bindText(_argIndex, locale)
                    _argIndex = 4
                    _stmt.bindLong(_argIndex, episodeId)
                    _stmt.step()
                    // The count is read after step and before close, on the same connection; a key
                    // that matches no row yields 0 rather than an error.
                    return getTotalChangedRows(_connection)
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                val _stmt = _connection.prepare("UPDATE EpisodeDownloadEntities SET download_total_bytes = ? WHERE download_user_id = ? AND download_locale = ? AND download_episode_id = ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, bytes)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, userId)
                    _argIndex = 3
                    _stmt.bindText(_argIndex, locale)
                    _argIndex = 4
                    _stmt.bindLong(_argIndex, episodeId)
                    _stmt.step()
                    return getTotalChangedRows(_connection)
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
