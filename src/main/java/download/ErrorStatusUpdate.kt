/*
 * Marks one download as ERROR with a completion time and error details, but only if its status
 * still equals the status the caller passes in, and returns the number of rows changed.
 */
package download

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

class ErrorStatusUpdate(
    val errorCode: String?,
    val errorMessage: String?,
    val id: String,
    val currentStatus: String,
    val completedAt: Long,
) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any {
        // The status test makes this a conditional transition: if another writer has already moved
        // the row away from currentStatus, nothing changes and the result is 0.
        val _stmt = _connection.prepare("UPDATE EpisodeDownloadEntities SET download_status = ?, download_completed_at = ?, download_error_code = ?, download_error_message = ? WHERE download_id = ? AND download_status = ?")
        try {
            var _argIndex = 1
            _stmt.bindText(_argIndex, "ERROR")
            _argIndex = 2
            _stmt.bindLong(_argIndex, completedAt)
            _argIndex = 3
            val _tmpErrorCode: String? = errorCode
            // A null code or message is bound as NULL, which clears any earlier value in that
            // column.
            if (_tmpErrorCode == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpErrorCode)
            }
            _argIndex = 4
            val _tmpErrorMessage: String? = errorMessage
            if (_tmpErrorMessage == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpErrorMessage)
            }
            _argIndex = 5
            _stmt.bindText(_argIndex, id)
            _argIndex = 6
            _stmt.bindText(_argIndex, currentStatus)
            _stmt.step()
            return getTotalChangedRows(_connection)
        } finally {
            _stmt.close()
        }
    }
}
