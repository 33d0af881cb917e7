/*
 * Runs one of several SQLite statements against the EpisodeDownloadEntities table, or builds a
 * page key, depending on the `$id` an instance was created with. Each instance captures one Long
 * and two loosely typed values, and `invoke` interprets them differently per branch. For the
 * database branches, the single argument must be an open SQLiteConnection: rows are read into
 * EpisodeDownloadEntity objects, and updates return the changed-row count. The final branch
 * instead takes an Int position and uses the captured list and PageGroups. Every statement is
 * prepared, bound, stepped and then closed in a finally block within one call, so no statement
 * outlives the call that created it.
 */
package download

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model.PageGroups
import com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity
import playback.PageImage

/**
 * A single function object whose meaning is fixed by `$id`. For branches 0, 2, 5 and 6, `$key2`
 * and `$key3` are bound as user id and locale and `$key` as episode id. Branch 7 binds the same
 * pair with `$key` as comic id. In branches 1 and 3, `$key` is a timestamp, `$key2` a download_id
 * and `$key3` the expected current status. In branch 4, `$key` is a completed_at cutoff. Any other
 * id treats `$key2` as a list of PageImage and `$key3` as PageGroups.
 */
class EpisodeDownloadQuery2(
    val `$id`: Int,
    val `$key`: Long,
    val `$key2`: Any?,
    val `$key3`: Any?,
) : Function1<Any?, Any?> {

  /**
   * Convenience constructor that takes the id last and forces both extra keys to be Strings, which
   * fits only the SQL branches. The page-key branch needs a List and a PageGroups, so it can only
   * be reached through the primary constructor.
   */
  constructor(`$key`: Long, `$key2`: String, `$key3`: String, `$id`: Int) : this(`$id`, `$key`, `$key2`, `$key3`)

  /**
   * Returns every row for one user, locale and comic, oldest first by download_created_at, as a
   * list. It returns an empty list when nothing matches. Rows that share a created_at value have
   * no defined relative order. Reached from `invoke` when `$id` is 7.
   */
  private fun selectByComic(p1: Any?): Any? {
    // The cast and prepare happen outside the try, so a bad argument or a failed prepare throws
    // before there is any statement to close.
    val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT * FROM EpisodeDownloadEntities WHERE download_user_id = ? AND download_locale = ? AND download_comic_id = ? ORDER BY download_created_at ASC")
    return try {
      // Parameter positions are 1-based and follow the placeholder order in the SQL: user id, then
      // locale, then comic id. Swapping the binds would silently match no rows rather than fail.
      var _argIndex: Int = 1
      // The String cast throws if `$key2` is null or not text; because this is inside the try, the
      // statement is still closed.
      _stmt.bindText(_argIndex, `$key2` as String)
      _argIndex = 2
      _stmt.bindText(_argIndex, `$key3` as String)
      _argIndex = 3
      _stmt.bindLong(_argIndex, `$key`)
      // Column positions are resolved by name once before stepping, and getColumnIndexOrThrow
      // fails immediately if a column is missing. A renamed column therefore breaks here instead
      // of shifting values between fields.
      val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "download_id")
      val _columnIndexOfDownloadUserId: Int = getColumnIndexOrThrow(_stmt, "download_user_id")
      val _columnIndexOfDownloadLocale: Int = getColumnIndexOrThrow(_stmt, "download_locale")
      val _columnIndexOfDownloadEpisodeId: Int = getColumnIndexOrThrow(_stmt, "download_episode_id")
      val _columnIndexOfDownloadEpisodeTitle: Int = getColumnIndexOrThrow(_stmt, "download_episode_title")
      val _columnIndexOfDownloadEpisodeDescription: Int = getColumnIndexOrThrow(_stmt, "download_episode_description")
      val _columnIndexOfDownloadStatus: Int = getColumnIndexOrThrow(_stmt, "download_status")
      val _columnIndexOfDownloadFinalFilePath: Int = getColumnIndexOrThrow(_stmt, "download_final_file_path")
      val _columnIndexOfDownloadErrorCode: Int = getColumnIndexOrThrow(_stmt, "download_error_code")
      val _columnIndexOfDownloadErrorMessage: Int = getColumnIndexOrThrow(_stmt, "download_error_message")
      val _columnIndexOfDownloadCreatedAt: Int = getColumnIndexOrThrow(_stmt, "download_created_at")
      val _columnIndexOfDownloadQueueOrder: Int = getColumnIndexOrThrow(_stmt, "download_queue_order")
      val _columnIndexOfDownloadEnqueueReason: Int = getColumnIndexOrThrow(_stmt, "download_enqueue_reason")
      val _columnIndexOfDownloadStartedAt: Int = getColumnIndexOrThrow(_stmt, "download_started_at")
      val _columnIndexOfDownloadCompletedAt: Int = getColumnIndexOrThrow(_stmt, "download_completed_at")
      val _columnIndexOfDownloadComicId: Int = getColumnIndexOrThrow(_stmt, "download_comic_id")
      val _columnIndexOfDownloadComicTitle: Int = getColumnIndexOrThrow(_stmt, "download_comic_title")
      val _columnIndexOfDownloadComicAlias: Int = getColumnIndexOrThrow(_stmt, "download_comic_alias")
      val _columnIndexOfDownloadThumbnailId: Int = getColumnIndexOrThrow(_stmt, "download_thumbnail_id")
      val _columnIndexOfDownloadThumbnailUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "download_thumbnail_updated_at")
      val _columnIndexOfDownloadBadges: Int = getColumnIndexOrThrow(_stmt, "download_badges")
      val _columnIndexOfDownloadEncryptedCek: Int = getColumnIndexOrThrow(_stmt, "download_encrypted_cek")
      val _columnIndexOfDownloadTotalBytes: Int = getColumnIndexOrThrow(_stmt, "download_total_bytes")
      val _columnIndexOfDownloadDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "download_downloaded_bytes")
      val _columnIndexOfDownloadLeftToRight: Int = getColumnIndexOrThrow(_stmt, "download_left_to_right")
      val _columnIndexOfDownloadCompletionReported: Int = getColumnIndexOrThrow(_stmt, "download_completion_reported")
      val _columnIndexOfDownloadLicenseId: Int = getColumnIndexOrThrow(_stmt, "download_license_id")
      val _columnIndexOfDownloadDecrypted: Int = getColumnIndexOrThrow(_stmt, "download_decrypted")
      val _columnIndexOfDownloadViewedAt: Int = getColumnIndexOrThrow(_stmt, "download_viewed_at")
      val _columnIndexOfDownloadViewedReported: Int = getColumnIndexOrThrow(_stmt, "download_viewed_reported")
      val _columnIndexOfDownloadEpisodeSequence: Int = getColumnIndexOrThrow(_stmt, "download_episode_sequence")
      val _columnIndexOfDownloadGenreId: Int = getColumnIndexOrThrow(_stmt, "download_genre_id")
      val _columnIndexOfDownloadArtistKeys: Int = getColumnIndexOrThrow(_stmt, "download_artist_keys")
      val _columnIndexOfDownloadIsAdult: Int = getColumnIndexOrThrow(_stmt, "download_is_adult")
      val _columnIndexOfDownloadIsRevised: Int = getColumnIndexOrThrow(_stmt, "download_is_revised")
      val _columnIndexOfDownloadIsCuttoon: Int = getColumnIndexOrThrow(_stmt, "download_is_cuttoon")
      // Collects rows in the order SQLite returns them, which the ORDER BY makes ascending
      // creation time.
      val _result: MutableList<EpisodeDownloadEntity> = mutableListOf()
      // Each `step` advances to the next result row and returns false after the last one, so the
      // loop body runs once per matching download.
      while (_stmt.step()) {
        val _item: EpisodeDownloadEntity
        val _tmpDownloadId: String
        _tmpDownloadId = _stmt.getText(_columnIndexOfDownloadId)
        val _tmpDownloadUserId: String
        _tmpDownloadUserId = _stmt.getText(_columnIndexOfDownloadUserId)
        val _tmpDownloadLocale: String
        _tmpDownloadLocale = _stmt.getText(_columnIndexOfDownloadLocale)
        val _tmpDownloadEpisodeId: Long
        _tmpDownloadEpisodeId = _stmt.getLong(_columnIndexOfDownloadEpisodeId)
        val _tmpDownloadEpisodeTitle: String
        _tmpDownloadEpisodeTitle = _stmt.getText(_columnIndexOfDownloadEpisodeTitle)
        val _tmpDownloadEpisodeDescription: String
        _tmpDownloadEpisodeDescription = _stmt.getText(_columnIndexOfDownloadEpisodeDescription)
        val _tmpDownloadStatus: String
        _tmpDownloadStatus = _stmt.getText(_columnIndexOfDownloadStatus)
        // Nullable columns are tested with isNull before reading, so a SQL NULL becomes Kotlin
        // null. Non-nullable fields are read directly with no such check.
        val _tmpDownloadFinalFilePath: String?
        if (_stmt.isNull(_columnIndexOfDownloadFinalFilePath)) {
          _tmpDownloadFinalFilePath = null
        } else {
          _tmpDownloadFinalFilePath = _stmt.getText(_columnIndexOfDownloadFinalFilePath)
        }
        val _tmpDownloadErrorCode: String?
        if (_stmt.isNull(_columnIndexOfDownloadErrorCode)) {
          _tmpDownloadErrorCode = null
        } else {
          _tmpDownloadErrorCode = _stmt.getText(_columnIndexOfDownloadErrorCode)
        }
        val _tmpDownloadErrorMessage: String?
        if (_stmt.isNull(_columnIndexOfDownloadErrorMessage)) {
          _tmpDownloadErrorMessage = null
        } else {
          _tmpDownloadErrorMessage = _stmt.getText(_columnIndexOfDownloadErrorMessage)
        }
        val _tmpDownloadCreatedAt: Long
        _tmpDownloadCreatedAt = _stmt.getLong(_columnIndexOfDownloadCreatedAt)
        val _tmpDownloadQueueOrder: Long
        _tmpDownloadQueueOrder = _stmt.getLong(_columnIndexOfDownloadQueueOrder)
        val _tmpDownloadEnqueueReason: String
        _tmpDownloadEnqueueReason = _stmt.getText(_columnIndexOfDownloadEnqueueReason)
        val _tmpDownloadStartedAt: Long?
        if (_stmt.isNull(_columnIndexOfDownloadStartedAt)) {
          _tmpDownloadStartedAt = null
        } else {
          _tmpDownloadStartedAt = _stmt.getLong(_columnIndexOfDownloadStartedAt)
        }
        val _tmpDownloadCompletedAt: Long?
        if (_stmt.isNull(_columnIndexOfDownloadCompletedAt)) {
          _tmpDownloadCompletedAt = null
        } else {
          _tmpDownloadCompletedAt = _stmt.getLong(_columnIndexOfDownloadCompletedAt)
        }
        val _tmpDownloadComicId: Long
        _tmpDownloadComicId = _stmt.getLong(_columnIndexOfDownloadComicId)
        val _tmpDownloadComicTitle: String
        _tmpDownloadComicTitle = _stmt.getText(_columnIndexOfDownloadComicTitle)
        val _tmpDownloadComicAlias: String
        _tmpDownloadComicAlias = _stmt.getText(_columnIndexOfDownloadComicAlias)
        val _tmpDownloadThumbnailId: String
        _tmpDownloadThumbnailId = _stmt.getText(_columnIndexOfDownloadThumbnailId)
        val _tmpDownloadThumbnailUpdatedAt: Long
        _tmpDownloadThumbnailUpdatedAt = _stmt.getLong(_columnIndexOfDownloadThumbnailUpdatedAt)
        val _tmpDownloadBadges: String
        _tmpDownloadBadges = _stmt.getText(_columnIndexOfDownloadBadges)
        val _tmpDownloadEncryptedCek: String?
        if (_stmt.isNull(_columnIndexOfDownloadEncryptedCek)) {
          _tmpDownloadEncryptedCek = null
        } else {
          _tmpDownloadEncryptedCek = _stmt.getText(_columnIndexOfDownloadEncryptedCek)
        }
        val _tmpDownloadTotalBytes: Long
        _tmpDownloadTotalBytes = _stmt.getLong(_columnIndexOfDownloadTotalBytes)
        val _tmpDownloadDownloadedBytes: Long
        _tmpDownloadDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadDownloadedBytes)
        // Boolean flags are stored as integers and read back by comparing with zero, so 0 gives
        // false and any other value, such as 1 or 2, gives true.
        val _tmpDownloadLeftToRight: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfDownloadLeftToRight).toInt()
        _tmpDownloadLeftToRight = _tmp != 0
        val _tmpDownloadCompletionReported: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfDownloadCompletionReported).toInt()
        _tmpDownloadCompletionReported = _tmp_1 != 0
        val _tmpDownloadLicenseId: String?
        if (_stmt.isNull(_columnIndexOfDownloadLicenseId)) {
          _tmpDownloadLicenseId = null
        } else {
          _tmpDownloadLicenseId = _stmt.getText(_columnIndexOfDownloadLicenseId)
        }
        val _tmpDownloadDecrypted: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfDownloadDecrypted).toInt()
        _tmpDownloadDecrypted = _tmp_2 != 0
        // viewed_at is read as a plain Long with no null check, unlike started_at and
        // completed_at, so the entity always receives a number here.
        val _tmpDownloadViewedAt: Long
        _tmpDownloadViewedAt = _stmt.getLong(_columnIndexOfDownloadViewedAt)
        val _tmpDownloadViewedReported: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfDownloadViewedReported).toInt()
        _tmpDownloadViewedReported = _tmp_3 != 0
        val _tmpDownloadEpisodeSequence: Int
        // The sequence column is read as a 64-bit value and narrowed to Int to match the entity
        // field.
        _tmpDownloadEpisodeSequence = _stmt.getLong(_columnIndexOfDownloadEpisodeSequence).toInt()
        val _tmpDownloadGenreId: String?
        if (_stmt.isNull(_columnIndexOfDownloadGenreId)) {
          _tmpDownloadGenreId = null
        } else {
          _tmpDownloadGenreId = _stmt.getText(_columnIndexOfDownloadGenreId)
        }
        val _tmpDownloadArtistKeys: String?
        if (_stmt.isNull(_columnIndexOfDownloadArtistKeys)) {
          _tmpDownloadArtistKeys = null
        } else {
          _tmpDownloadArtistKeys = _stmt.getText(_columnIndexOfDownloadArtistKeys)
        }
        val _tmpDownloadIsAdult: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfDownloadIsAdult).toInt()
        _tmpDownloadIsAdult = _tmp_4 != 0
        val _tmpDownloadIsRevised: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfDownloadIsRevised).toInt()
        _tmpDownloadIsRevised = _tmp_5 != 0
        val _tmpDownloadIsCuttoon: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfDownloadIsCuttoon).toInt()
        _tmpDownloadIsCuttoon = _tmp_6 != 0
        // Arguments are passed by position, so their order must match EpisodeDownloadEntity's
        // constructor exactly. Adjacent fields of the same type, such as the text columns, would
        // compile in the wrong order and silently swap values.
        _item = EpisodeDownloadEntity(_tmpDownloadId,_tmpDownloadUserId,_tmpDownloadLocale,_tmpDownloadEpisodeId,_tmpDownloadEpisodeTitle,_tmpDownloadEpisodeDescription,_tmpDownloadStatus,_tmpDownloadFinalFilePath,_tmpDownloadErrorCode,_tmpDownloadErrorMessage,_tmpDownloadCreatedAt,_tmpDownloadQueueOrder,_tmpDownloadEnqueueReason,_tmpDownloadStartedAt,_tmpDownloadCompletedAt,_tmpDownloadComicId,_tmpDownloadComicTitle,_tmpDownloadComicAlias,_tmpDownloadThumbnailId,_tmpDownloadThumbnailUpdatedAt,_tmpDownloadBadges,_tmpDownloadEncryptedCek,_tmpDownloadTotalBytes,_tmpDownloadDownloadedBytes,_tmpDownloadLeftToRight,_tmpDownloadCompletionReported,_tmpDownloadLicenseId,_tmpDownloadDecrypted,_tmpDownloadViewedAt,_tmpDownloadViewedReported,_tmpDownloadEpisodeSequence,_tmpDownloadGenreId,_tmpDownloadArtistKeys,_tmpDownloadIsAdult,_tmpDownloadIsRevised,_tmpDownloadIsCuttoon)
        _result.add(_item)
      }
      // The list is the value of the try expression, and the finally block still closes the
      // statement first, both on return and when a getter throws.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Dispatches on `$id`. Branches 0 through 7 cast the argument to SQLiteConnection and return
   * either an entity, a list of entities or a changed-row count. The last branch casts it to Int
   * and returns a String. The return type is Any?, so callers must know which branch their
   * instance was built for.
   */
  override fun invoke(p1: Any?): Any? {
    when(`$id`) {
        0 -> {
            // Sets the decrypted flag for one user, locale and episode. The WHERE clause does not
            // check the flag's current value, so a row that is already decrypted is still matched
            // and counted.
            val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare("UPDATE EpisodeDownloadEntities SET download_decrypted = 1 WHERE download_user_id = ? AND download_locale = ? AND download_episode_id = ?")
            return try {
              var _argIndex: Int = 1
              _stmt.bindText(_argIndex, `$key2` as String)
              _argIndex = 2
              _stmt.bindText(_argIndex, `$key3` as String)
              _argIndex = 3
              _stmt.bindLong(_argIndex, `$key`)
              // Executes the UPDATE; the Boolean result is ignored because an UPDATE yields no
              // result rows.
              _stmt.step()
              // Reads the change count from the connection after the step, so it reflects this
              // UPDATE only if no other statement runs on the connection in between. A result of 0
              // means no row matched the three keys.
              getTotalChangedRows(p1)
            } finally {
              _stmt.close()
            }
        }
        1 -> {
            // Compare-and-set transition to DOWNLOADING. The row changes only if its download_id
            // equals `$key2` and its status still equals `$key3`. On success, started_at is set to
            // `$key`, and error details, completed_at and final_file_path are cleared so earlier
            // results do not carry over. The returned count is 1 when this call won the transition
            // and 0 when the row is missing or its status had already moved on.
            val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare("UPDATE EpisodeDownloadEntities SET download_status = ?, download_started_at = ?, download_error_code = NULL, download_error_message = NULL, download_completed_at = NULL, download_final_file_path = NULL WHERE download_id = ? AND download_status = ?")
            return try {
              var _argIndex: Int = 1
              // The new status is bound as a parameter rather than written into the SQL, so the
              // same literal appears in the code and not in the query text.
              _stmt.bindText(_argIndex, "DOWNLOADING")
              _argIndex = 2
              // `$key` fills the second placeholder here, download_started_at, unlike the lookup
              // branches where it is the last parameter.
              _stmt.bindLong(_argIndex, `$key`)
              _argIndex = 3
              _stmt.bindText(_argIndex, `$key2` as String)
              _argIndex = 4
              // Binding the expected old status last ties the update to the state the caller
              // observed. For example, if `$key3` names a status the row no longer has, nothing is
              // written and the count is 0.
              _stmt.bindText(_argIndex, `$key3` as String)
              _stmt.step()
              getTotalChangedRows(p1)
            } finally {
              _stmt.close()
            }
        }
        2 -> {
            // Looks up the single download row for one user, locale and episode and returns it, or
            // null when there is none. LIMIT 1 means that if several rows share these keys, only
            // one is returned, and which one is not defined without an ORDER BY.
            val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT * FROM EpisodeDownloadEntities WHERE download_user_id = ? AND download_locale = ? AND download_episode_id = ? LIMIT 1")
            return try {
              var _argIndex: Int = 1
              _stmt.bindText(_argIndex, `$key2` as String)
              _argIndex = 2
              _stmt.bindText(_argIndex, `$key3` as String)
              _argIndex = 3
              _stmt.bindLong(_argIndex, `$key`)
              // Same by-name column resolution as the list queries, repeated per branch because
              // each branch prepares its own statement.
              val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "download_id")
              val _columnIndexOfDownloadUserId: Int = getColumnIndexOrThrow(_stmt, "download_user_id")
              val _columnIndexOfDownloadLocale: Int = getColumnIndexOrThrow(_stmt, "download_locale")
              val _columnIndexOfDownloadEpisodeId: Int = getColumnIndexOrThrow(_stmt, "download_episode_id")
              val _columnIndexOfDownloadEpisodeTitle: Int = getColumnIndexOrThrow(_stmt, "download_episode_title")
              val _columnIndexOfDownloadEpisodeDescription: Int = getColumnIndexOrThrow(_stmt, "download_episode_description")
              val _columnIndexOfDownloadStatus: Int = getColumnIndexOrThrow(_stmt, "download_status")
              val _columnIndexOfDownloadFinalFilePath: Int = getColumnIndexOrThrow(_stmt, "download_final_file_path")
              val _columnIndexOfDownloadErrorCode: Int = getColumnIndexOrThrow(_stmt, "download_error_code")
              val _columnIndexOfDownloadErrorMessage: Int = getColumnIndexOrThrow(_stmt, "download_error_message")
              val _columnIndexOfDownloadCreatedAt: Int = getColumnIndexOrThrow(_stmt, "download_created_at")
              val _columnIndexOfDownloadQueueOrder: Int = getColumnIndexOrThrow(_stmt, "download_queue_order")
              val _columnIndexOfDownloadEnqueueReason: Int = getColumnIndexOrThrow(_stmt, "download_enqueue_reason")
              val _columnIndexOfDownloadStartedAt: Int = getColumnIndexOrThrow(_stmt, "download_started_at")
              val _columnIndexOfDownloadCompletedAt: Int = getColumnIndexOrThrow(_stmt, "download_completed_at")
              val _columnIndexOfDownloadComicId: Int = getColumnIndexOrThrow(_stmt, "download_comic_id")
              val _columnIndexOfDownloadComicTitle: Int = getColumnIndexOrThrow(_stmt, "download_comic_title")
              val _columnIndexOfDownloadComicAlias: Int = getColumnIndexOrThrow(_stmt, "download_comic_alias")
              val _columnIndexOfDownloadThumbnailId: Int = getColumnIndexOrThrow(_stmt, "download_thumbnail_id")
              val _columnIndexOfDownloadThumbnailUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "download_thumbnail_updated_at")
              val _columnIndexOfDownloadBadges: Int = getColumnIndexOrThrow(_stmt, "download_badges")
              val _columnIndexOfDownloadEncryptedCek: Int = getColumnIndexOrThrow(_stmt, "download_encrypted_cek")
              val _columnIndexOfDownloadTotalBytes: Int = getColumnIndexOrThrow(_stmt, "download_total_bytes")
              val _columnIndexOfDownloadDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "download_downloaded_bytes")
              val _columnIndexOfDownloadLeftToRight: Int = getColumnIndexOrThrow(_stmt, "download_left_to_right")
              val _columnIndexOfDownloadCompletionReported: Int = getColumnIndexOrThrow(_stmt, "download_completion_reported")
              val _columnIndexOfDownloadLicenseId: Int = getColumnIndexOrThrow(_stmt, "download_license_id")
              val _columnIndexOfDownloadDecrypted: Int = getColumnIndexOrThrow(_stmt, "download_decrypted")
              val _columnIndexOfDownloadViewedAt: Int = getColumnIndexOrThrow(_stmt, "download_viewed_at")
              val _columnIndexOfDownloadViewedReported: Int = getColumnIndexOrThrow(_stmt, "download_viewed_reported")
              val _columnIndexOfDownloadEpisodeSequence: Int = getColumnIndexOrThrow(_stmt, "download_episode_sequence")
              val _columnIndexOfDownloadGenreId: Int = getColumnIndexOrThrow(_stmt, "download_genre_id")
              val _columnIndexOfDownloadArtistKeys: Int = getColumnIndexOrThrow(_stmt, "download_artist_keys")
              val _columnIndexOfDownloadIsAdult: Int = getColumnIndexOrThrow(_stmt, "download_is_adult")
              val _columnIndexOfDownloadIsRevised: Int = getColumnIndexOrThrow(_stmt, "download_is_revised")
              val _columnIndexOfDownloadIsCuttoon: Int = getColumnIndexOrThrow(_stmt, "download_is_cuttoon")
              // Stays null when the query matches nothing, so the caller receives null rather than
              // an exception or an empty list.
              var _result: EpisodeDownloadEntity? = null
              // `if` instead of `while`: at most one row is consumed, matching the LIMIT 1 in the
              // SQL.
              if (_stmt.step()) {
                val _tmpDownloadId: String
                _tmpDownloadId = _stmt.getText(_columnIndexOfDownloadId)
                val _tmpDownloadUserId: String
                _tmpDownloadUserId = _stmt.getText(_columnIndexOfDownloadUserId)
                val _tmpDownloadLocale: String
                _tmpDownloadLocale = _stmt.getText(_columnIndexOfDownloadLocale)
                val _tmpDownloadEpisodeId: Long
                _tmpDownloadEpisodeId = _stmt.getLong(_columnIndexOfDownloadEpisodeId)
                val _tmpDownloadEpisodeTitle: String
                _tmpDownloadEpisodeTitle = _stmt.getText(_columnIndexOfDownloadEpisodeTitle)
                val _tmpDownloadEpisodeDescription: String
                _tmpDownloadEpisodeDescription = _stmt.getText(_columnIndexOfDownloadEpisodeDescription)
                val _tmpDownloadStatus: String
                _tmpDownloadStatus = _stmt.getText(_columnIndexOfDownloadStatus)
                val _tmpDownloadFinalFilePath: String?
                if (_stmt.isNull(_columnIndexOfDownloadFinalFilePath)) {
                  _tmpDownloadFinalFilePath = null
                } else {
                  _tmpDownloadFinalFilePath = _stmt.getText(_columnIndexOfDownloadFinalFilePath)
                }
                val _tmpDownloadErrorCode: String?
                if (_stmt.isNull(_columnIndexOfDownloadErrorCode)) {
                  _tmpDownloadErrorCode = null
                } else {
                  _tmpDownloadErrorCode = _stmt.getText(_columnIndexOfDownloadErrorCode)
                }
                val _tmpDownloadErrorMessage: String?
                if (_stmt.isNull(_columnIndexOfDownloadErrorMessage)) {
                  _tmpDownloadErrorMessage = null
                } else {
                  _tmpDownloadErrorMessage = _stmt.getText(_columnIndexOfDownloadErrorMessage)
                }
                val _tmpDownloadCreatedAt: Long
                _tmpDownloadCreatedAt = _stmt.getLong(_columnIndexOfDownloadCreatedAt)
                val _tmpDownloadQueueOrder: Long
                _tmpDownloadQueueOrder = _stmt.getLong(_columnIndexOfDownloadQueueOrder)
                val _tmpDownloadEnqueueReason: String
                _tmpDownloadEnqueueReason = _stmt.getText(_columnIndexOfDownloadEnqueueReason)
                val _tmpDownloadStartedAt: Long?
                if (_stmt.isNull(_columnIndexOfDownloadStartedAt)) {
                  _tmpDownloadStartedAt = null
                } else {
                  _tmpDownloadStartedAt = _stmt.getLong(_columnIndexOfDownloadStartedAt)
                }
                val _tmpDownloadCompletedAt: Long?
                if (_stmt.isNull(_columnIndexOfDownloadCompletedAt)) {
                  _tmpDownloadCompletedAt = null
                } else {
                  _tmpDownloadCompletedAt = _stmt.getLong(_columnIndexOfDownloadCompletedAt)
                }
                val _tmpDownloadComicId: Long
                _tmpDownloadComicId = _stmt.getLong(_columnIndexOfDownloadComicId)
                val _tmpDownloadComicTitle: String
                _tmpDownloadComicTitle = _stmt.getText(_columnIndexOfDownloadComicTitle)
                val _tmpDownloadComicAlias: String
                _tmpDownloadComicAlias = _stmt.getText(_columnIndexOfDownloadComicAlias)
                val _tmpDownloadThumbnailId: String
                _tmpDownloadThumbnailId = _stmt.getText(_columnIndexOfDownloadThumbnailId)
                val _tmpDownloadThumbnailUpdatedAt: Long
                _tmpDownloadThumbnailUpdatedAt = _stmt.getLong(_columnIndexOfDownloadThumbnailUpdatedAt)
                val _tmpDownloadBadges: String
                _tmpDownloadBadges = _stmt.getText(_columnIndexOfDownloadBadges)
                val _tmpDownloadEncryptedCek: String?
                if (_stmt.isNull(_columnIndexOfDownloadEncryptedCek)) {
                  _tmpDownloadEncryptedCek = null
                } else {
                  _tmpDownloadEncryptedCek = _stmt.getText(_columnIndexOfDownloadEncryptedCek)
                }
                val _tmpDownloadTotalBytes: Long
                _tmpDownloadTotalBytes = _stmt.getLong(_columnIndexOfDownloadTotalBytes)
                val _tmpDownloadDownloadedBytes: Long
                _tmpDownloadDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadDownloadedBytes)
                // Same zero/non-zero rule for the integer-stored flags as in the list mapping.
                val _tmpDownloadLeftToRight: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfDownloadLeftToRight).toInt()
                _tmpDownloadLeftToRight = _tmp != 0
                val _tmpDownloadCompletionReported: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfDownloadCompletionReported).toInt()
                _tmpDownloadCompletionReported = _tmp_1 != 0
                val _tmpDownloadLicenseId: String?
                if (_stmt.isNull(_columnIndexOfDownloadLicenseId)) {
                  _tmpDownloadLicenseId = null
                } else {
                  _tmpDownloadLicenseId = _stmt.getText(_columnIndexOfDownloadLicenseId)
                }
                val _tmpDownloadDecrypted: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfDownloadDecrypted).toInt()
                _tmpDownloadDecrypted = _tmp_2 != 0
                val _tmpDownloadViewedAt: Long
                _tmpDownloadViewedAt = _stmt.getLong(_columnIndexOfDownloadViewedAt)
                val _tmpDownloadViewedReported: Boolean
                val _tmp_3: Int
                _tmp_3 = _stmt.getLong(_columnIndexOfDownloadViewedReported).toInt()
                _tmpDownloadViewedReported = _tmp_3 != 0
                val _tmpDownloadEpisodeSequence: Int
                _tmpDownloadEpisodeSequence = _stmt.getLong(_columnIndexOfDownloadEpisodeSequence).toInt()
                val _tmpDownloadGenreId: String?
                if (_stmt.isNull(_columnIndexOfDownloadGenreId)) {
                  _tmpDownloadGenreId = null
                } else {
                  _tmpDownloadGenreId = _stmt.getText(_columnIndexOfDownloadGenreId)
                }
                val _tmpDownloadArtistKeys: String?
                if (_stmt.isNull(_columnIndexOfDownloadArtistKeys)) {
                  _tmpDownloadArtistKeys = null
                } else {
                  _tmpDownloadArtistKeys = _stmt.getText(_columnIndexOfDownloadArtistKeys)
                }
                val _tmpDownloadIsAdult: Boolean
                val _tmp_4: Int
                _tmp_4 = _stmt.getLong(_columnIndexOfDownloadIsAdult).toInt()
                _tmpDownloadIsAdult = _tmp_4 != 0
                val _tmpDownloadIsRevised: Boolean
                val _tmp_5: Int
                _tmp_5 = _stmt.getLong(_columnIndexOfDownloadIsRevised).toInt()
                _tmpDownloadIsRevised = _tmp_5 != 0
                val _tmpDownloadIsCuttoon: Boolean
                val _tmp_6: Int
                _tmp_6 = _stmt.getLong(_columnIndexOfDownloadIsCuttoon).toInt()
                _tmpDownloadIsCuttoon = _tmp_6 != 0
                // Built with the same positional argument order as the other mappings; all three
                // must change together if the entity's constructor changes.
                _result = EpisodeDownloadEntity(_tmpDownloadId,_tmpDownloadUserId,_tmpDownloadLocale,_tmpDownloadEpisodeId,_tmpDownloadEpisodeTitle,_tmpDownloadEpisodeDescription,_tmpDownloadStatus,_tmpDownloadFinalFilePath,_tmpDownloadErrorCode,_tmpDownloadErrorMessage,_tmpDownloadCreatedAt,_tmpDownloadQueueOrder,_tmpDownloadEnqueueReason,_tmpDownloadStartedAt,_tmpDownloadCompletedAt,_tmpDownloadComicId,_tmpDownloadComicTitle,_tmpDownloadComicAlias,_tmpDownloadThumbnailId,_tmpDownloadThumbnailUpdatedAt,_tmpDownloadBadges,_tmpDownloadEncryptedCek,_tmpDownloadTotalBytes,_tmpDownloadDownloadedBytes,_tmpDownloadLeftToRight,_tmpDownloadCompletionReported,_tmpDownloadLicenseId,_tmpDownloadDecrypted,_tmpDownloadViewedAt,_tmpDownloadViewedReported,_tmpDownloadEpisodeSequence,_tmpDownloadGenreId,_tmpDownloadArtistKeys,_tmpDownloadIsAdult,_tmpDownloadIsRevised,_tmpDownloadIsCuttoon)
              }
              _result
            } finally {
              _stmt.close()
            }
        }
        3 -> {
            // Compare-and-set transition to STOPPED. It sets completed_at to `$key` and clears the
            // error columns, but unlike the DOWNLOADING transition it leaves started_at and
            // final_file_path unchanged. The row changes only when its id is `$key2` and its
            // status is still `$key3`; the count is 1 on success, otherwise 0.
            val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare("UPDATE EpisodeDownloadEntities SET download_status = ?, download_completed_at = ?, download_error_code = NULL, download_error_message = NULL WHERE download_id = ? AND download_status = ?")
            return try {
              var _argIndex: Int = 1
              // The status written here is the same literal that branch 4 filters on, so rows
              // stopped through this branch can later be found by that query once their
              // completed_at falls before its cutoff.
              _stmt.bindText(_argIndex, "STOPPED")
              _argIndex = 2
              _stmt.bindLong(_argIndex, `$key`)
              _argIndex = 3
              _stmt.bindText(_argIndex, `$key2` as String)
              _argIndex = 4
              _stmt.bindText(_argIndex, `$key3` as String)
              _stmt.step()
              getTotalChangedRows(p1)
            } finally {
              _stmt.close()
            }
        }
        4 -> {
            // Lists one user's STOPPED downloads in one locale whose completed_at is strictly
            // earlier than `$key`. For example, with a cutoff of 1000, a row completed at 999 is
            // returned and one completed at 1000 is not. Rows with a NULL completed_at are
            // excluded by the IS NOT NULL test. There is no ORDER BY, so the list order is
            // whatever SQLite produces.
            val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT * FROM EpisodeDownloadEntities WHERE download_user_id = ? AND download_locale = ? AND download_status = ? AND download_completed_at IS NOT NULL AND download_completed_at < ?")
            return try {
              var _argIndex: Int = 1
              _stmt.bindText(_argIndex, `$key2` as String)
              _argIndex = 2
              _stmt.bindText(_argIndex, `$key3` as String)
              _argIndex = 3
              // Bound as the third parameter to follow the SQL placeholder order; the cutoff
              // `$key` is the fourth.
              _stmt.bindText(_argIndex, "STOPPED")
              _argIndex = 4
              _stmt.bindLong(_argIndex, `$key`)
              val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "download_id")
              val _columnIndexOfDownloadUserId: Int = getColumnIndexOrThrow(_stmt, "download_user_id")
              val _columnIndexOfDownloadLocale: Int = getColumnIndexOrThrow(_stmt, "download_locale")
              val _columnIndexOfDownloadEpisodeId: Int = getColumnIndexOrThrow(_stmt, "download_episode_id")
              val _columnIndexOfDownloadEpisodeTitle: Int = getColumnIndexOrThrow(_stmt, "download_episode_title")
              val _columnIndexOfDownloadEpisodeDescription: Int = getColumnIndexOrThrow(_stmt, "download_episode_description")
              val _columnIndexOfDownloadStatus: Int = getColumnIndexOrThrow(_stmt, "download_status")
              val _columnIndexOfDownloadFinalFilePath: Int = getColumnIndexOrThrow(_stmt, "download_final_file_path")
              val _columnIndexOfDownloadErrorCode: Int = getColumnIndexOrThrow(_stmt, "download_error_code")
              val _columnIndexOfDownloadErrorMessage: Int = getColumnIndexOrThrow(_stmt, "download_error_message")
              val _columnIndexOfDownloadCreatedAt: Int = getColumnIndexOrThrow(_stmt, "download_created_at")
              val _columnIndexOfDownloadQueueOrder: Int = getColumnIndexOrThrow(_stmt, "download_queue_order")
              val _columnIndexOfDownloadEnqueueReason: Int = getColumnIndexOrThrow(_stmt, "download_enqueue_reason")
              val _columnIndexOfDownloadStartedAt: Int = getColumnIndexOrThrow(_stmt, "download_started_at")
              val _columnIndexOfDownloadCompletedAt: Int = getColumnIndexOrThrow(_stmt, "download_completed_at")
              val _columnIndexOfDownloadComicId: Int = getColumnIndexOrThrow(_stmt, "download_comic_id")
              val _columnIndexOfDownloadComicTitle: Int = getColumnIndexOrThrow(_stmt, "download_comic_title")
              val _columnIndexOfDownloadComicAlias: Int = getColumnIndexOrThrow(_stmt, "download_comic_alias")
              val _columnIndexOfDownloadThumbnailId: Int = getColumnIndexOrThrow(_stmt, "download_thumbnail_id")
              val _columnIndexOfDownloadThumbnailUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "download_thumbnail_updated_at")
              val _columnIndexOfDownloadBadges: Int = getColumnIndexOrThrow(_stmt, "download_badges")
              val _columnIndexOfDownloadEncryptedCek: Int = getColumnIndexOrThrow(_stmt, "download_encrypted_cek")
              val _columnIndexOfDownloadTotalBytes: Int = getColumnIndexOrThrow(_stmt, "download_total_bytes")
              val _columnIndexOfDownloadDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "download_downloaded_bytes")
              val _columnIndexOfDownloadLeftToRight: Int = getColumnIndexOrThrow(_stmt, "download_left_to_right")
              val _columnIndexOfDownloadCompletionReported: Int = getColumnIndexOrThrow(_stmt, "download_completion_reported")
              val _columnIndexOfDownloadLicenseId: Int = getColumnIndexOrThrow(_stmt, "download_license_id")
              val _columnIndexOfDownloadDecrypted: Int = getColumnIndexOrThrow(_stmt, "download_decrypted")
              val _columnIndexOfDownloadViewedAt: Int = getColumnIndexOrThrow(_stmt, "download_viewed_at")
              val _columnIndexOfDownloadViewedReported: Int = getColumnIndexOrThrow(_stmt, "download_viewed_reported")
              val _columnIndexOfDownloadEpisodeSequence: Int = getColumnIndexOrThrow(_stmt, "download_episode_sequence")
              val _columnIndexOfDownloadGenreId: Int = getColumnIndexOrThrow(_stmt, "download_genre_id")
              val _columnIndexOfDownloadArtistKeys: Int = getColumnIndexOrThrow(_stmt, "download_artist_keys")
              val _columnIndexOfDownloadIsAdult: Int = getColumnIndexOrThrow(_stmt, "download_is_adult")
              val _columnIndexOfDownloadIsRevised: Int = getColumnIndexOrThrow(_stmt, "download_is_revised")
              val _columnIndexOfDownloadIsCuttoon: Int = getColumnIndexOrThrow(_stmt, "download_is_cuttoon")
              // An empty list, not null, is returned when no stopped download is older than the
              // cutoff.
              val _result: MutableList<EpisodeDownloadEntity> = mutableListOf()
              while (_stmt.step()) {
                val _item: EpisodeDownloadEntity
                val _tmpDownloadId: String
                _tmpDownloadId = _stmt.getText(_columnIndexOfDownloadId)
                val _tmpDownloadUserId: String
                _tmpDownloadUserId = _stmt.getText(_columnIndexOfDownloadUserId)
                val _tmpDownloadLocale: String
                _tmpDownloadLocale = _stmt.getText(_columnIndexOfDownloadLocale)
                val _tmpDownloadEpisodeId: Long
                _tmpDownloadEpisodeId = _stmt.getLong(_columnIndexOfDownloadEpisodeId)
                val _tmpDownloadEpisodeTitle: String
                _tmpDownloadEpisodeTitle = _stmt.getText(_columnIndexOfDownloadEpisodeTitle)
                val _tmpDownloadEpisodeDescription: String
                _tmpDownloadEpisodeDescription = _stmt.getText(_columnIndexOfDownloadEpisodeDescription)
                val _tmpDownloadStatus: String
                _tmpDownloadStatus = _stmt.getText(_columnIndexOfDownloadStatus)
                val _tmpDownloadFinalFilePath: String?
                if (_stmt.isNull(_columnIndexOfDownloadFinalFilePath)) {
                  _tmpDownloadFinalFilePath = null
                } else {
                  _tmpDownloadFinalFilePath = _stmt.getText(_columnIndexOfDownloadFinalFilePath)
                }
                val _tmpDownloadErrorCode: String?
                if (_stmt.isNull(_columnIndexOfDownloadErrorCode)) {
                  _tmpDownloadErrorCode = null
                } else {
                  _tmpDownloadErrorCode = _stmt.getText(_columnIndexOfDownloadErrorCode)
                }
                val _tmpDownloadErrorMessage: String?
                if (_stmt.isNull(_columnIndexOfDownloadErrorMessage)) {
                  _tmpDownloadErrorMessage = null
                } else {
                  _tmpDownloadErrorMessage = _stmt.getText(_columnIndexOfDownloadErrorMessage)
                }
                val _tmpDownloadCreatedAt: Long
                _tmpDownloadCreatedAt = _stmt.getLong(_columnIndexOfDownloadCreatedAt)
                val _tmpDownloadQueueOrder: Long
                _tmpDownloadQueueOrder = _stmt.getLong(_columnIndexOfDownloadQueueOrder)
                val _tmpDownloadEnqueueReason: String
                _tmpDownloadEnqueueReason = _stmt.getText(_columnIndexOfDownloadEnqueueReason)
                val _tmpDownloadStartedAt: Long?
                if (_stmt.isNull(_columnIndexOfDownloadStartedAt)) {
                  _tmpDownloadStartedAt = null
                } else {
                  _tmpDownloadStartedAt = _stmt.getLong(_columnIndexOfDownloadStartedAt)
                }
                val _tmpDownloadCompletedAt: Long?
                if (_stmt.isNull(_columnIndexOfDownloadCompletedAt)) {
                  _tmpDownloadCompletedAt = null
                } else {
                  _tmpDownloadCompletedAt = _stmt.getLong(_columnIndexOfDownloadCompletedAt)
                }
                val _tmpDownloadComicId: Long
                _tmpDownloadComicId = _stmt.getLong(_columnIndexOfDownloadComicId)
                val _tmpDownloadComicTitle: String
                _tmpDownloadComicTitle = _stmt.getText(_columnIndexOfDownloadComicTitle)
                val _tmpDownloadComicAlias: String
                _tmpDownloadComicAlias = _stmt.getText(_columnIndexOfDownloadComicAlias)
                val _tmpDownloadThumbnailId: String
                _tmpDownloadThumbnailId = _stmt.getText(_columnIndexOfDownloadThumbnailId)
                val _tmpDownloadThumbnailUpdatedAt: Long
                _tmpDownloadThumbnailUpdatedAt = _stmt.getLong(_columnIndexOfDownloadThumbnailUpdatedAt)
                val _tmpDownloadBadges: String
                _tmpDownloadBadges = _stmt.getText(_columnIndexOfDownloadBadges)
                val _tmpDownloadEncryptedCek: String?
                if (_stmt.isNull(_columnIndexOfDownloadEncryptedCek)) {
                  _tmpDownloadEncryptedCek = null
                } else {
                  _tmpDownloadEncryptedCek = _stmt.getText(_columnIndexOfDownloadEncryptedCek)
                }
                val _tmpDownloadTotalBytes: Long
                _tmpDownloadTotalBytes = _stmt.getLong(_columnIndexOfDownloadTotalBytes)
                val _tmpDownloadDownloadedBytes: Long
                _tmpDownloadDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadDownloadedBytes)
                val _tmpDownloadLeftToRight: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfDownloadLeftToRight).toInt()
                _tmpDownloadLeftToRight = _tmp != 0
                val _tmpDownloadCompletionReported: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfDownloadCompletionReported).toInt()
                _tmpDownloadCompletionReported = _tmp_1 != 0
                val _tmpDownloadLicenseId: String?
                if (_stmt.isNull(_columnIndexOfDownloadLicenseId)) {
                  _tmpDownloadLicenseId = null
                } else {
                  _tmpDownloadLicenseId = _stmt.getText(_columnIndexOfDownloadLicenseId)
                }
                val _tmpDownloadDecrypted: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfDownloadDecrypted).toInt()
                _tmpDownloadDecrypted = _tmp_2 != 0
                val _tmpDownloadViewedAt: Long
                _tmpDownloadViewedAt = _stmt.getLong(_columnIndexOfDownloadViewedAt)
                val _tmpDownloadViewedReported: Boolean
                val _tmp_3: Int
                _tmp_3 = _stmt.getLong(_columnIndexOfDownloadViewedReported).toInt()
                _tmpDownloadViewedReported = _tmp_3 != 0
                val _tmpDownloadEpisodeSequence: Int
                _tmpDownloadEpisodeSequence = _stmt.getLong(_columnIndexOfDownloadEpisodeSequence).toInt()
                val _tmpDownloadGenreId: String?
                if (_stmt.isNull(_columnIndexOfDownloadGenreId)) {
                  _tmpDownloadGenreId = null
                } else {
                  _tmpDownloadGenreId = _stmt.getText(_columnIndexOfDownloadGenreId)
                }
                val _tmpDownloadArtistKeys: String?
                if (_stmt.isNull(_columnIndexOfDownloadArtistKeys)) {
                  _tmpDownloadArtistKeys = null
                } else {
                  _tmpDownloadArtistKeys = _stmt.getText(_columnIndexOfDownloadArtistKeys)
                }
                val _tmpDownloadIsAdult: Boolean
                val _tmp_4: Int
                _tmp_4 = _stmt.getLong(_columnIndexOfDownloadIsAdult).toInt()
                _tmpDownloadIsAdult = _tmp_4 != 0
                val _tmpDownloadIsRevised: Boolean
                val _tmp_5: Int
                _tmp_5 = _stmt.getLong(_columnIndexOfDownloadIsRevised).toInt()
                _tmpDownloadIsRevised = _tmp_5 != 0
                val _tmpDownloadIsCuttoon: Boolean
                val _tmp_6: Int
                _tmp_6 = _stmt.getLong(_columnIndexOfDownloadIsCuttoon).toInt()
                _tmpDownloadIsCuttoon = _tmp_6 != 0
                // Same positional construction as in the other mappings; a row is appended only
                // after every column has been read without error.
                _item = EpisodeDownloadEntity(_tmpDownloadId,_tmpDownloadUserId,_tmpDownloadLocale,_tmpDownloadEpisodeId,_tmpDownloadEpisodeTitle,_tmpDownloadEpisodeDescription,_tmpDownloadStatus,_tmpDownloadFinalFilePath,_tmpDownloadErrorCode,_tmpDownloadErrorMessage,_tmpDownloadCreatedAt,_tmpDownloadQueueOrder,_tmpDownloadEnqueueReason,_tmpDownloadStartedAt,_tmpDownloadCompletedAt,_tmpDownloadComicId,_tmpDownloadComicTitle,_tmpDownloadComicAlias,_tmpDownloadThumbnailId,_tmpDownloadThumbnailUpdatedAt,_tmpDownloadBadges,_tmpDownloadEncryptedCek,_tmpDownloadTotalBytes,_tmpDownloadDownloadedBytes,_tmpDownloadLeftToRight,_tmpDownloadCompletionReported,_tmpDownloadLicenseId,_tmpDownloadDecrypted,_tmpDownloadViewedAt,_tmpDownloadViewedReported,_tmpDownloadEpisodeSequence,_tmpDownloadGenreId,_tmpDownloadArtistKeys,_tmpDownloadIsAdult,_tmpDownloadIsRevised,_tmpDownloadIsCuttoon)
                _result.add(_item)
              }
              _result
            } finally {
              _stmt.close()
            }
        }
        5 -> {
            // Sets the viewed_reported flag for one user, locale and episode and returns how many
            // rows matched. It uses the same key binding order as branches 0 and 6.
            val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare("UPDATE EpisodeDownloadEntities SET download_viewed_reported = 1 WHERE download_user_id = ? AND download_locale = ? AND download_episode_id = ?")
            return try {
              var _argIndex: Int = 1
              _stmt.bindText(_argIndex, `$key2` as String)
              _argIndex = 2
              _stmt.bindText(_argIndex, `$key3` as String)
              _argIndex = 3
              _stmt.bindLong(_argIndex, `$key`)
              // Executes the update before the change count is read on the next line; reversing
              // these two calls would report the count of an earlier statement.
              _stmt.step()
              getTotalChangedRows(p1)
            } finally {
              _stmt.close()
            }
        }
        6 -> {
            // Sets the completion_reported flag for one user, locale and episode. As with the
            // other flag updates, rows already set are still matched and counted, so a non-zero
            // result does not mean the flag was previously 0.
            val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare("UPDATE EpisodeDownloadEntities SET download_completion_reported = 1 WHERE download_user_id = ? AND download_locale = ? AND download_episode_id = ?")
            return try {
              var _argIndex: Int = 1
              _stmt.bindText(_argIndex, `$key2` as String)
              _argIndex = 2
              _stmt.bindText(_argIndex, `$key3` as String)
              _argIndex = 3
              _stmt.bindLong(_argIndex, `$key`)
              _stmt.step()
              getTotalChangedRows(p1)
            } finally {
              _stmt.close()
            }
        }
        // Shares the user/locale binding order of the other lookups but returns a list ordered by
        // creation time; the mapping code lives in `selectByComic`.
        7 -> return selectByComic(p1)
        else -> {
            // Builds a "<key>_<image id>" key for the page at the given position
            val position: Int = p1 as Int
            // Takes the first value of the range that PageGroups returns for the position and uses
            // it as an index into the `$key2` list. A position or index outside the range throws,
            // and no SQL connection is involved in this branch.
            val imageIndex: Int = (`$key3` as PageGroups).getRange(position).first
            // The element at that index must be a PageImage; its `index` property, not the list
            // position, becomes the suffix of the key.
            val imageId: Int = ((`$key2` as List<*>)[imageIndex] as PageImage).index
            // For example, with `$key` 42 and an image index of 7, the result is "42_7". The
            // underscore separates the two numbers, so keys for different prefixes do not collide.
            return `$key`.toString() + "_" + imageId
        }
      }
    }
}
