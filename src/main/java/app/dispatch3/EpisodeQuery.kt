/*
 * Turns one fixed pair of strings into a single SQLite read, picked once by an integer index,
 * against the local tables of episode downloads, episode banners, combined comic-and-episode
 * records and episode permissions. Each instance works as a one-argument function: it receives an
 * open SQLiteConnection, prepares one statement, binds its two strings (plus a fixed status text
 * in some branches), steps through the rows and maps them by column name into entities, numbers or
 * lists. Every branch closes its statement before the call ends, whether it returns or throws, and
 * leaves the connection open. The fields are read-only, so repeated calls rerun the query and
 * return fresh data.
 */
package app.dispatch3

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeBannerEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePermissionEntity

/**
 * Picks by [index] a Room query (the Braze user actions are in EpisodeQueryLibraryRepeats); both string arguments
 * are passed to the action or bound as the first two query parameters.
 */
class EpisodeQuery(
    val userId: String,
    val locale: String,
    val index: Int
) : Function1<Any?, Any?> {
    /**
     * Runs the query or action picked by index and returns its result untyped, so the caller must
     * cast it back to what that branch yields. Branches 3, 5 and 7 return Int. Branch 4 returns
     * Long. Branches 6, 8, 9, 12 and 13 return List<EpisodeDownloadEntity>. Branch 10 returns
     * EpisodeDownloadEntity?, branch 11 returns List<Long> and branch 15 returns
     * List<ComicEpisodeBannerEntity>. Branch 16 returns ComicEpisodeEntity? and every other index
     * returns ComicEpisodePermissionEntity?. Branches 0, 1, 2 and 14 are in
     * EpisodeQueryLibraryRepeats.
     */
    override fun invoke(p1: Any?): Any? {
        // The index is set in the constructor, so an instance takes the same branch on every call.
        // Any value without a branch of its own, for example 17 or -1, falls through to the else
        // branch and runs the permission lookup. A new query therefore needs its own numbered
        // branch above else, not just an unused number.
        when (index) {



            // Counts how many different comics this user and locale have download rows for,
            // leaving out rows whose comic id is 0. Example: rows with comic ids 5, 5, 9 and 0
            // give 2, because the two 5s collapse under DISTINCT and the 0 is removed by the WHERE
            // clause.
            3 -> {
                // The argument is cast without a check, so anything other than a connection,
                // including null, makes the cast throw before any SQL runs. This branch closes
                // only the statement it prepares, so the connection stays with the caller.
                val _connection = p1 as SQLiteConnection
                // The question marks are filled by position: the first with userId, the second
                // with locale. If prepare throws, the try block is never entered, so there is no
                // statement to close.
                val _stmt = _connection.prepare("SELECT COUNT(DISTINCT download_comic_id) FROM EpisodeDownloadEntities WHERE download_user_id = ? AND download_locale = ? AND download_comic_id != 0")
                // Every step after prepare runs inside try, so the finally block closes the
                // statement whether binding, stepping or reading succeeds or throws.
                try {
                    // SQLite parameter numbers start at 1, not 0, so binding at index 0 would be
                    // out of range.
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, userId)
                    // The locale takes the second position, matching the second question mark in
                    // the WHERE clause. Swapping the two binds would compare the user column
                    // against the locale value and match nothing useful.
                    _argIndex = 2
                    _stmt.bindText(_argIndex, locale)
                    // An aggregate with no GROUP BY yields exactly one row even when no row
                    // matches, and COUNT over zero rows is 0. The step therefore normally returns
                    // true, and the else value 0 is only a fallback. getLong(0) reads the first
                    // result column, and toInt keeps the low 32 bits of that Long.
                    val _result = if (_stmt.step()) _stmt.getLong(0).toInt() else 0
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed after the count has been read and before the caller receives it.
                    return _result
                } finally {
                    // Closing releases the prepared statement. The returned value is already a
                    // plain Int, so nothing depends on the statement after this point.
                    _stmt.close()
                }
            }

            // Finds the highest queue order stored for this user and locale. Example: rows with
            // queue orders 3 and 7 give 7, and with no rows the result is 0.
            4 -> {
                val _connection = p1 as SQLiteConnection
                // MAX over zero rows is NULL, and COALESCE replaces that NULL with 0, so the
                // single result row never holds NULL. The 0 appears only when nothing matches: if
                // every matching row has queue order -2, the result is -2, not 0.
                val _stmt = _connection.prepare("SELECT COALESCE(MAX(download_queue_order), 0) FROM EpisodeDownloadEntities WHERE download_user_id = ? AND download_locale = ?")
                try {
                    var _argIndex = 1
                    // Same user binding as the other branches, at position 1.
                    _stmt.bindText(_argIndex, userId)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, locale)
                    // Unlike the counting branches, this value is returned as a Long without
                    // narrowing, so large queue orders keep their full range. The 0L fallback
                    // keeps the result typed as Long on the path where no row is stepped.
                    val _result = if (_stmt.step()) _stmt.getLong(0) else 0L
                    return _result
                } finally {
                    // The statement is closed on both the return path and the exception path.
                    _stmt.close()
                }
            }

            // Runs the same SQL with the same bindings as branch 3, so for equal arguments the two
            // indices give equal counts. A change to the query in one of these branches is not
            // picked up by the other.
            5 -> {
                val _connection = p1 as SQLiteConnection
                val _stmt = _connection.prepare("SELECT COUNT(DISTINCT download_comic_id) FROM EpisodeDownloadEntities WHERE download_user_id = ? AND download_locale = ? AND download_comic_id != 0")
                try {
                    var _argIndex = 1
                    // Binding order and positions are the same as in branch 3.
                    _stmt.bindText(_argIndex, userId)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, locale)
                    // Same one-row aggregate read as branch 3: COUNT is never NULL, so getLong(0)
                    // holds the count and toInt narrows it to an Int.
                    val _result = if (_stmt.step()) _stmt.getLong(0).toInt() else 0
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Lists every download row for this user and locale whose status text equals
            // DOWNLOADING. The SQL has no ORDER BY, so rows come back in whatever order SQLite
            // returns them.
            6 -> {
                val _connection = p1 as SQLiteConnection
                // This statement has three placeholders: user, locale and a status text that is
                // fixed here rather than taken from the constructor.
                val _stmt = _connection.prepare("SELECT * FROM EpisodeDownloadEntities WHERE download_user_id = ? AND download_locale = ? AND download_status = ?")
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, userId)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, locale)
                    // The status is bound as a parameter instead of being written into the SQL. It
                    // filters the same way the literal does in branch 12.
                    _argIndex = 3
                    _stmt.bindText(_argIndex, "DOWNLOADING")
                    // Each column position is looked up by name in the statement's result columns,
                    // so the column order produced by SELECT * does not matter. If a name is
                    // absent from the table, getColumnIndexOrThrow throws here, before any row is
                    // read.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "download_id")
                    val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "download_user_id")
                    val _columnIndexOfLocale = getColumnIndexOrThrow(_stmt, "download_locale")
                    val _columnIndexOfEpisodeId =
                        getColumnIndexOrThrow(_stmt, "download_episode_id")
                    val _columnIndexOfEpisodeTitle =
                        getColumnIndexOrThrow(_stmt, "download_episode_title")
                    val _columnIndexOfEpisodeDescription =
                        getColumnIndexOrThrow(_stmt, "download_episode_description")
                    // The status is read back from each row rather than filled in from the bound
                    // value.
                    val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "download_status")
                    val _columnIndexOfFinalFilePath =
                        getColumnIndexOrThrow(_stmt, "download_final_file_path")
                    val _columnIndexOfErrorCode =
                        getColumnIndexOrThrow(_stmt, "download_error_code")
                    val _columnIndexOfErrorMessage =
                        getColumnIndexOrThrow(_stmt, "download_error_message")
                    val _columnIndexOfCreatedAt =
                        getColumnIndexOrThrow(_stmt, "download_created_at")
                    val _columnIndexOfQueueOrder =
                        getColumnIndexOrThrow(_stmt, "download_queue_order")
                    val _columnIndexOfEnqueueReason =
                        getColumnIndexOrThrow(_stmt, "download_enqueue_reason")
                    val _columnIndexOfStartedAt =
                        getColumnIndexOrThrow(_stmt, "download_started_at")
                    val _columnIndexOfCompletedAt =
                        getColumnIndexOrThrow(_stmt, "download_completed_at")
                    // The comic id column is read as a Long for the entity. The counting and
                    // distinct-id branches exclude the value 0 of this same column.
                    val _columnIndexOfComicId = getColumnIndexOrThrow(_stmt, "download_comic_id")
                    val _columnIndexOfComicTitle =
                        getColumnIndexOrThrow(_stmt, "download_comic_title")
                    val _columnIndexOfComicAlias =
                        getColumnIndexOrThrow(_stmt, "download_comic_alias")
                    val _columnIndexOfThumbnailId =
                        getColumnIndexOrThrow(_stmt, "download_thumbnail_id")
                    val _columnIndexOfThumbnailUpdatedAt =
                        getColumnIndexOrThrow(_stmt, "download_thumbnail_updated_at")
                    val _columnIndexOfBadges = getColumnIndexOrThrow(_stmt, "download_badges")
                    val _columnIndexOfEncryptedCek =
                        getColumnIndexOrThrow(_stmt, "download_encrypted_cek")
                    val _columnIndexOfTotalBytes =
                        getColumnIndexOrThrow(_stmt, "download_total_bytes")
                    val _columnIndexOfDownloadedBytes =
                        getColumnIndexOrThrow(_stmt, "download_downloaded_bytes")
                    // This integer column is turned into a Boolean when each row is mapped,
                    // together with the other flag columns below it.
                    val _columnIndexOfLeftToRight =
                        getColumnIndexOrThrow(_stmt, "download_left_to_right")
                    val _columnIndexOfCompletionReported =
                        getColumnIndexOrThrow(_stmt, "download_completion_reported")
                    val _columnIndexOfLicenseId =
                        getColumnIndexOrThrow(_stmt, "download_license_id")
                    val _columnIndexOfDecrypted = getColumnIndexOrThrow(_stmt, "download_decrypted")
                    val _columnIndexOfViewedAt = getColumnIndexOrThrow(_stmt, "download_viewed_at")
                    val _columnIndexOfViewedReported =
                        getColumnIndexOrThrow(_stmt, "download_viewed_reported")
                    val _columnIndexOfEpisodeSequence =
                        getColumnIndexOrThrow(_stmt, "download_episode_sequence")
                    val _columnIndexOfGenreId = getColumnIndexOrThrow(_stmt, "download_genre_id")
                    val _columnIndexOfArtistKeys =
                        getColumnIndexOrThrow(_stmt, "download_artist_keys")
                    val _columnIndexOfIsAdult = getColumnIndexOrThrow(_stmt, "download_is_adult")
                    val _columnIndexOfIsRevised =
                        getColumnIndexOrThrow(_stmt, "download_is_revised")
                    // This is the last of the name lookups. All of them finish before the first
                    // step, so a missing column fails the whole call instead of returning a
                    // partial list.
                    val _columnIndexOfIsCuttoon =
                        getColumnIndexOrThrow(_stmt, "download_is_cuttoon")
                    // buildList collects one entity per row while step returns true. When no row
                    // matches, the loop body never runs and the result is an empty list, not null.
                    val _result = buildList {
                        // Each step moves to the next row, and the getters below read only from
                        // that current row. The column positions found above stay valid for every
                        // row of this statement.
                        while (_stmt.step()) {
                            val _item: EpisodeDownloadEntity
                            // Arguments are passed by position, so their order has to follow the
                            // entity constructor's parameter order. The compiler cannot catch two
                            // swapped columns of the same type. Columns wrapped in an isNull check
                            // become null in the entity, and the others are read directly. Flags
                            // become Booleans through toInt() != 0: 1 gives true, 0 gives false
                            // and 2 also gives true. A stored 4294967296 narrows to 0 and reads as
                            // false.
                            _item = EpisodeDownloadEntity(
                                _stmt.getText(_columnIndexOfId),
                                _stmt.getText(_columnIndexOfUserId),
                                _stmt.getText(_columnIndexOfLocale),
                                _stmt.getLong(_columnIndexOfEpisodeId),
                                _stmt.getText(_columnIndexOfEpisodeTitle),
                                _stmt.getText(_columnIndexOfEpisodeDescription),
                                _stmt.getText(_columnIndexOfStatus),
                                if (_stmt.isNull(_columnIndexOfFinalFilePath)) null else _stmt.getText(
                                    _columnIndexOfFinalFilePath
                                ),
                                if (_stmt.isNull(_columnIndexOfErrorCode)) null else _stmt.getText(
                                    _columnIndexOfErrorCode
                                ),
                                if (_stmt.isNull(_columnIndexOfErrorMessage)) null else _stmt.getText(
                                    _columnIndexOfErrorMessage
                                ),
                                _stmt.getLong(_columnIndexOfCreatedAt),
                                _stmt.getLong(_columnIndexOfQueueOrder),
                                _stmt.getText(_columnIndexOfEnqueueReason),
                                if (_stmt.isNull(_columnIndexOfStartedAt)) null else _stmt.getLong(
                                    _columnIndexOfStartedAt
                                ),
                                if (_stmt.isNull(_columnIndexOfCompletedAt)) null else _stmt.getLong(
                                    _columnIndexOfCompletedAt
                                ),
                                _stmt.getLong(_columnIndexOfComicId),
                                _stmt.getText(_columnIndexOfComicTitle),
                                _stmt.getText(_columnIndexOfComicAlias),
                                _stmt.getText(_columnIndexOfThumbnailId),
                                _stmt.getLong(_columnIndexOfThumbnailUpdatedAt),
                                _stmt.getText(_columnIndexOfBadges),
                                if (_stmt.isNull(_columnIndexOfEncryptedCek)) null else _stmt.getText(
                                    _columnIndexOfEncryptedCek
                                ),
                                _stmt.getLong(_columnIndexOfTotalBytes),
                                _stmt.getLong(_columnIndexOfDownloadedBytes),
                                _stmt.getLong(_columnIndexOfLeftToRight).toInt() != 0,
                                _stmt.getLong(_columnIndexOfCompletionReported).toInt() != 0,
                                if (_stmt.isNull(_columnIndexOfLicenseId)) null else _stmt.getText(
                                    _columnIndexOfLicenseId
                                ),
                                _stmt.getLong(_columnIndexOfDecrypted).toInt() != 0,
                                _stmt.getLong(_columnIndexOfViewedAt),
                                _stmt.getLong(_columnIndexOfViewedReported).toInt() != 0,
                                _stmt.getLong(_columnIndexOfEpisodeSequence).toInt(),
                                if (_stmt.isNull(_columnIndexOfGenreId)) null else _stmt.getText(
                                    _columnIndexOfGenreId
                                ),
                                (if (_stmt.isNull(_columnIndexOfArtistKeys)) null else _stmt.getText(
                                    _columnIndexOfArtistKeys
                                )),
                                _stmt.getLong(_columnIndexOfIsAdult).toInt() != 0,
                                _stmt.getLong(_columnIndexOfIsRevised).toInt() != 0,
                                _stmt.getLong(_columnIndexOfIsCuttoon).toInt() != 0,
                            )
                            // Items are added in the order step returned the rows.
                            add(_item)
                        }
                    }
                    // The loop has already read every row into entity objects, so closing the
                    // statement in finally does not affect the returned list.
                    return _result
                } finally {
                    // The statement is closed on every exit. If mapping a row throws, the partly
                    // built list is discarded along with the exception.
                    _stmt.close()
                }
            }

            // Counts matching download rows, not comics. With comic ids 5, 5, 9 and 0 this gives
            // 3, where branch 3 gives 2, because duplicates are kept and only comic id 0 is left
            // out.
            7 -> {
                val _connection = p1 as SQLiteConnection
                val _stmt = _connection.prepare("SELECT COUNT(*) FROM EpisodeDownloadEntities WHERE download_user_id = ? AND download_locale = ? AND download_comic_id != 0")
                try {
                    // User at position 1 and locale at position 2, as in the other two-parameter
                    // branches.
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, userId)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, locale)
                    // COUNT(*) always produces one row. getLong(0) reads it, and toInt narrows it
                    // to the Int this branch returns.
                    val _result = if (_stmt.step()) _stmt.getLong(0).toInt() else 0
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Returns download rows for this user and locale that are COMPLETED, still have
            // completion_reported equal to 0 and have a non-null license id. A completed row with
            // a NULL license id is skipped even if it was never reported, and so is a row whose
            // completion_reported is any value other than 0, such as 1.
            8 -> {
                val _connection = p1 as SQLiteConnection
                // Only the status is a parameter. The zero test and the IS NOT NULL test are
                // written into the SQL.
                val _stmt = _connection.prepare("SELECT * FROM EpisodeDownloadEntities WHERE download_user_id = ? AND download_locale = ? AND download_status = ? AND download_completion_reported = 0 AND download_license_id IS NOT NULL")
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, userId)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, locale)
                    _argIndex = 3
                    // The status text goes to the third position, after the user and locale.
                    _stmt.bindText(_argIndex, "COMPLETED")
                    // These lookups repeat those of branch 6 because each branch prepares its own
                    // statement, and a column position is valid only for the statement it was read
                    // from.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "download_id")
                    val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "download_user_id")
                    val _columnIndexOfLocale = getColumnIndexOrThrow(_stmt, "download_locale")
                    val _columnIndexOfEpisodeId =
                        getColumnIndexOrThrow(_stmt, "download_episode_id")
                    val _columnIndexOfEpisodeTitle =
                        getColumnIndexOrThrow(_stmt, "download_episode_title")
                    val _columnIndexOfEpisodeDescription =
                        getColumnIndexOrThrow(_stmt, "download_episode_description")
                    val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "download_status")
                    val _columnIndexOfFinalFilePath =
                        getColumnIndexOrThrow(_stmt, "download_final_file_path")
                    val _columnIndexOfErrorCode =
                        getColumnIndexOrThrow(_stmt, "download_error_code")
                    val _columnIndexOfErrorMessage =
                        getColumnIndexOrThrow(_stmt, "download_error_message")
                    val _columnIndexOfCreatedAt =
                        getColumnIndexOrThrow(_stmt, "download_created_at")
                    val _columnIndexOfQueueOrder =
                        getColumnIndexOrThrow(_stmt, "download_queue_order")
                    val _columnIndexOfEnqueueReason =
                        getColumnIndexOrThrow(_stmt, "download_enqueue_reason")
                    val _columnIndexOfStartedAt =
                        getColumnIndexOrThrow(_stmt, "download_started_at")
                    val _columnIndexOfCompletedAt =
                        getColumnIndexOrThrow(_stmt, "download_completed_at")
                    val _columnIndexOfComicId = getColumnIndexOrThrow(_stmt, "download_comic_id")
                    val _columnIndexOfComicTitle =
                        getColumnIndexOrThrow(_stmt, "download_comic_title")
                    val _columnIndexOfComicAlias =
                        getColumnIndexOrThrow(_stmt, "download_comic_alias")
                    val _columnIndexOfThumbnailId =
                        getColumnIndexOrThrow(_stmt, "download_thumbnail_id")
                    val _columnIndexOfThumbnailUpdatedAt =
                        getColumnIndexOrThrow(_stmt, "download_thumbnail_updated_at")
                    val _columnIndexOfBadges = getColumnIndexOrThrow(_stmt, "download_badges")
                    val _columnIndexOfEncryptedCek =
                        getColumnIndexOrThrow(_stmt, "download_encrypted_cek")
                    val _columnIndexOfTotalBytes =
                        getColumnIndexOrThrow(_stmt, "download_total_bytes")
                    val _columnIndexOfDownloadedBytes =
                        getColumnIndexOrThrow(_stmt, "download_downloaded_bytes")
                    val _columnIndexOfLeftToRight =
                        getColumnIndexOrThrow(_stmt, "download_left_to_right")
                    val _columnIndexOfCompletionReported =
                        getColumnIndexOrThrow(_stmt, "download_completion_reported")
                    val _columnIndexOfLicenseId =
                        getColumnIndexOrThrow(_stmt, "download_license_id")
                    val _columnIndexOfDecrypted = getColumnIndexOrThrow(_stmt, "download_decrypted")
                    val _columnIndexOfViewedAt = getColumnIndexOrThrow(_stmt, "download_viewed_at")
                    val _columnIndexOfViewedReported =
                        getColumnIndexOrThrow(_stmt, "download_viewed_reported")
                    val _columnIndexOfEpisodeSequence =
                        getColumnIndexOrThrow(_stmt, "download_episode_sequence")
                    val _columnIndexOfGenreId = getColumnIndexOrThrow(_stmt, "download_genre_id")
                    val _columnIndexOfArtistKeys =
                        getColumnIndexOrThrow(_stmt, "download_artist_keys")
                    val _columnIndexOfIsAdult = getColumnIndexOrThrow(_stmt, "download_is_adult")
                    val _columnIndexOfIsRevised =
                        getColumnIndexOrThrow(_stmt, "download_is_revised")
                    val _columnIndexOfIsCuttoon =
                        getColumnIndexOrThrow(_stmt, "download_is_cuttoon")
                    // Every row that passes the filter is collected. There is no ORDER BY, so the
                    // order is whatever SQLite produces.
                    val _result = buildList {
                        while (_stmt.step()) {
                            val _item: EpisodeDownloadEntity
                            // The mapping matches branch 6. A change to the entity's constructor
                            // must be made in every branch that builds EpisodeDownloadEntity: 6,
                            // 8, 9, 10, 12 and 13.
                            _item = EpisodeDownloadEntity(
                                _stmt.getText(_columnIndexOfId),
                                _stmt.getText(_columnIndexOfUserId),
                                _stmt.getText(_columnIndexOfLocale),
                                _stmt.getLong(_columnIndexOfEpisodeId),
                                _stmt.getText(_columnIndexOfEpisodeTitle),
                                _stmt.getText(_columnIndexOfEpisodeDescription),
                                _stmt.getText(_columnIndexOfStatus),
                                if (_stmt.isNull(_columnIndexOfFinalFilePath)) null else _stmt.getText(
                                    _columnIndexOfFinalFilePath
                                ),
                                if (_stmt.isNull(_columnIndexOfErrorCode)) null else _stmt.getText(
                                    _columnIndexOfErrorCode
                                ),
                                if (_stmt.isNull(_columnIndexOfErrorMessage)) null else _stmt.getText(
                                    _columnIndexOfErrorMessage
                                ),
                                _stmt.getLong(_columnIndexOfCreatedAt),
                                _stmt.getLong(_columnIndexOfQueueOrder),
                                _stmt.getText(_columnIndexOfEnqueueReason),
                                if (_stmt.isNull(_columnIndexOfStartedAt)) null else _stmt.getLong(
                                    _columnIndexOfStartedAt
                                ),
                                if (_stmt.isNull(_columnIndexOfCompletedAt)) null else _stmt.getLong(
                                    _columnIndexOfCompletedAt
                                ),
                                _stmt.getLong(_columnIndexOfComicId),
                                _stmt.getText(_columnIndexOfComicTitle),
                                _stmt.getText(_columnIndexOfComicAlias),
                                _stmt.getText(_columnIndexOfThumbnailId),
                                _stmt.getLong(_columnIndexOfThumbnailUpdatedAt),
                                _stmt.getText(_columnIndexOfBadges),
                                if (_stmt.isNull(_columnIndexOfEncryptedCek)) null else _stmt.getText(
                                    _columnIndexOfEncryptedCek
                                ),
                                _stmt.getLong(_columnIndexOfTotalBytes),
                                _stmt.getLong(_columnIndexOfDownloadedBytes),
                                _stmt.getLong(_columnIndexOfLeftToRight).toInt() != 0,
                                _stmt.getLong(_columnIndexOfCompletionReported).toInt() != 0,
                                if (_stmt.isNull(_columnIndexOfLicenseId)) null else _stmt.getText(
                                    _columnIndexOfLicenseId
                                ),
                                _stmt.getLong(_columnIndexOfDecrypted).toInt() != 0,
                                _stmt.getLong(_columnIndexOfViewedAt),
                                _stmt.getLong(_columnIndexOfViewedReported).toInt() != 0,
                                _stmt.getLong(_columnIndexOfEpisodeSequence).toInt(),
                                if (_stmt.isNull(_columnIndexOfGenreId)) null else _stmt.getText(
                                    _columnIndexOfGenreId
                                ),
                                (if (_stmt.isNull(_columnIndexOfArtistKeys)) null else _stmt.getText(
                                    _columnIndexOfArtistKeys
                                )),
                                _stmt.getLong(_columnIndexOfIsAdult).toInt() != 0,
                                _stmt.getLong(_columnIndexOfIsRevised).toInt() != 0,
                                _stmt.getLong(_columnIndexOfIsCuttoon).toInt() != 0,
                            )
                            add(_item)
                        }
                    }
                    // The list is complete here, before finally closes the statement.
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Returns download rows that have a positive viewed time and whose viewed_reported
            // flag is still 0. Example: a row with viewed_at 0 is excluded, while one with
            // viewed_at 1 is included if its viewed_reported is 0.
            9 -> {
                val _connection = p1 as SQLiteConnection
                // Unlike branch 8, there is no status filter, so rows in any status qualify as
                // long as both viewed conditions hold.
                val _stmt = _connection.prepare("SELECT * FROM EpisodeDownloadEntities WHERE download_user_id = ? AND download_locale = ? AND download_viewed_at > 0 AND download_viewed_reported = 0")
                try {
                    var _argIndex = 1
                    // Only user and locale are bound. The viewed conditions are fixed in the SQL.
                    _stmt.bindText(_argIndex, userId)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, locale)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "download_id")
                    val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "download_user_id")
                    val _columnIndexOfLocale = getColumnIndexOrThrow(_stmt, "download_locale")
                    val _columnIndexOfEpisodeId =
                        getColumnIndexOrThrow(_stmt, "download_episode_id")
                    val _columnIndexOfEpisodeTitle =
                        getColumnIndexOrThrow(_stmt, "download_episode_title")
                    val _columnIndexOfEpisodeDescription =
                        getColumnIndexOrThrow(_stmt, "download_episode_description")
                    val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "download_status")
                    val _columnIndexOfFinalFilePath =
                        getColumnIndexOrThrow(_stmt, "download_final_file_path")
                    val _columnIndexOfErrorCode =
                        getColumnIndexOrThrow(_stmt, "download_error_code")
                    val _columnIndexOfErrorMessage =
                        getColumnIndexOrThrow(_stmt, "download_error_message")
                    val _columnIndexOfCreatedAt =
                        getColumnIndexOrThrow(_stmt, "download_created_at")
                    val _columnIndexOfQueueOrder =
                        getColumnIndexOrThrow(_stmt, "download_queue_order")
                    val _columnIndexOfEnqueueReason =
                        getColumnIndexOrThrow(_stmt, "download_enqueue_reason")
                    val _columnIndexOfStartedAt =
                        getColumnIndexOrThrow(_stmt, "download_started_at")
                    val _columnIndexOfCompletedAt =
                        getColumnIndexOrThrow(_stmt, "download_completed_at")
                    val _columnIndexOfComicId = getColumnIndexOrThrow(_stmt, "download_comic_id")
                    val _columnIndexOfComicTitle =
                        getColumnIndexOrThrow(_stmt, "download_comic_title")
                    val _columnIndexOfComicAlias =
                        getColumnIndexOrThrow(_stmt, "download_comic_alias")
                    val _columnIndexOfThumbnailId =
                        getColumnIndexOrThrow(_stmt, "download_thumbnail_id")
                    val _columnIndexOfThumbnailUpdatedAt =
                        getColumnIndexOrThrow(_stmt, "download_thumbnail_updated_at")
                    val _columnIndexOfBadges = getColumnIndexOrThrow(_stmt, "download_badges")
                    val _columnIndexOfEncryptedCek =
                        getColumnIndexOrThrow(_stmt, "download_encrypted_cek")
                    val _columnIndexOfTotalBytes =
                        getColumnIndexOrThrow(_stmt, "download_total_bytes")
                    val _columnIndexOfDownloadedBytes =
                        getColumnIndexOrThrow(_stmt, "download_downloaded_bytes")
                    val _columnIndexOfLeftToRight =
                        getColumnIndexOrThrow(_stmt, "download_left_to_right")
                    val _columnIndexOfCompletionReported =
                        getColumnIndexOrThrow(_stmt, "download_completion_reported")
                    val _columnIndexOfLicenseId =
                        getColumnIndexOrThrow(_stmt, "download_license_id")
                    val _columnIndexOfDecrypted = getColumnIndexOrThrow(_stmt, "download_decrypted")
                    // The viewed time is read without a null check, so the entity receives a plain
                    // Long for it.
                    val _columnIndexOfViewedAt = getColumnIndexOrThrow(_stmt, "download_viewed_at")
                    val _columnIndexOfViewedReported =
                        getColumnIndexOrThrow(_stmt, "download_viewed_reported")
                    val _columnIndexOfEpisodeSequence =
                        getColumnIndexOrThrow(_stmt, "download_episode_sequence")
                    val _columnIndexOfGenreId = getColumnIndexOrThrow(_stmt, "download_genre_id")
                    val _columnIndexOfArtistKeys =
                        getColumnIndexOrThrow(_stmt, "download_artist_keys")
                    val _columnIndexOfIsAdult = getColumnIndexOrThrow(_stmt, "download_is_adult")
                    val _columnIndexOfIsRevised =
                        getColumnIndexOrThrow(_stmt, "download_is_revised")
                    val _columnIndexOfIsCuttoon =
                        getColumnIndexOrThrow(_stmt, "download_is_cuttoon")
                    // The result is an empty list when no row meets both viewed conditions.
                    val _result = buildList {
                        while (_stmt.step()) {
                            val _item: EpisodeDownloadEntity
                            // The mapping matches branch 6. Viewed time and viewed_reported are
                            // copied from the row as stored, so a returned item always has
                            // viewedReported false under this filter's zero test.
                            _item = EpisodeDownloadEntity(
                                _stmt.getText(_columnIndexOfId),
                                _stmt.getText(_columnIndexOfUserId),
                                _stmt.getText(_columnIndexOfLocale),
                                _stmt.getLong(_columnIndexOfEpisodeId),
                                _stmt.getText(_columnIndexOfEpisodeTitle),
                                _stmt.getText(_columnIndexOfEpisodeDescription),
                                _stmt.getText(_columnIndexOfStatus),
                                if (_stmt.isNull(_columnIndexOfFinalFilePath)) null else _stmt.getText(
                                    _columnIndexOfFinalFilePath
                                ),
                                if (_stmt.isNull(_columnIndexOfErrorCode)) null else _stmt.getText(
                                    _columnIndexOfErrorCode
                                ),
                                if (_stmt.isNull(_columnIndexOfErrorMessage)) null else _stmt.getText(
                                    _columnIndexOfErrorMessage
                                ),
                                _stmt.getLong(_columnIndexOfCreatedAt),
                                _stmt.getLong(_columnIndexOfQueueOrder),
                                _stmt.getText(_columnIndexOfEnqueueReason),
                                if (_stmt.isNull(_columnIndexOfStartedAt)) null else _stmt.getLong(
                                    _columnIndexOfStartedAt
                                ),
                                if (_stmt.isNull(_columnIndexOfCompletedAt)) null else _stmt.getLong(
                                    _columnIndexOfCompletedAt
                                ),
                                _stmt.getLong(_columnIndexOfComicId),
                                _stmt.getText(_columnIndexOfComicTitle),
                                _stmt.getText(_columnIndexOfComicAlias),
                                _stmt.getText(_columnIndexOfThumbnailId),
                                _stmt.getLong(_columnIndexOfThumbnailUpdatedAt),
                                _stmt.getText(_columnIndexOfBadges),
                                if (_stmt.isNull(_columnIndexOfEncryptedCek)) null else _stmt.getText(
                                    _columnIndexOfEncryptedCek
                                ),
                                _stmt.getLong(_columnIndexOfTotalBytes),
                                _stmt.getLong(_columnIndexOfDownloadedBytes),
                                _stmt.getLong(_columnIndexOfLeftToRight).toInt() != 0,
                                _stmt.getLong(_columnIndexOfCompletionReported).toInt() != 0,
                                if (_stmt.isNull(_columnIndexOfLicenseId)) null else _stmt.getText(
                                    _columnIndexOfLicenseId
                                ),
                                _stmt.getLong(_columnIndexOfDecrypted).toInt() != 0,
                                _stmt.getLong(_columnIndexOfViewedAt),
                                _stmt.getLong(_columnIndexOfViewedReported).toInt() != 0,
                                _stmt.getLong(_columnIndexOfEpisodeSequence).toInt(),
                                if (_stmt.isNull(_columnIndexOfGenreId)) null else _stmt.getText(
                                    _columnIndexOfGenreId
                                ),
                                (if (_stmt.isNull(_columnIndexOfArtistKeys)) null else _stmt.getText(
                                    _columnIndexOfArtistKeys
                                )),
                                _stmt.getLong(_columnIndexOfIsAdult).toInt() != 0,
                                _stmt.getLong(_columnIndexOfIsRevised).toInt() != 0,
                                _stmt.getLong(_columnIndexOfIsCuttoon).toInt() != 0,
                            )
                            add(_item)
                        }
                    }
                    // Every qualifying row has been mapped before the return.
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Picks the single PENDING row for this user and locale with the lowest queue order,
            // using the earliest creation time to break ties. Example: from rows (order 2, created
            // 100), (order 1, created 300) and (order 1, created 200), it returns the row with
            // order 1 and created 200.
            10 -> {
                val _connection = p1 as SQLiteConnection
                // LIMIT 1 means at most one row is produced, so the code below steps once instead
                // of looping. If two rows share both queue order and creation time, this SQL does
                // not fix which one comes first.
                val _stmt = _connection.prepare("SELECT * FROM EpisodeDownloadEntities WHERE download_user_id = ? AND download_locale = ? AND download_status = ? ORDER BY download_queue_order ASC, download_created_at ASC LIMIT 1")
                try {
                    // Positions 1 and 2 take user and locale, and position 3 below takes the
                    // status.
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, userId)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, locale)
                    _argIndex = 3
                    // PENDING is bound as the status, so only rows in that state are considered.
                    _stmt.bindText(_argIndex, "PENDING")
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "download_id")
                    val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "download_user_id")
                    val _columnIndexOfLocale = getColumnIndexOrThrow(_stmt, "download_locale")
                    val _columnIndexOfEpisodeId =
                        getColumnIndexOrThrow(_stmt, "download_episode_id")
                    val _columnIndexOfEpisodeTitle =
                        getColumnIndexOrThrow(_stmt, "download_episode_title")
                    val _columnIndexOfEpisodeDescription =
                        getColumnIndexOrThrow(_stmt, "download_episode_description")
                    val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "download_status")
                    val _columnIndexOfFinalFilePath =
                        getColumnIndexOrThrow(_stmt, "download_final_file_path")
                    val _columnIndexOfErrorCode =
                        getColumnIndexOrThrow(_stmt, "download_error_code")
                    val _columnIndexOfErrorMessage =
                        getColumnIndexOrThrow(_stmt, "download_error_message")
                    val _columnIndexOfCreatedAt =
                        getColumnIndexOrThrow(_stmt, "download_created_at")
                    val _columnIndexOfQueueOrder =
                        getColumnIndexOrThrow(_stmt, "download_queue_order")
                    val _columnIndexOfEnqueueReason =
                        getColumnIndexOrThrow(_stmt, "download_enqueue_reason")
                    val _columnIndexOfStartedAt =
                        getColumnIndexOrThrow(_stmt, "download_started_at")
                    val _columnIndexOfCompletedAt =
                        getColumnIndexOrThrow(_stmt, "download_completed_at")
                    val _columnIndexOfComicId = getColumnIndexOrThrow(_stmt, "download_comic_id")
                    val _columnIndexOfComicTitle =
                        getColumnIndexOrThrow(_stmt, "download_comic_title")
                    val _columnIndexOfComicAlias =
                        getColumnIndexOrThrow(_stmt, "download_comic_alias")
                    val _columnIndexOfThumbnailId =
                        getColumnIndexOrThrow(_stmt, "download_thumbnail_id")
                    val _columnIndexOfThumbnailUpdatedAt =
                        getColumnIndexOrThrow(_stmt, "download_thumbnail_updated_at")
                    val _columnIndexOfBadges = getColumnIndexOrThrow(_stmt, "download_badges")
                    val _columnIndexOfEncryptedCek =
                        getColumnIndexOrThrow(_stmt, "download_encrypted_cek")
                    val _columnIndexOfTotalBytes =
                        getColumnIndexOrThrow(_stmt, "download_total_bytes")
                    val _columnIndexOfDownloadedBytes =
                        getColumnIndexOrThrow(_stmt, "download_downloaded_bytes")
                    val _columnIndexOfLeftToRight =
                        getColumnIndexOrThrow(_stmt, "download_left_to_right")
                    val _columnIndexOfCompletionReported =
                        getColumnIndexOrThrow(_stmt, "download_completion_reported")
                    val _columnIndexOfLicenseId =
                        getColumnIndexOrThrow(_stmt, "download_license_id")
                    val _columnIndexOfDecrypted = getColumnIndexOrThrow(_stmt, "download_decrypted")
                    val _columnIndexOfViewedAt = getColumnIndexOrThrow(_stmt, "download_viewed_at")
                    val _columnIndexOfViewedReported =
                        getColumnIndexOrThrow(_stmt, "download_viewed_reported")
                    val _columnIndexOfEpisodeSequence =
                        getColumnIndexOrThrow(_stmt, "download_episode_sequence")
                    val _columnIndexOfGenreId = getColumnIndexOrThrow(_stmt, "download_genre_id")
                    val _columnIndexOfArtistKeys =
                        getColumnIndexOrThrow(_stmt, "download_artist_keys")
                    val _columnIndexOfIsAdult = getColumnIndexOrThrow(_stmt, "download_is_adult")
                    val _columnIndexOfIsRevised =
                        getColumnIndexOrThrow(_stmt, "download_is_revised")
                    val _columnIndexOfIsCuttoon =
                        getColumnIndexOrThrow(_stmt, "download_is_cuttoon")
                    // Declared without a value so that each path of the if below assigns it
                    // exactly once.
                    val _result: EpisodeDownloadEntity?
                    if (_stmt.step()) {
                        // The same positional mapping as the list branches, applied to one row.
                        _result = EpisodeDownloadEntity(
                            _stmt.getText(_columnIndexOfId),
                            _stmt.getText(_columnIndexOfUserId),
                            _stmt.getText(_columnIndexOfLocale),
                            _stmt.getLong(_columnIndexOfEpisodeId),
                            _stmt.getText(_columnIndexOfEpisodeTitle),
                            _stmt.getText(_columnIndexOfEpisodeDescription),
                            _stmt.getText(_columnIndexOfStatus),
                            if (_stmt.isNull(_columnIndexOfFinalFilePath)) null else _stmt.getText(
                                _columnIndexOfFinalFilePath
                            ),
                            if (_stmt.isNull(_columnIndexOfErrorCode)) null else _stmt.getText(
                                _columnIndexOfErrorCode
                            ),
                            if (_stmt.isNull(_columnIndexOfErrorMessage)) null else _stmt.getText(
                                _columnIndexOfErrorMessage
                            ),
                            _stmt.getLong(_columnIndexOfCreatedAt),
                            _stmt.getLong(_columnIndexOfQueueOrder),
                            _stmt.getText(_columnIndexOfEnqueueReason),
                            if (_stmt.isNull(_columnIndexOfStartedAt)) null else _stmt.getLong(
                                _columnIndexOfStartedAt
                            ),
                            if (_stmt.isNull(_columnIndexOfCompletedAt)) null else _stmt.getLong(
                                _columnIndexOfCompletedAt
                            ),
                            _stmt.getLong(_columnIndexOfComicId),
                            _stmt.getText(_columnIndexOfComicTitle),
                            _stmt.getText(_columnIndexOfComicAlias),
                            _stmt.getText(_columnIndexOfThumbnailId),
                            _stmt.getLong(_columnIndexOfThumbnailUpdatedAt),
                            _stmt.getText(_columnIndexOfBadges),
                            if (_stmt.isNull(_columnIndexOfEncryptedCek)) null else _stmt.getText(
                                _columnIndexOfEncryptedCek
                            ),
                            _stmt.getLong(_columnIndexOfTotalBytes),
                            _stmt.getLong(_columnIndexOfDownloadedBytes),
                            _stmt.getLong(_columnIndexOfLeftToRight).toInt() != 0,
                            _stmt.getLong(_columnIndexOfCompletionReported).toInt() != 0,
                            if (_stmt.isNull(_columnIndexOfLicenseId)) null else _stmt.getText(
                                _columnIndexOfLicenseId
                            ),
                            _stmt.getLong(_columnIndexOfDecrypted).toInt() != 0,
                            _stmt.getLong(_columnIndexOfViewedAt),
                            _stmt.getLong(_columnIndexOfViewedReported).toInt() != 0,
                            _stmt.getLong(_columnIndexOfEpisodeSequence).toInt(),
                            if (_stmt.isNull(_columnIndexOfGenreId)) null else _stmt.getText(
                                _columnIndexOfGenreId
                            ),
                            (if (_stmt.isNull(_columnIndexOfArtistKeys)) null else _stmt.getText(
                                _columnIndexOfArtistKeys
                            )),
                            _stmt.getLong(_columnIndexOfIsAdult).toInt() != 0,
                            _stmt.getLong(_columnIndexOfIsRevised).toInt() != 0,
                            _stmt.getLong(_columnIndexOfIsCuttoon).toInt() != 0,
                        )
                    } else {
                        // No matching row gives null rather than an exception, so an empty queue
                        // is an ordinary result.
                        _result = null
                    }
                    return _result
                } finally {
                    // Closed whether a row was found or not.
                    _stmt.close()
                }
            }

            // Lists each distinct non-zero comic id that has at least one download row for this
            // user and locale. Example: comic ids 5, 5, 9 and 0 give the two values 5 and 9.
            11 -> {
                val _connection = p1 as SQLiteConnection
                // There is no ORDER BY, so this SQL does not define the order of the ids. The
                // WHERE clause also drops NULL ids, so the list size equals the count branch 3
                // returns for the same arguments and the same table contents.
                val _stmt = _connection.prepare("SELECT DISTINCT download_comic_id FROM EpisodeDownloadEntities WHERE download_user_id = ? AND download_locale = ? AND download_comic_id != 0")
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, userId)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, locale)
                    // The list is empty when the user has no matching rows.
                    val _result = buildList {
                        while (_stmt.step()) {
                            // The result has only one column, so index 0 is read directly instead
                            // of being looked up by name.
                            add(_stmt.getLong(0))
                        }
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Lists every COMPLETED download row for this user and locale. Unlike branch 8, there
            // is no reporting or license filter.
            12 -> {
                val _connection = p1 as SQLiteConnection
                // The status is written into the SQL as a literal, so this statement has only two
                // parameters. Binding a third would be out of range.
                val _stmt = _connection.prepare("SELECT * FROM EpisodeDownloadEntities WHERE download_user_id = ? AND download_locale = ? AND download_status = 'COMPLETED'")
                try {
                    // The same two bindings as in the other branches.
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, userId)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, locale)
                    // Column positions for this statement are looked up by name, just as in branch
                    // 6.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "download_id")
                    val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "download_user_id")
                    val _columnIndexOfLocale = getColumnIndexOrThrow(_stmt, "download_locale")
                    val _columnIndexOfEpisodeId =
                        getColumnIndexOrThrow(_stmt, "download_episode_id")
                    val _columnIndexOfEpisodeTitle =
                        getColumnIndexOrThrow(_stmt, "download_episode_title")
                    val _columnIndexOfEpisodeDescription =
                        getColumnIndexOrThrow(_stmt, "download_episode_description")
                    val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "download_status")
                    val _columnIndexOfFinalFilePath =
                        getColumnIndexOrThrow(_stmt, "download_final_file_path")
                    val _columnIndexOfErrorCode =
                        getColumnIndexOrThrow(_stmt, "download_error_code")
                    val _columnIndexOfErrorMessage =
                        getColumnIndexOrThrow(_stmt, "download_error_message")
                    val _columnIndexOfCreatedAt =
                        getColumnIndexOrThrow(_stmt, "download_created_at")
                    val _columnIndexOfQueueOrder =
                        getColumnIndexOrThrow(_stmt, "download_queue_order")
                    val _columnIndexOfEnqueueReason =
                        getColumnIndexOrThrow(_stmt, "download_enqueue_reason")
                    val _columnIndexOfStartedAt =
                        getColumnIndexOrThrow(_stmt, "download_started_at")
                    val _columnIndexOfCompletedAt =
                        getColumnIndexOrThrow(_stmt, "download_completed_at")
                    val _columnIndexOfComicId = getColumnIndexOrThrow(_stmt, "download_comic_id")
                    val _columnIndexOfComicTitle =
                        getColumnIndexOrThrow(_stmt, "download_comic_title")
                    val _columnIndexOfComicAlias =
                        getColumnIndexOrThrow(_stmt, "download_comic_alias")
                    val _columnIndexOfThumbnailId =
                        getColumnIndexOrThrow(_stmt, "download_thumbnail_id")
                    val _columnIndexOfThumbnailUpdatedAt =
                        getColumnIndexOrThrow(_stmt, "download_thumbnail_updated_at")
                    val _columnIndexOfBadges = getColumnIndexOrThrow(_stmt, "download_badges")
                    val _columnIndexOfEncryptedCek =
                        getColumnIndexOrThrow(_stmt, "download_encrypted_cek")
                    val _columnIndexOfTotalBytes =
                        getColumnIndexOrThrow(_stmt, "download_total_bytes")
                    val _columnIndexOfDownloadedBytes =
                        getColumnIndexOrThrow(_stmt, "download_downloaded_bytes")
                    val _columnIndexOfLeftToRight =
                        getColumnIndexOrThrow(_stmt, "download_left_to_right")
                    val _columnIndexOfCompletionReported =
                        getColumnIndexOrThrow(_stmt, "download_completion_reported")
                    val _columnIndexOfLicenseId =
                        getColumnIndexOrThrow(_stmt, "download_license_id")
                    val _columnIndexOfDecrypted = getColumnIndexOrThrow(_stmt, "download_decrypted")
                    val _columnIndexOfViewedAt = getColumnIndexOrThrow(_stmt, "download_viewed_at")
                    val _columnIndexOfViewedReported =
                        getColumnIndexOrThrow(_stmt, "download_viewed_reported")
                    val _columnIndexOfEpisodeSequence =
                        getColumnIndexOrThrow(_stmt, "download_episode_sequence")
                    val _columnIndexOfGenreId = getColumnIndexOrThrow(_stmt, "download_genre_id")
                    val _columnIndexOfArtistKeys =
                        getColumnIndexOrThrow(_stmt, "download_artist_keys")
                    val _columnIndexOfIsAdult = getColumnIndexOrThrow(_stmt, "download_is_adult")
                    val _columnIndexOfIsRevised =
                        getColumnIndexOrThrow(_stmt, "download_is_revised")
                    val _columnIndexOfIsCuttoon =
                        getColumnIndexOrThrow(_stmt, "download_is_cuttoon")
                    val _result = buildList {
                        while (_stmt.step()) {
                            val _item: EpisodeDownloadEntity
                            // The mapping matches branch 6.
                            _item = EpisodeDownloadEntity(
                                _stmt.getText(_columnIndexOfId),
                                _stmt.getText(_columnIndexOfUserId),
                                _stmt.getText(_columnIndexOfLocale),
                                _stmt.getLong(_columnIndexOfEpisodeId),
                                _stmt.getText(_columnIndexOfEpisodeTitle),
                                _stmt.getText(_columnIndexOfEpisodeDescription),
                                _stmt.getText(_columnIndexOfStatus),
                                if (_stmt.isNull(_columnIndexOfFinalFilePath)) null else _stmt.getText(
                                    _columnIndexOfFinalFilePath
                                ),
                                if (_stmt.isNull(_columnIndexOfErrorCode)) null else _stmt.getText(
                                    _columnIndexOfErrorCode
                                ),
                                if (_stmt.isNull(_columnIndexOfErrorMessage)) null else _stmt.getText(
                                    _columnIndexOfErrorMessage
                                ),
                                _stmt.getLong(_columnIndexOfCreatedAt),
                                _stmt.getLong(_columnIndexOfQueueOrder),
                                _stmt.getText(_columnIndexOfEnqueueReason),
                                if (_stmt.isNull(_columnIndexOfStartedAt)) null else _stmt.getLong(
                                    _columnIndexOfStartedAt
                                ),
                                if (_stmt.isNull(_columnIndexOfCompletedAt)) null else _stmt.getLong(
                                    _columnIndexOfCompletedAt
                                ),
                                _stmt.getLong(_columnIndexOfComicId),
                                _stmt.getText(_columnIndexOfComicTitle),
                                _stmt.getText(_columnIndexOfComicAlias),
                                _stmt.getText(_columnIndexOfThumbnailId),
                                _stmt.getLong(_columnIndexOfThumbnailUpdatedAt),
                                _stmt.getText(_columnIndexOfBadges),
                                if (_stmt.isNull(_columnIndexOfEncryptedCek)) null else _stmt.getText(
                                    _columnIndexOfEncryptedCek
                                ),
                                _stmt.getLong(_columnIndexOfTotalBytes),
                                _stmt.getLong(_columnIndexOfDownloadedBytes),
                                _stmt.getLong(_columnIndexOfLeftToRight).toInt() != 0,
                                _stmt.getLong(_columnIndexOfCompletionReported).toInt() != 0,
                                if (_stmt.isNull(_columnIndexOfLicenseId)) null else _stmt.getText(
                                    _columnIndexOfLicenseId
                                ),
                                _stmt.getLong(_columnIndexOfDecrypted).toInt() != 0,
                                _stmt.getLong(_columnIndexOfViewedAt),
                                _stmt.getLong(_columnIndexOfViewedReported).toInt() != 0,
                                _stmt.getLong(_columnIndexOfEpisodeSequence).toInt(),
                                if (_stmt.isNull(_columnIndexOfGenreId)) null else _stmt.getText(
                                    _columnIndexOfGenreId
                                ),
                                (if (_stmt.isNull(_columnIndexOfArtistKeys)) null else _stmt.getText(
                                    _columnIndexOfArtistKeys
                                )),
                                _stmt.getLong(_columnIndexOfIsAdult).toInt() != 0,
                                _stmt.getLong(_columnIndexOfIsRevised).toInt() != 0,
                                _stmt.getLong(_columnIndexOfIsCuttoon).toInt() != 0,
                            )
                            add(_item)
                        }
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Lists every download row for this user and locale with no status filter, newest
            // creation time first. Example: created times 100, 300 and 200 come back as 300, 200,
            // 100. Rows with equal times have no fixed order among themselves.
            13 -> {
                val _connection = p1 as SQLiteConnection
                // The two placeholders are the only parameters, and the ordering is written into
                // the SQL.
                val _stmt = _connection.prepare("SELECT * FROM EpisodeDownloadEntities WHERE download_user_id = ? AND download_locale = ? ORDER BY download_created_at DESC")
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, userId)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, locale)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "download_id")
                    val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "download_user_id")
                    val _columnIndexOfLocale = getColumnIndexOrThrow(_stmt, "download_locale")
                    val _columnIndexOfEpisodeId =
                        getColumnIndexOrThrow(_stmt, "download_episode_id")
                    val _columnIndexOfEpisodeTitle =
                        getColumnIndexOrThrow(_stmt, "download_episode_title")
                    val _columnIndexOfEpisodeDescription =
                        getColumnIndexOrThrow(_stmt, "download_episode_description")
                    val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "download_status")
                    val _columnIndexOfFinalFilePath =
                        getColumnIndexOrThrow(_stmt, "download_final_file_path")
                    val _columnIndexOfErrorCode =
                        getColumnIndexOrThrow(_stmt, "download_error_code")
                    val _columnIndexOfErrorMessage =
                        getColumnIndexOrThrow(_stmt, "download_error_message")
                    val _columnIndexOfCreatedAt =
                        getColumnIndexOrThrow(_stmt, "download_created_at")
                    val _columnIndexOfQueueOrder =
                        getColumnIndexOrThrow(_stmt, "download_queue_order")
                    val _columnIndexOfEnqueueReason =
                        getColumnIndexOrThrow(_stmt, "download_enqueue_reason")
                    val _columnIndexOfStartedAt =
                        getColumnIndexOrThrow(_stmt, "download_started_at")
                    val _columnIndexOfCompletedAt =
                        getColumnIndexOrThrow(_stmt, "download_completed_at")
                    val _columnIndexOfComicId = getColumnIndexOrThrow(_stmt, "download_comic_id")
                    val _columnIndexOfComicTitle =
                        getColumnIndexOrThrow(_stmt, "download_comic_title")
                    val _columnIndexOfComicAlias =
                        getColumnIndexOrThrow(_stmt, "download_comic_alias")
                    val _columnIndexOfThumbnailId =
                        getColumnIndexOrThrow(_stmt, "download_thumbnail_id")
                    val _columnIndexOfThumbnailUpdatedAt =
                        getColumnIndexOrThrow(_stmt, "download_thumbnail_updated_at")
                    val _columnIndexOfBadges = getColumnIndexOrThrow(_stmt, "download_badges")
                    val _columnIndexOfEncryptedCek =
                        getColumnIndexOrThrow(_stmt, "download_encrypted_cek")
                    val _columnIndexOfTotalBytes =
                        getColumnIndexOrThrow(_stmt, "download_total_bytes")
                    val _columnIndexOfDownloadedBytes =
                        getColumnIndexOrThrow(_stmt, "download_downloaded_bytes")
                    val _columnIndexOfLeftToRight =
                        getColumnIndexOrThrow(_stmt, "download_left_to_right")
                    val _columnIndexOfCompletionReported =
                        getColumnIndexOrThrow(_stmt, "download_completion_reported")
                    val _columnIndexOfLicenseId =
                        getColumnIndexOrThrow(_stmt, "download_license_id")
                    val _columnIndexOfDecrypted = getColumnIndexOrThrow(_stmt, "download_decrypted")
                    val _columnIndexOfViewedAt = getColumnIndexOrThrow(_stmt, "download_viewed_at")
                    val _columnIndexOfViewedReported =
                        getColumnIndexOrThrow(_stmt, "download_viewed_reported")
                    val _columnIndexOfEpisodeSequence =
                        getColumnIndexOrThrow(_stmt, "download_episode_sequence")
                    val _columnIndexOfGenreId = getColumnIndexOrThrow(_stmt, "download_genre_id")
                    val _columnIndexOfArtistKeys =
                        getColumnIndexOrThrow(_stmt, "download_artist_keys")
                    val _columnIndexOfIsAdult = getColumnIndexOrThrow(_stmt, "download_is_adult")
                    val _columnIndexOfIsRevised =
                        getColumnIndexOrThrow(_stmt, "download_is_revised")
                    val _columnIndexOfIsCuttoon =
                        getColumnIndexOrThrow(_stmt, "download_is_cuttoon")
                    // An empty list means the user has no download rows for this locale.
                    val _result = buildList {
                        while (_stmt.step()) {
                            val _item: EpisodeDownloadEntity
                            // The mapping matches branch 6, and the list keeps the descending
                            // creation order produced by the SQL.
                            _item = EpisodeDownloadEntity(
                                _stmt.getText(_columnIndexOfId),
                                _stmt.getText(_columnIndexOfUserId),
                                _stmt.getText(_columnIndexOfLocale),
                                _stmt.getLong(_columnIndexOfEpisodeId),
                                _stmt.getText(_columnIndexOfEpisodeTitle),
                                _stmt.getText(_columnIndexOfEpisodeDescription),
                                _stmt.getText(_columnIndexOfStatus),
                                if (_stmt.isNull(_columnIndexOfFinalFilePath)) null else _stmt.getText(
                                    _columnIndexOfFinalFilePath
                                ),
                                if (_stmt.isNull(_columnIndexOfErrorCode)) null else _stmt.getText(
                                    _columnIndexOfErrorCode
                                ),
                                if (_stmt.isNull(_columnIndexOfErrorMessage)) null else _stmt.getText(
                                    _columnIndexOfErrorMessage
                                ),
                                _stmt.getLong(_columnIndexOfCreatedAt),
                                _stmt.getLong(_columnIndexOfQueueOrder),
                                _stmt.getText(_columnIndexOfEnqueueReason),
                                if (_stmt.isNull(_columnIndexOfStartedAt)) null else _stmt.getLong(
                                    _columnIndexOfStartedAt
                                ),
                                if (_stmt.isNull(_columnIndexOfCompletedAt)) null else _stmt.getLong(
                                    _columnIndexOfCompletedAt
                                ),
                                _stmt.getLong(_columnIndexOfComicId),
                                _stmt.getText(_columnIndexOfComicTitle),
                                _stmt.getText(_columnIndexOfComicAlias),
                                _stmt.getText(_columnIndexOfThumbnailId),
                                _stmt.getLong(_columnIndexOfThumbnailUpdatedAt),
                                _stmt.getText(_columnIndexOfBadges),
                                if (_stmt.isNull(_columnIndexOfEncryptedCek)) null else _stmt.getText(
                                    _columnIndexOfEncryptedCek
                                ),
                                _stmt.getLong(_columnIndexOfTotalBytes),
                                _stmt.getLong(_columnIndexOfDownloadedBytes),
                                _stmt.getLong(_columnIndexOfLeftToRight).toInt() != 0,
                                _stmt.getLong(_columnIndexOfCompletionReported).toInt() != 0,
                                if (_stmt.isNull(_columnIndexOfLicenseId)) null else _stmt.getText(
                                    _columnIndexOfLicenseId
                                ),
                                _stmt.getLong(_columnIndexOfDecrypted).toInt() != 0,
                                _stmt.getLong(_columnIndexOfViewedAt),
                                _stmt.getLong(_columnIndexOfViewedReported).toInt() != 0,
                                _stmt.getLong(_columnIndexOfEpisodeSequence).toInt(),
                                if (_stmt.isNull(_columnIndexOfGenreId)) null else _stmt.getText(
                                    _columnIndexOfGenreId
                                ),
                                (if (_stmt.isNull(_columnIndexOfArtistKeys)) null else _stmt.getText(
                                    _columnIndexOfArtistKeys
                                )),
                                _stmt.getLong(_columnIndexOfIsAdult).toInt() != 0,
                                _stmt.getLong(_columnIndexOfIsRevised).toInt() != 0,
                                _stmt.getLong(_columnIndexOfIsCuttoon).toInt() != 0,
                            )
                            add(_item)
                        }
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }


            // Reads the banner rows stored for one comic alias and episode alias pair, sorted by
            // banner index ascending. Example: banner indexes 2, 0 and 1 come back as 0, 1, 2.
            15 -> {
                val _connection = p1 as SQLiteConnection
                // Both placeholders are compared against alias columns, not against user or locale
                // columns.
                val _stmt = _connection.prepare("SELECT * FROM ComicEpisodeBannerEntities WHERE comic_episode_comic_alias = ? AND comic_episode_episode_alias = ? ORDER BY comic_episode_banner_index ASC")
                try {
                    var _argIndex = 1
                    // The value in userId is bound to the comic alias placeholder, and the value
                    // in locale to the episode alias placeholder. A caller using this index
                    // therefore passes the two aliases through those constructor fields.
                    _stmt.bindText(_argIndex, userId)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, locale)
                    val _columnIndexOfComicEpisodeComicAlias =
                        getColumnIndexOrThrow(_stmt, "comic_episode_comic_alias")
                    val _columnIndexOfComicEpisodeEpisodeAlias =
                        getColumnIndexOrThrow(_stmt, "comic_episode_episode_alias")
                    // The banner id is read as text, while the banner index looked up next is read
                    // as a number.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "comic_episode_banner_id")
                    val _columnIndexOfIndex =
                        getColumnIndexOrThrow(_stmt, "comic_episode_banner_index")
                    val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "comic_episode_type")
                    val _columnIndexOfTitle =
                        getColumnIndexOrThrow(_stmt, "comic_episode_banner_title")
                    val _columnIndexOfImageUrl =
                        getColumnIndexOrThrow(_stmt, "comic_episode_banner_image_url")
                    val _columnIndexOfTargetUrl =
                        getColumnIndexOrThrow(_stmt, "comic_episode_banner_target_url")
                    // The list is empty when the pair has no banners.
                    val _result = buildList {
                        while (_stmt.step()) {
                            val _item: ComicEpisodeBannerEntity
                            // This constructor takes the banner index first, before the aliases,
                            // so the argument order differs from the order in which the columns
                            // were looked up. As with the other entities, the compiler checks only
                            // types, not which column fills which parameter.
                            _item = ComicEpisodeBannerEntity(
                                _stmt.getLong(_columnIndexOfIndex).toInt(),
                                _stmt.getText(_columnIndexOfComicEpisodeComicAlias),
                                _stmt.getText(_columnIndexOfComicEpisodeEpisodeAlias),
                                _stmt.getText(_columnIndexOfId),
                                _stmt.getText(_columnIndexOfType),
                                _stmt.getText(_columnIndexOfTitle),
                                _stmt.getText(_columnIndexOfImageUrl),
                                if (_stmt.isNull(_columnIndexOfTargetUrl)) null else _stmt.getText(
                                    _columnIndexOfTargetUrl
                                ),
                            )
                            add(_item)
                        }
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Reads at most one combined comic-and-episode record for the alias pair held in
            // userId and locale. It returns null when none is stored.
            16 -> {
                val _connection = p1 as SQLiteConnection
                // The SQL has no LIMIT, but the code below steps only once. If several rows
                // matched, only the first one SQLite returns would be mapped.
                val _stmt = _connection.prepare("SELECT * FROM ComicEpisodeEntities WHERE comic_episode_comic_alias = ? AND comic_episode_episode_alias = ?")
                try {
                    // userId fills the comic alias placeholder and locale fills the episode alias
                    // placeholder, the same pairing as in branch 15.
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, userId)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, locale)
                    // The comic id is read as text here, while the episode id further down is read
                    // as a Long.
                    val _columnIndexOfComicId = getColumnIndexOrThrow(_stmt, "comic_episode_comic_id")
                    val _columnIndexOfAlias =
                        getColumnIndexOrThrow(_stmt, "comic_episode_comic_alias")
                    val _columnIndexOfTitle =
                        getColumnIndexOrThrow(_stmt, "comic_episode_comic_title")
                    val _columnIndexOfGenre =
                        getColumnIndexOrThrow(_stmt, "comic_episode_comic_genre")
                    val _columnIndexOfGenreId =
                        getColumnIndexOrThrow(_stmt, "comic_episode_comic_genre_id")
                    val _columnIndexOfIsRevised =
                        getColumnIndexOrThrow(_stmt, "comic_episode_comic_is_revised")
                    val _columnIndexOfBadges =
                        getColumnIndexOrThrow(_stmt, "comic_episode_comic_badges")
                    val _columnIndexOfUpdatedAt =
                        getColumnIndexOrThrow(_stmt, "comic_episode_comic_updated_at")
                    val _columnIndexOfShuffle =
                        getColumnIndexOrThrow(_stmt, "comic_episode_comic_shuffle")
                    val _columnIndexOfRating =
                        getColumnIndexOrThrow(_stmt, "comic_episode_comic_rating")
                    val _columnIndexOfCrossview =
                        getColumnIndexOrThrow(_stmt, "comic_episode_comic_crossview")
                    val _columnIndexOfExpired =
                        getColumnIndexOrThrow(_stmt, "comic_episode_comic_expired")
                    val _columnIndexOfNotForSale =
                        getColumnIndexOrThrow(_stmt, "comic_episode_comic_not_for_sale")
                    // Names ending in 2, such as Alias2, Title2 and UpdatedAt2, hold the
                    // episode-level columns. They are kept apart from the comic-level columns of
                    // similar name above.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "comic_episode_episode_id")
                    val _columnIndexOfAlias2 =
                        getColumnIndexOrThrow(_stmt, "comic_episode_episode_alias")
                    val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "comic_episode_episode_type")
                    val _columnIndexOfTitle2 =
                        getColumnIndexOrThrow(_stmt, "comic_episode_episode_title")
                    val _columnIndexOfDescription =
                        getColumnIndexOrThrow(_stmt, "comic_episode_episode_description")
                    val _columnIndexOfComment =
                        getColumnIndexOrThrow(_stmt, "comic_episode_episode_comment")
                    val _columnIndexOfCoin = getColumnIndexOrThrow(_stmt, "comic_episode_episode_coin")
                    val _columnIndexOfUpdatedAt2 =
                        getColumnIndexOrThrow(_stmt, "comic_episode_episode_updated_at")
                    val _columnIndexOfLeftToRight =
                        getColumnIndexOrThrow(_stmt, "comic_episode_episode_left_to_right")
                    val _columnIndexOfEpisodeBgm =
                        getColumnIndexOrThrow(_stmt, "comic_episode_episode_bgm")
                    val _columnIndexOfEpisodeExpired =
                        getColumnIndexOrThrow(_stmt, "comic_episode_episode_expired")
                    val _columnIndexOfEpisodeNotForSale =
                        getColumnIndexOrThrow(_stmt, "comic_episode_episode_not_for_sale")
                    val _columnIndexOfFreedAt =
                        getColumnIndexOrThrow(_stmt, "comic_episode_episode_freed_at")
                    val _columnIndexOfOpenedAt =
                        getColumnIndexOrThrow(_stmt, "comic_episode_episode_opened_at")
                    val _columnIndexOfCommentEnabled =
                        getColumnIndexOrThrow(_stmt, "comic_episode_comment_enabled")
                    val _columnIndexOfLastViewedIndex =
                        getColumnIndexOrThrow(_stmt, "comic_episode_last_viewed_index")
                    val _columnIndexOfCuttoon =
                        getColumnIndexOrThrow(_stmt, "comic_episode_comic_cuttoon")
                    // Assigned exactly once on either path of the following if.
                    val _result: ComicEpisodeEntity?
                    if (_stmt.step()) {
                        // Many fields here are nullable flags with three values: a NULL column
                        // gives null, 0 gives false and any other number, such as 1, gives true.
                        // Nullable numbers such as the rating and the last viewed index keep NULL
                        // as null instead of turning it into 0, so a missing rating and a rating
                        // of 0 stay distinguishable.
                        _result = ComicEpisodeEntity(
                            _stmt.getText(_columnIndexOfComicId),
                            _stmt.getText(_columnIndexOfAlias),
                            _stmt.getText(_columnIndexOfTitle),
                            _stmt.getText(_columnIndexOfGenre),
                            if (_stmt.isNull(_columnIndexOfGenreId)) null else _stmt.getText(
                                _columnIndexOfGenreId
                            ),
                            (if (_stmt.isNull(_columnIndexOfIsRevised)) null else _stmt.getLong(
                                _columnIndexOfIsRevised
                            ).toInt() != 0),
                            _stmt.getText(_columnIndexOfBadges),
                            _stmt.getLong(_columnIndexOfUpdatedAt),
                            (if (_stmt.isNull(_columnIndexOfShuffle)) null else _stmt.getLong(
                                _columnIndexOfShuffle
                            ).toInt() != 0),
                            if (_stmt.isNull(_columnIndexOfRating)) null else _stmt.getLong(
                                _columnIndexOfRating
                            ).toInt(),
                            (if (_stmt.isNull(_columnIndexOfCrossview)) null else _stmt.getLong(
                                _columnIndexOfCrossview
                            ).toInt() != 0),
                            (if (_stmt.isNull(_columnIndexOfExpired)) null else _stmt.getLong(
                                _columnIndexOfExpired
                            ).toInt() != 0),
                            (if (_stmt.isNull(_columnIndexOfNotForSale)) null else _stmt.getLong(
                                _columnIndexOfNotForSale
                            ).toInt() != 0),
                            _stmt.getLong(_columnIndexOfId),
                            _stmt.getText(_columnIndexOfAlias2),
                            _stmt.getText(_columnIndexOfType),
                            _stmt.getText(_columnIndexOfTitle2),
                            _stmt.getText(_columnIndexOfDescription),
                            _stmt.getText(_columnIndexOfComment),
                            _stmt.getLong(_columnIndexOfCoin).toInt(),
                            _stmt.getLong(_columnIndexOfUpdatedAt2),
                            (if (_stmt.isNull(_columnIndexOfLeftToRight)) null else _stmt.getLong(
                                _columnIndexOfLeftToRight
                            ).toInt() != 0),
                            if (_stmt.isNull(_columnIndexOfEpisodeBgm)) null else _stmt.getText(
                                _columnIndexOfEpisodeBgm
                            ),
                            (if (_stmt.isNull(_columnIndexOfEpisodeExpired)) null else _stmt.getLong(
                                _columnIndexOfEpisodeExpired
                            ).toInt() != 0),
                            (if (_stmt.isNull(_columnIndexOfEpisodeNotForSale)) null else _stmt.getLong(
                                _columnIndexOfEpisodeNotForSale
                            ).toInt() != 0),
                            if (_stmt.isNull(_columnIndexOfFreedAt)) null else _stmt.getLong(
                                _columnIndexOfFreedAt
                            ),
                            if (_stmt.isNull(_columnIndexOfOpenedAt)) null else _stmt.getLong(
                                _columnIndexOfOpenedAt
                            ),
                            (if (_stmt.isNull(_columnIndexOfCommentEnabled)) null else _stmt.getLong(
                                _columnIndexOfCommentEnabled
                            ).toInt() != 0),
                            if (_stmt.isNull(_columnIndexOfLastViewedIndex)) null else _stmt.getLong(
                                _columnIndexOfLastViewedIndex
                            ).toInt(),
                            (if (_stmt.isNull(_columnIndexOfCuttoon)) null else _stmt.getLong(
                                _columnIndexOfCuttoon
                            ).toInt() != 0),
                        )
                    } else {
                        // No stored record for the pair gives null.
                        _result = null
                    }
                    return _result
                } finally {
                    // Closed after the single optional row has been mapped or found missing.
                    _stmt.close()
                }
            }

            else -> {
                // Handles every index without a numbered branch. It reads at most one permission
                // record for the comic and episode alias pair held in userId and locale.
                val _connection = p1 as SQLiteConnection
                // As in branch 16, there is no LIMIT and only the first stepped row is mapped.
                val _stmt = _connection.prepare("SELECT * FROM ComicEpisodePermissionEntities WHERE comic_episode_permission_comic_alias = ? AND comic_episode_permission_episode_alias = ?")
                try {
                    var _argIndex = 1
                    // userId fills the comic alias placeholder, and locale fills the episode alias
                    // placeholder at position 2.
                    _stmt.bindText(_argIndex, userId)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, locale)
                    // In this table the comic id is read as a Long, unlike the text comic id of
                    // the combined episode record in branch 16.
                    val _columnIndexOfComicId =
                        getColumnIndexOrThrow(_stmt, "comic_episode_permission_comic_id")
                    val _columnIndexOfAlias =
                        getColumnIndexOrThrow(_stmt, "comic_episode_permission_comic_alias")
                    val _columnIndexOfUpdateAt =
                        getColumnIndexOrThrow(_stmt, "comic_episode_permission_comic_update_at")
                    val _columnIndexOfSubscription =
                        getColumnIndexOrThrow(_stmt, "comic_episode_permission_comic_subscription")
                    val _columnIndexOfNotification =
                        getColumnIndexOrThrow(_stmt, "comic_episode_permission_comic_notification")
                    val _columnIndexOfLike =
                        getColumnIndexOrThrow(_stmt, "comic_episode_permission_comic_like")
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "comic_episode_permission_episode_id")
                    val _columnIndexOfAlias2 =
                        getColumnIndexOrThrow(_stmt, "comic_episode_permission_episode_alias")
                    // The coin value is narrowed to Int when mapped, which keeps the low 32 bits
                    // of the stored Long.
                    val _columnIndexOfCoins =
                        getColumnIndexOrThrow(_stmt, "comic_episode_permission_episode_coin")
                    val _columnIndexOfType =
                        getColumnIndexOrThrow(_stmt, "comic_episode_permission_episode_type")
                    val _columnIndexOfDescription =
                        getColumnIndexOrThrow(_stmt, "comic_episode_permission_episode_description")
                    val _columnIndexOfFreedAt =
                        getColumnIndexOrThrow(_stmt, "comic_episode_permission_episode_freed_at")
                    val _columnIndexOfOpenedAt =
                        getColumnIndexOrThrow(_stmt, "comic_episode_permission_episode_opened_at")
                    val _columnIndexOfPurchased =
                        getColumnIndexOrThrow(_stmt, "comic_episode_permission_episode_purchased")
                    val _columnIndexOfRemainingTime =
                        getColumnIndexOrThrow(
                            _stmt,
                            "comic_episode_permission_episode_remaining_time"
                        )
                    val _columnIndexOfImageSignatureType =
                        getColumnIndexOrThrow(
                            _stmt,
                            "comic_episode_permission_episode_image_signature_type"
                        )
                    // Assigned on both paths below: an entity when a row is stepped, null
                    // otherwise.
                    val _result: ComicEpisodePermissionEntity?
                    if (_stmt.step()) {
                        // Subscription, notification, like and purchased are three-valued flags:
                        // NULL gives null, 0 gives false and any nonzero value gives true. Freed
                        // time, opened time and remaining time stay null when the column is NULL,
                        // so a caller can tell an absent time from 0.
                        _result = ComicEpisodePermissionEntity(
                            _stmt.getLong(_columnIndexOfComicId),
                            _stmt.getText(_columnIndexOfAlias),
                            _stmt.getLong(_columnIndexOfUpdateAt),
                            (if (_stmt.isNull(_columnIndexOfSubscription)) null else _stmt.getLong(
                                _columnIndexOfSubscription
                            ).toInt() != 0),
                            (if (_stmt.isNull(_columnIndexOfNotification)) null else _stmt.getLong(
                                _columnIndexOfNotification
                            ).toInt() != 0),
                            (if (_stmt.isNull(_columnIndexOfLike)) null else _stmt.getLong(
                                _columnIndexOfLike
                            ).toInt() != 0),
                            _stmt.getLong(_columnIndexOfId),
                            _stmt.getText(_columnIndexOfAlias2),
                            _stmt.getLong(_columnIndexOfCoins).toInt(),
                            _stmt.getText(_columnIndexOfType),
                            _stmt.getText(_columnIndexOfDescription),
                            if (_stmt.isNull(_columnIndexOfFreedAt)) null else _stmt.getLong(
                                _columnIndexOfFreedAt
                            ),
                            if (_stmt.isNull(_columnIndexOfOpenedAt)) null else _stmt.getLong(
                                _columnIndexOfOpenedAt
                            ),
                            (if (_stmt.isNull(_columnIndexOfPurchased)) null else _stmt.getLong(
                                _columnIndexOfPurchased
                            ).toInt() != 0),
                            if (_stmt.isNull(_columnIndexOfRemainingTime)) null else _stmt.getLong(
                                _columnIndexOfRemainingTime
                            ),
                            if (_stmt.isNull(_columnIndexOfImageSignatureType)) null else _stmt.getText(
                                _columnIndexOfImageSignatureType
                            ),
                        )
                    } else {
                        // No permission record for the pair gives null.
                        _result = null
                    }
                    return _result
                } finally {
                    // The statement is released on this last branch as on every other, and the
                    // connection is left open.
                    _stmt.close()
                }
            }
        }
    }
}
