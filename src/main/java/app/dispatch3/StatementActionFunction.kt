/*
 * Runs one of several single-argument database or formatting actions through a function object:
 * the constructor fixes a string [argument] and a [caseIndex], and each call to invoke uses that
 * index to pick a branch. Most branches treat the call's parameter as an open SQLiteConnection.
 * They prepare one SQL statement, bind [argument] as its key, step it and close the statement in a
 * finally block. The result depends on the branch: a Room entity or null, a changed-row count, a
 * list, Unit, or a formatted string. Cases 17 to 19 instead expect a CoinCharge.Item and use no
 * database.
 */
package app.dispatch3

import app.download4.MiscUtils
import androidx.room.util.getTotalChangedRows
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import com.braze.BrazeUser
import com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity
import com.lorvarix.library.data.cache.book.recent.comic.model.RecentBooksComicPreferenceEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeArtistEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePreferenceEntity
import com.lorvarix.library.data.cache.original.recent.model.RecentOriginalComicPreferenceEntity
import com.lorvarix.library.data.core.coin.charge.CoinCharge
import java.util.ArrayList

/**
 * Runs one of several actions that take a single string argument; [caseIndex] selects the action.
 */
class StatementActionFunction(
    @JvmField val argument: String,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * The caller has to pass the type the chosen branch casts to; a wrong type throws
     * ClassCastException. Every branch returns from inside its try, so the finally block still
     * closes the statement after the value is produced and also when reading or casting throws.
     */
    override fun invoke(p1: Any?): Any? {
        // Only the single-row lookups in cases 23, 26 and 27 assign this holder; it stays null
        // when their query matches no row.
        var result: Any? = null
        // Indexes 13, 14, 20, 21 and any other value not listed here all fall through to the else
        // branch, so an unexpected index deletes search history rather than failing.
        when (this.caseIndex) {
            // Looks up one download row by its id and rebuilds the full entity, or returns null
            // when no row matches.
            10 -> {
                val connection = p1 as SQLiteConnection
                val sql = "SELECT * FROM EpisodeDownloadEntities WHERE download_id = ? LIMIT 1"
                val statement: SQLiteStatement = connection.prepare(sql)
                try {
                    statement.bindText(1, this.argument)
                    // All column positions are resolved before the first step, so a renamed or
                    // missing column throws even when the id matches nothing.
                    val idIndex = getColumnIndexOrThrow(statement, "download_id")
                    val userIdIndex = getColumnIndexOrThrow(statement, "download_user_id")
                    val localeIndex = getColumnIndexOrThrow(statement, "download_locale")
                    val episodeIdIndex = getColumnIndexOrThrow(statement, "download_episode_id")
                    val episodeTitleIndex = getColumnIndexOrThrow(statement, "download_episode_title")
                    val episodeDescriptionIndex = getColumnIndexOrThrow(statement, "download_episode_description")
                    val statusIndex = getColumnIndexOrThrow(statement, "download_status")
                    val finalFilePathIndex = getColumnIndexOrThrow(statement, "download_final_file_path")
                    val errorCodeIndex = getColumnIndexOrThrow(statement, "download_error_code")
                    val errorMessageIndex = getColumnIndexOrThrow(statement, "download_error_message")
                    val createdAtIndex = getColumnIndexOrThrow(statement, "download_created_at")
                    val queueOrderIndex = getColumnIndexOrThrow(statement, "download_queue_order")
                    val enqueueReasonIndex = getColumnIndexOrThrow(statement, "download_enqueue_reason")
                    val startedAtIndex = getColumnIndexOrThrow(statement, "download_started_at")
                    val completedAtIndex = getColumnIndexOrThrow(statement, "download_completed_at")
                    val comicIdIndex = getColumnIndexOrThrow(statement, "download_comic_id")
                    val comicTitleIndex = getColumnIndexOrThrow(statement, "download_comic_title")
                    val comicAliasIndex = getColumnIndexOrThrow(statement, "download_comic_alias")
                    val thumbnailIdIndex = getColumnIndexOrThrow(statement, "download_thumbnail_id")
                    val thumbnailUpdatedAtIndex = getColumnIndexOrThrow(statement, "download_thumbnail_updated_at")
                    val badgesIndex = getColumnIndexOrThrow(statement, "download_badges")
                    val encryptedCekIndex = getColumnIndexOrThrow(statement, "download_encrypted_cek")
                    val totalBytesIndex = getColumnIndexOrThrow(statement, "download_total_bytes")
                    val downloadedBytesIndex = getColumnIndexOrThrow(statement, "download_downloaded_bytes")
                    val leftToRightIndex = getColumnIndexOrThrow(statement, "download_left_to_right")
                    val completionReportedIndex = getColumnIndexOrThrow(statement, "download_completion_reported")
                    val licenseIdIndex = getColumnIndexOrThrow(statement, "download_license_id")
                    val decryptedIndex = getColumnIndexOrThrow(statement, "download_decrypted")
                    val viewedAtIndex = getColumnIndexOrThrow(statement, "download_viewed_at")
                    val viewedReportedIndex = getColumnIndexOrThrow(statement, "download_viewed_reported")
                    val episodeSequenceIndex = getColumnIndexOrThrow(statement, "download_episode_sequence")
                    val genreIdIndex = getColumnIndexOrThrow(statement, "download_genre_id")
                    val artistKeysIndex = getColumnIndexOrThrow(statement, "download_artist_keys")
                    val isAdultIndex = getColumnIndexOrThrow(statement, "download_is_adult")
                    val isRevisedIndex = getColumnIndexOrThrow(statement, "download_is_revised")
                    val isCuttoonIndex = getColumnIndexOrThrow(statement, "download_is_cuttoon")
                    // LIMIT 1 together with a single step means that at most one row is read.
                    if (statement.step()) {
                        val id = statement.getText(idIndex)
                        val userId = statement.getText(userIdIndex)
                        val locale = statement.getText(localeIndex)
                        val episodeId = statement.getLong(episodeIdIndex)
                        val episodeTitle = statement.getText(episodeTitleIndex)
                        val episodeDescription = statement.getText(episodeDescriptionIndex)
                        val status = statement.getText(statusIndex)
                        // Only the columns guarded by isNull become nullable fields; the rest are
                        // read directly as non-null text or long values.
                        val finalFilePath: String? = if (statement.isNull(finalFilePathIndex)) null else statement.getText(finalFilePathIndex)
                        val errorCode: String? = if (statement.isNull(errorCodeIndex)) null else statement.getText(errorCodeIndex)
                        val errorMessage: String? = if (statement.isNull(errorMessageIndex)) null else statement.getText(errorMessageIndex)
                        val createdAt = statement.getLong(createdAtIndex)
                        val queueOrder = statement.getLong(queueOrderIndex)
                        val enqueueReason = statement.getText(enqueueReasonIndex)
                        val startedAt: Long? = if (statement.isNull(startedAtIndex)) null else statement.getLong(startedAtIndex)
                        val completedAt: Long? = if (statement.isNull(completedAtIndex)) null else statement.getLong(completedAtIndex)
                        val comicId = statement.getLong(comicIdIndex)
                        val comicTitle = statement.getText(comicTitleIndex)
                        val comicAlias = statement.getText(comicAliasIndex)
                        val thumbnailId = statement.getText(thumbnailIdIndex)
                        val thumbnailUpdatedAt = statement.getLong(thumbnailUpdatedAtIndex)
                        val badges = statement.getText(badgesIndex)
                        val encryptedCek: String? = if (statement.isNull(encryptedCekIndex)) null else statement.getText(encryptedCekIndex)
                        val totalBytes = statement.getLong(totalBytesIndex)
                        val downloadedBytes = statement.getLong(downloadedBytesIndex)
                        // Flags are stored as integers and any nonzero value counts as true, so 1
                        // or 2 gives true and only 0 gives false.
                        val leftToRight = (statement.getLong(leftToRightIndex).toInt()) != 0
                        val completionReported = (statement.getLong(completionReportedIndex).toInt()) != 0
                        val licenseId: String? = if (statement.isNull(licenseIdIndex)) null else statement.getText(licenseIdIndex)
                        val decrypted = (statement.getLong(decryptedIndex).toInt()) != 0
                        // viewedAt is read without a null check, unlike startedAt and completedAt,
                        // so the entity always receives a plain long for it.
                        val viewedAt = statement.getLong(viewedAtIndex)
                        val viewedReported = (statement.getLong(viewedReportedIndex).toInt()) != 0
                        // The sequence is stored as a long and narrowed with toInt, which keeps
                        // only the low 32 bits of larger values.
                        val episodeSequence = statement.getLong(episodeSequenceIndex).toInt()
                        val genreId: String? = if (statement.isNull(genreIdIndex)) null else statement.getText(genreIdIndex)
                        val artistKeys: String? = if (statement.isNull(artistKeysIndex)) null else statement.getText(artistKeysIndex)
                        val isAdult = (statement.getLong(isAdultIndex).toInt()) != 0
                        val isRevised = (statement.getLong(isRevisedIndex).toInt()) != 0
                        val isCuttoon = (statement.getLong(isCuttoonIndex).toInt()) != 0
                        // Arguments are passed by position in the constructor's order, so a
                        // reordered entity field would silently swap values of the same type.
                        return EpisodeDownloadEntity(id, userId, locale, episodeId, episodeTitle, episodeDescription, status, finalFilePath, errorCode, errorMessage, createdAt, queueOrder, enqueueReason, startedAt, completedAt, comicId, comicTitle, comicAlias, thumbnailId, thumbnailUpdatedAt, badges, encryptedCek, totalBytes, downloadedBytes, leftToRight, completionReported, licenseId, decrypted, viewedAt, viewedReported, episodeSequence, genreId, artistKeys, isAdult, isRevised, isCuttoon)
                    }
                    return null
                } finally {
                    statement.close()
                }
            }
            // Marks one download as failed with a recovery code and message, then reports how many
            // rows the update touched.
            11 -> {
                val connection = p1 as SQLiteConnection
                val sql = "UPDATE EpisodeDownloadEntities SET download_status = ?, download_error_code = ?, download_error_message = ? WHERE download_id = ?"
                val statement: SQLiteStatement = connection.prepare(sql)
                try {
                    // The status text, error code and message are bound as fixed literals, and the
                    // download id goes last, into the WHERE placeholder.
                    statement.bindText(1, "ERROR")
                    statement.bindText(2, "stuck_recovered")
                    statement.bindText(3, "Recovered from stuck state on app restart")
                    statement.bindText(4, this.argument)
                    statement.step()
                    // getTotalChangedRows reads the change count from the same connection, so it
                    // must follow step; it returns 0 when no download has this id.
                    return getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
            // Same update as case 11, except that the error code and message describe a download
            // that has stayed stopped too long.
            12 -> {
                val connection = p1 as SQLiteConnection
                val sql = "UPDATE EpisodeDownloadEntities SET download_status = ?, download_error_code = ?, download_error_message = ? WHERE download_id = ?"
                val statement: SQLiteStatement = connection.prepare(sql)
                try {
                    statement.bindText(1, "ERROR")
                    statement.bindText(2, "stale_stopped")
                    statement.bindText(3, "Stopped longer than 24 hours, transitioned to error")
                    statement.bindText(4, this.argument)
                    // The statement alone does not check how long the download was stopped; it
                    // changes whatever row has this id.
                    statement.step()
                    return getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
            // Removes one queued event by id and returns Unit whether or not a row was deleted.
            15 -> {
                val connection = p1 as SQLiteConnection
                val statement: SQLiteStatement = connection.prepare("DELETE FROM OfflineXApiEventQueue WHERE xapi_event_id = ?")
                try {
                    statement.bindText(1, this.argument)
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            // Raises the retry counter of one queued event by one.
            16 -> {
                val connection = p1 as SQLiteConnection
                // The increment is done in SQL, so the new value comes from the stored count
                // rather than from a value read first; a missing id changes nothing and still
                // returns Unit.
                val statement: SQLiteStatement = connection.prepare("UPDATE OfflineXApiEventQueue SET xapi_event_retry_count = xapi_event_retry_count + 1 WHERE xapi_event_id = ?")
                try {
                    statement.bindText(1, this.argument)
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            // Builds a label from the item's amount, formatted by MiscUtils.formatSignedNumber,
            // with [argument] appended unchanged as a suffix.
            17 -> {
                val item = p1 as CoinCharge.Item
                return StringBuilder(MiscUtils.formatSignedNumber(item.amount)).append(this.argument).toString()
            }
            // Identical to case 17; the index alone sets it apart.
            18 -> {
                val item = p1 as CoinCharge.Item
                return StringBuilder(MiscUtils.formatSignedNumber(item.amount)).append(this.argument).toString()
            }
            // Identical to cases 17 and 18.
            19 -> {
                val item = p1 as CoinCharge.Item
                return StringBuilder(MiscUtils.formatSignedNumber(item.amount)).append(this.argument).toString()
            }
            // Deletes the cached receipt whose purchaseToken equals [argument]; a token with no
            // match leaves the table unchanged.
            22 -> {
                val connection = p1 as SQLiteConnection
                val statement: SQLiteStatement = connection.prepare("DELETE FROM CachePlayReceipt WHERE purchaseToken = ?")
                try {
                    statement.bindText(1, this.argument)
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            // Looks up the recent-books preference for one authority and returns null when none is
            // stored.
            23 -> {
                val connection = p1 as SQLiteConnection
                val statement: SQLiteStatement = connection.prepare("SELECT * FROM RecentBooksComicPreferenceEntities WHERE preference_authority = ?")
                try {
                    statement.bindText(1, this.argument)
                    val authorityIndex = getColumnIndexOrThrow(statement, "preference_authority")
                    val orderIndex = getColumnIndexOrThrow(statement, "preference_order")
                    // The query has no LIMIT, but only the first row is read, so any further
                    // matches are ignored.
                    if (statement.step()) {
                        val authority = statement.getText(authorityIndex)
                        val order = statement.getText(orderIndex)
                        // Both columns are read as non-null text, so a stored NULL here would not
                        // become a null field.
                        result = RecentBooksComicPreferenceEntity(authority, order)
                    }
                    return result
                } finally {
                    statement.close()
                }
            }
            // Deletes every artist row whose comic alias differs from [argument], which leaves
            // only that alias's rows in the table.
            24 -> {
                val connection = p1 as SQLiteConnection
                // Under SQL comparison rules a row with a NULL alias makes != yield NULL rather
                // than true, so such rows survive the delete.
                val statement: SQLiteStatement = connection.prepare("DELETE FROM ComicEpisodeArtistEntities WHERE comic_episode_comic_alias != ?")
                try {
                    statement.bindText(1, this.argument)
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            // Returns all artist rows for one comic alias, ordered by their stored index.
            25 -> {
                val connection = p1 as SQLiteConnection
                val statement: SQLiteStatement = connection.prepare("SELECT * FROM ComicEpisodeArtistEntities WHERE comic_episode_comic_alias = ? ORDER BY comic_episode_artist_index ASC")
                try {
                    statement.bindText(1, this.argument)
                    val comicAliasIndex = getColumnIndexOrThrow(statement, "comic_episode_comic_alias")
                    val artistIdIndex = getColumnIndexOrThrow(statement, "comic_episode_artist_id")
                    val artistNameIndex = getColumnIndexOrThrow(statement, "comic_episode_artist_name")
                    val artistRoleIndex = getColumnIndexOrThrow(statement, "comic_episode_artist_role")
                    val artistIndexIndex = getColumnIndexOrThrow(statement, "comic_episode_artist_index")
                    // The list is created before the loop, so an alias with no rows gives an empty
                    // list, never null.
                    val artists = ArrayList<ComicEpisodeArtistEntity>()
                    while (statement.step()) {
                        val comicAlias = statement.getText(comicAliasIndex)
                        val artistId = statement.getText(artistIdIndex)
                        val artistName = statement.getText(artistNameIndex)
                        val artistRole = statement.getText(artistRoleIndex)
                        // The artist index is read last but passed first, which matches the entity
                        // constructor's parameter order.
                        artists.add(ComicEpisodeArtistEntity(statement.getLong(artistIndexIndex).toInt(), comicAlias, artistId, artistName, artistRole))
                    }
                    return artists
                } finally {
                    statement.close()
                }
            }
            // Loads the reading preferences stored for one comic alias, or null when there are
            // none.
            26 -> {
                val connection = p1 as SQLiteConnection
                val statement: SQLiteStatement = connection.prepare("SELECT * FROM ComicEpisodePreferenceEntities WHERE comic_episode_comic_alias = ?")
                try {
                    statement.bindText(1, this.argument)
                    val comicAliasIndex = getColumnIndexOrThrow(statement, "comic_episode_comic_alias")
                    val modeScrollIndex = getColumnIndexOrThrow(statement, "comic_episode_preference_mode_scroll")
                    val lorvarixPassIndex = getColumnIndexOrThrow(statement, "comic_episode_preference_lorvarix_pass")
                    val commentPreviewIndex = getColumnIndexOrThrow(statement, "comic_episode_preference_comment_preview")
                    val positionRememberIndex = getColumnIndexOrThrow(statement, "comic_episode_preference_position_remember")
                    val pageTurnEffectIndex = getColumnIndexOrThrow(statement, "comic_episode_preference_page_turn_effect")
                    val doublePageIndex = getColumnIndexOrThrow(statement, "comic_episode_preference_double_page")
                    if (statement.step()) {
                        val comicAlias = statement.getText(comicAliasIndex)
                        // Each flag column maps to true for any nonzero stored value.
                        val modeScroll = (statement.getLong(modeScrollIndex).toInt()) != 0
                        val lorvarixPass = (statement.getLong(lorvarixPassIndex).toInt()) != 0
                        val commentPreview = (statement.getLong(commentPreviewIndex).toInt()) != 0
                        val positionRemember = (statement.getLong(positionRememberIndex).toInt()) != 0
                        // The page-turn effect stays an integer rather than a flag, while the
                        // double-page column is converted to a boolean in place.
                        result = ComicEpisodePreferenceEntity(comicAlias, modeScroll, lorvarixPass, commentPreview, positionRemember, statement.getLong(pageTurnEffectIndex).toInt(), (statement.getLong(doublePageIndex).toInt()) != 0)
                    }
                    return result
                } finally {
                    statement.close()
                }
            }
            // Same lookup shape as case 23 but against the recent-originals preference table, and
            // it builds that table's entity.
            27 -> {
                val connection = p1 as SQLiteConnection
                val statement: SQLiteStatement = connection.prepare("SELECT * FROM RecentOriginalComicPreferenceEntities WHERE preference_authority = ?")
                try {
                    statement.bindText(1, this.argument)
                    val authorityIndex = getColumnIndexOrThrow(statement, "preference_authority")
                    val orderIndex = getColumnIndexOrThrow(statement, "preference_order")
                    // As in case 23, only the first matching row is read.
                    if (statement.step()) {
                        val authority = statement.getText(authorityIndex)
                        val order = statement.getText(orderIndex)
                        result = RecentOriginalComicPreferenceEntity(authority, order)
                    }
                    return result
                } finally {
                    statement.close()
                }
            }
            else -> {
                // Deletes search history entries whose query text equals [argument] exactly;
                // queries that differ only in case or spacing are kept.
                val connection = p1 as SQLiteConnection
                val statement: SQLiteStatement = connection.prepare("DELETE FROM SearchHistoryEntities WHERE search_history_query = ?")
                try {
                    statement.bindText(1, this.argument)
                    // Running the delete needs only one step; the branch returns Unit without
                    // reading how many rows were removed.
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
        }
    }
}
