/*
 * Runs a caller-supplied SQL statement against the episode download rows, binding a user id and
 * locale to the first two placeholders and the extra arguments after them. The mode selects how
 * the arguments are bound and what comes back: a list of Long from column 0, a list of full
 * EpisodeDownloadEntity rows read by column name, or Unit after a single step. Each branch
 * prepares its own statement from sql and closes it before returning, so every invoke starts from
 * a fresh statement.
 */
package download

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity

/**
 * The sql must put user id and locale at placeholders 1 and 2, and args fill placeholder 3 onward
 * in list order, so a query with two trailing placeholders needs exactly two args. A placeholder
 * left unfilled stays NULL in SQLite, and an element beyond the last placeholder fails at bind.
 */
class EpisodeDownloadQuery(
    val sql: String,
    val userId: String,
    val locale: String,
    val args: List<Any?>,
    val mode: Int,
) : (SQLiteConnection) -> Any? {
    /**
     * Mode 0 returns column 0 of every row as a list of Long. Mode 2 returns the rows as
     * EpisodeDownloadEntity objects. Mode 1 and any other value step once and return
     * Unit. Every branch closes the statement in finally, even when a cast, bind or
     * step throws.
     */
    override fun invoke(_connection: SQLiteConnection): Any {
        when (mode) {
            // Mode 0 binds every element of args as an integer, so each must be a Number; Int,
            // Long or Short widen to Long, and a Double loses its fraction through toLong.
            0 -> {
                val _stmt = _connection.prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, userId)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, locale)
                    _argIndex = 3
                    // Each element takes the next position, so args [12, 40] land at 3 and 4. A
                    // null or non-number element throws at the cast, and finally still closes the
                    // statement.
                    for (_item in args) {
                        _stmt.bindLong(_argIndex, (_item as Number).toLong())
                        _argIndex++
                    }
                    val _result = mutableListOf<Long>()
                    // Step returns true while a row is available. Only the first selected column
                    // is read, so the query's first column must hold the integer wanted, and any
                    // further columns are ignored.
                    while (_stmt.step()) {
                        val _item: Long
                        _item = _stmt.getLong(0)
                        _result.add(_item)
                    }
                    // An empty list means no row matched; a new list is built on each call.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // A single step runs an UPDATE or DELETE to completion; if sql is a SELECT, only its
            // first row is produced, and it is discarded.
            1 -> {
                val _stmt = _connection.prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, userId)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, locale)
                    _argIndex = 3
                    for (_item in args) {
                        _stmt.bindLong(_argIndex, (_item as Number).toLong())
                        _argIndex++
                    }
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                // This mode returns Unit rather than a changed-row count, so callers
                // cannot tell whether any row matched.
                return Unit
            }
            // Mode 2 binds args as text, so every element must be a String; numeric args such as
            // episode ids would throw here, unlike in the other modes.
            2 -> {
                val _stmt = _connection.prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, userId)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, locale)
                    _argIndex = 3
                    for (_item in args) {
                        // Each String takes the next position from 3, so args ["a", "b"] fill 3
                        // and 4; a null element fails the cast.
                        _stmt.bindText(_argIndex, _item as String)
                        _argIndex++
                    }
                    // Columns are located by name once, before the first step, so the query may
                    // select them in any order and may add extra columns. It must include every
                    // name looked up here, or the lookup throws before any row is read.
                    val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "download_id")
                    val _cursorIndexOfUserId = getColumnIndexOrThrow(_stmt, "download_user_id")
                    val _cursorIndexOfLocale = getColumnIndexOrThrow(_stmt, "download_locale")
                    val _cursorIndexOfEpisodeId =
                        getColumnIndexOrThrow(_stmt, "download_episode_id")
                    val _cursorIndexOfEpisodeTitle =
                        getColumnIndexOrThrow(_stmt, "download_episode_title")
                    val _cursorIndexOfEpisodeDescription =
                        getColumnIndexOrThrow(_stmt, "download_episode_description")
                    val _cursorIndexOfStatus = getColumnIndexOrThrow(_stmt, "download_status")
                    val _cursorIndexOfFinalFilePath =
                        getColumnIndexOrThrow(_stmt, "download_final_file_path")
                    val _cursorIndexOfErrorCode =
                        getColumnIndexOrThrow(_stmt, "download_error_code")
                    val _cursorIndexOfErrorMessage =
                        getColumnIndexOrThrow(_stmt, "download_error_message")
                    val _cursorIndexOfCreatedAt =
                        getColumnIndexOrThrow(_stmt, "download_created_at")
                    val _cursorIndexOfQueueOrder =
                        getColumnIndexOrThrow(_stmt, "download_queue_order")
                    val _cursorIndexOfEnqueueReason =
                        getColumnIndexOrThrow(_stmt, "download_enqueue_reason")
                    val _cursorIndexOfStartedAt =
                        getColumnIndexOrThrow(_stmt, "download_started_at")
                    val _cursorIndexOfCompletedAt =
                        getColumnIndexOrThrow(_stmt, "download_completed_at")
                    val _cursorIndexOfComicId = getColumnIndexOrThrow(_stmt, "download_comic_id")
                    val _cursorIndexOfComicTitle =
                        getColumnIndexOrThrow(_stmt, "download_comic_title")
                    val _cursorIndexOfComicAlias =
                        getColumnIndexOrThrow(_stmt, "download_comic_alias")
                    val _cursorIndexOfThumbnailId =
                        getColumnIndexOrThrow(_stmt, "download_thumbnail_id")
                    val _cursorIndexOfThumbnailUpdatedAt =
                        getColumnIndexOrThrow(_stmt, "download_thumbnail_updated_at")
                    val _cursorIndexOfBadges = getColumnIndexOrThrow(_stmt, "download_badges")
                    val _cursorIndexOfEncryptedCek =
                        getColumnIndexOrThrow(_stmt, "download_encrypted_cek")
                    val _cursorIndexOfTotalBytes =
                        getColumnIndexOrThrow(_stmt, "download_total_bytes")
                    val _cursorIndexOfDownloadedBytes =
                        getColumnIndexOrThrow(_stmt, "download_downloaded_bytes")
                    val _cursorIndexOfLeftToRight =
                        getColumnIndexOrThrow(_stmt, "download_left_to_right")
                    val _cursorIndexOfCompletionReported =
                        getColumnIndexOrThrow(_stmt, "download_completion_reported")
                    val _cursorIndexOfLicenseId = getColumnIndexOrThrow(_stmt, "download_license_id")
                    val _cursorIndexOfDecrypted = getColumnIndexOrThrow(_stmt, "download_decrypted")
                    val _cursorIndexOfViewedAt = getColumnIndexOrThrow(_stmt, "download_viewed_at")
                    val _cursorIndexOfViewedReported =
                        getColumnIndexOrThrow(_stmt, "download_viewed_reported")
                    val _cursorIndexOfEpisodeSequence =
                        getColumnIndexOrThrow(_stmt, "download_episode_sequence")
                    val _cursorIndexOfGenreId = getColumnIndexOrThrow(_stmt, "download_genre_id")
                    val _cursorIndexOfArtistKeys =
                        getColumnIndexOrThrow(_stmt, "download_artist_keys")
                    val _cursorIndexOfIsAdult = getColumnIndexOrThrow(_stmt, "download_is_adult")
                    val _cursorIndexOfIsRevised = getColumnIndexOrThrow(_stmt, "download_is_revised")
                    val _cursorIndexOfIsCuttoon = getColumnIndexOrThrow(_stmt, "download_is_cuttoon")
                    // Rows are mapped in the order the statement returns them; any sorting has to
                    // come from sql.
                    val _result = mutableListOf<EpisodeDownloadEntity>()
                    while (_stmt.step()) {
                        val _item: EpisodeDownloadEntity
                        val _tmpId: String
                        // Fields that cannot be null are read straight through getText or getLong.
                        // Only columns that may hold NULL are tested first.
                        _tmpId = _stmt.getText(_cursorIndexOfId)
                        val _tmpUserId: String
                        _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
                        val _tmpLocale: String
                        _tmpLocale = _stmt.getText(_cursorIndexOfLocale)
                        val _tmpEpisodeId: Long
                        _tmpEpisodeId = _stmt.getLong(_cursorIndexOfEpisodeId)
                        val _tmpEpisodeTitle: String
                        _tmpEpisodeTitle = _stmt.getText(_cursorIndexOfEpisodeTitle)
                        val _tmpEpisodeDescription: String
                        _tmpEpisodeDescription = _stmt.getText(_cursorIndexOfEpisodeDescription)
                        val _tmpStatus: String
                        _tmpStatus = _stmt.getText(_cursorIndexOfStatus)
                        // isNull keeps a NULL column as Kotlin null instead of reading a value for
                        // it; the same pattern repeats for every nullable field below.
                        val _tmpFinalFilePath: String?
                        if (_stmt.isNull(_cursorIndexOfFinalFilePath)) {
                            _tmpFinalFilePath = null
                        } else {
                            _tmpFinalFilePath = _stmt.getText(_cursorIndexOfFinalFilePath)
                        }
                        val _tmpErrorCode: String?
                        if (_stmt.isNull(_cursorIndexOfErrorCode)) {
                            _tmpErrorCode = null
                        } else {
                            _tmpErrorCode = _stmt.getText(_cursorIndexOfErrorCode)
                        }
                        val _tmpErrorMessage: String?
                        if (_stmt.isNull(_cursorIndexOfErrorMessage)) {
                            _tmpErrorMessage = null
                        } else {
                            _tmpErrorMessage = _stmt.getText(_cursorIndexOfErrorMessage)
                        }
                        val _tmpCreatedAt: Long
                        _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt)
                        val _tmpQueueOrder: Long
                        _tmpQueueOrder = _stmt.getLong(_cursorIndexOfQueueOrder)
                        val _tmpEnqueueReason: String
                        _tmpEnqueueReason = _stmt.getText(_cursorIndexOfEnqueueReason)
                        // Started and completed times are nullable Longs, while created at, queue
                        // order and viewed at are read as plain Longs.
                        val _tmpStartedAt: Long?
                        if (_stmt.isNull(_cursorIndexOfStartedAt)) {
                            _tmpStartedAt = null
                        } else {
                            _tmpStartedAt = _stmt.getLong(_cursorIndexOfStartedAt)
                        }
                        val _tmpCompletedAt: Long?
                        if (_stmt.isNull(_cursorIndexOfCompletedAt)) {
                            _tmpCompletedAt = null
                        } else {
                            _tmpCompletedAt = _stmt.getLong(_cursorIndexOfCompletedAt)
                        }
                        val _tmpComicId: Long
                        _tmpComicId = _stmt.getLong(_cursorIndexOfComicId)
                        val _tmpComicTitle: String
                        _tmpComicTitle = _stmt.getText(_cursorIndexOfComicTitle)
                        val _tmpComicAlias: String
                        _tmpComicAlias = _stmt.getText(_cursorIndexOfComicAlias)
                        val _tmpThumbnailId: String
                        _tmpThumbnailId = _stmt.getText(_cursorIndexOfThumbnailId)
                        val _tmpThumbnailUpdatedAt: Long
                        _tmpThumbnailUpdatedAt = _stmt.getLong(_cursorIndexOfThumbnailUpdatedAt)
                        val _tmpBadges: String
                        _tmpBadges = _stmt.getText(_cursorIndexOfBadges)
                        val _tmpEncryptedCek: String?
                        if (_stmt.isNull(_cursorIndexOfEncryptedCek)) {
                            _tmpEncryptedCek = null
                        } else {
                            _tmpEncryptedCek = _stmt.getText(_cursorIndexOfEncryptedCek)
                        }
                        // These two columns receive the counters that ByteCountUpdate writes:
                        // downloaded bytes in mode 0 and total bytes in any other mode.
                        val _tmpTotalBytes: Long
                        _tmpTotalBytes = _stmt.getLong(_cursorIndexOfTotalBytes)
                        val _tmpDownloadedBytes: Long
                        _tmpDownloadedBytes = _stmt.getLong(_cursorIndexOfDownloadedBytes)
                        // Booleans are stored as integers: the column is read as Long, narrowed to
                        // Int and compared with 0, so 1 or any other non-zero value gives true.
                        val _tmpLeftToRight: Boolean
                        val _tmp: Int
                        _tmp = (_stmt.getLong(_cursorIndexOfLeftToRight)).toInt()
                        _tmpLeftToRight = _tmp != 0
                        val _tmpCompletionReported: Boolean
                        val _tmp_1: Int
                        _tmp_1 = (_stmt.getLong(_cursorIndexOfCompletionReported)).toInt()
                        _tmpCompletionReported = _tmp_1 != 0
                        val _tmpLicenseId: String?
                        if (_stmt.isNull(_cursorIndexOfLicenseId)) {
                            _tmpLicenseId = null
                        } else {
                            _tmpLicenseId = _stmt.getText(_cursorIndexOfLicenseId)
                        }
                        val _tmpDecrypted: Boolean
                        val _tmp_2: Int
                        _tmp_2 = (_stmt.getLong(_cursorIndexOfDecrypted)).toInt()
                        _tmpDecrypted = _tmp_2 != 0
                        // viewed_at and viewed_reported are the columns that ViewedStatusUpdate
                        // writes, and the 1 it binds for a reported view reads back here as true.
                        val _tmpViewedAt: Long
                        _tmpViewedAt = _stmt.getLong(_cursorIndexOfViewedAt)
                        val _tmpViewedReported: Boolean
                        val _tmp_3: Int
                        _tmp_3 = (_stmt.getLong(_cursorIndexOfViewedReported)).toInt()
                        _tmpViewedReported = _tmp_3 != 0
                        val _tmpEpisodeSequence: Int
                        // toInt keeps only the low 32 bits, so a stored sequence above 2147483647
                        // would come back changed.
                        _tmpEpisodeSequence = (_stmt.getLong(_cursorIndexOfEpisodeSequence)).toInt()
                        val _tmpGenreId: String?
                        if (_stmt.isNull(_cursorIndexOfGenreId)) {
                            _tmpGenreId = null
                        } else {
                            _tmpGenreId = _stmt.getText(_cursorIndexOfGenreId)
                        }
                        val _tmpArtistKeys: String?
                        if (_stmt.isNull(_cursorIndexOfArtistKeys)) {
                            _tmpArtistKeys = null
                        } else {
                            _tmpArtistKeys = _stmt.getText(_cursorIndexOfArtistKeys)
                        }
                        val _tmpIsAdult: Boolean
                        val _tmp_4: Int
                        _tmp_4 = (_stmt.getLong(_cursorIndexOfIsAdult)).toInt()
                        _tmpIsAdult = _tmp_4 != 0
                        val _tmpIsRevised: Boolean
                        val _tmp_5: Int
                        _tmp_5 = (_stmt.getLong(_cursorIndexOfIsRevised)).toInt()
                        _tmpIsRevised = _tmp_5 != 0
                        val _tmpIsCuttoon: Boolean
                        val _tmp_6: Int
                        _tmp_6 = (_stmt.getLong(_cursorIndexOfIsCuttoon)).toInt()
                        _tmpIsCuttoon = _tmp_6 != 0
                        // Arguments are positional and follow EpisodeDownloadEntity's parameter
                        // order. Adding or moving a column means changing the index lookup, the
                        // read and this call together.
                        _item = EpisodeDownloadEntity(_tmpId, _tmpUserId, _tmpLocale,
                            _tmpEpisodeId, _tmpEpisodeTitle, _tmpEpisodeDescription, _tmpStatus,
                            _tmpFinalFilePath, _tmpErrorCode, _tmpErrorMessage, _tmpCreatedAt,
                            _tmpQueueOrder, _tmpEnqueueReason, _tmpStartedAt, _tmpCompletedAt,
                            _tmpComicId, _tmpComicTitle, _tmpComicAlias, _tmpThumbnailId,
                            _tmpThumbnailUpdatedAt, _tmpBadges, _tmpEncryptedCek, _tmpTotalBytes,
                            _tmpDownloadedBytes, _tmpLeftToRight, _tmpCompletionReported,
                            _tmpLicenseId, _tmpDecrypted, _tmpViewedAt, _tmpViewedReported,
                            _tmpEpisodeSequence, _tmpGenreId, _tmpArtistKeys, _tmpIsAdult,
                            _tmpIsRevised, _tmpIsCuttoon)
                        _result.add(_item)
                    }
                    // The list holds one entity per row; an empty list means nothing matched.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // Any mode other than 0, 1 and 2, including negative values, binds and runs
                // exactly like mode 1.
                val _stmt = _connection.prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, userId)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, locale)
                    _argIndex = 3
                    for (_item in args) {
                        _stmt.bindLong(_argIndex, (_item as Number).toLong())
                        _argIndex++
                    }
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
        }
    }
}
