/*
 * Records when an episode was viewed and whether that view was reported, on every download row of
 * one user, locale and episode id, and returns the count of rows changed.
 */
package download

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

class ViewedStatusUpdate(
    val userId: String,
    val locale: String,
    val viewedAt: Long,
    val viewedReported: Boolean,
    val episodeId: Long,
) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any {
        val _stmt = _connection.prepare("UPDATE EpisodeDownloadEntities SET download_viewed_at = ?, download_viewed_reported = ? WHERE download_user_id = ? AND download_locale = ? AND download_episode_id = ?")
        try {
            var _argIndex = 1
            _stmt.bindLong(_argIndex, viewedAt)
            _argIndex = 2
            // The flag is stored as 1 or 0, which matches the non-zero check that
            // EpisodeDownloadQuery applies when it reads the flag back.
            _stmt.bindLong(_argIndex, (if (viewedReported) 1 else 0).toLong())
            _argIndex = 3
            _stmt.bindText(_argIndex, userId)
            _argIndex = 4
            _stmt.bindText(_argIndex, locale)
            _argIndex = 5
            _stmt.bindLong(_argIndex, episodeId)
            _stmt.step()
            return getTotalChangedRows(_connection)
        } finally {
            _stmt.close()
        }
    }
}
