/*
 * Implements EpisodeDownloadDao on a RoomDatabase by querying and changing rows of the
 * EpisodeDownloadEntities table, most of them filtered by user id and locale. Reads go through
 * performSuspending on a read-only connection with no transaction. Writes go through a writer
 * connection inside a transaction. The two observe methods use createFlow, which runs the query
 * again whenever the table is invalidated. Some methods prepare, bind and decode SQL inline,
 * mapping each row to EpisodeDownloadEntity by column name; others hand a statement object such as
 * EpisodeDownloadQuery or ByteCountUpdate to performSuspending as the block and cast what it
 * returns. The state is the database and an insert adapter, both set once in init, so the methods
 * need no call order.
 */
package download

import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import app.dispatch3.EpisodeQuery
import app.dispatch3.StatementActionFunction
import com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity
import kotlinx.coroutines.flow.Flow

@Suppress("CONFLICTING_OVERLOADS", "REDUNDANT_NULLABLE", "UNCHECKED_CAST")
public class EpisodeDownloadDaoImpl(
  internal val database: RoomDatabase,
) : EpisodeDownloadDao {
  /**
   * Holds the same object as database and is assigned once in init; every query, write and flow
   * below runs against it.
   */
  private val __db: RoomDatabase

  /**
   * Mode 0 of the adapter, so insert() issues INSERT OR REPLACE: a new row that collides with an
   * existing one on the primary key or a unique index replaces it instead of failing.
   */
  private val __insertAdapterOfEpisodeDownloadEntity: EpisodeDownloadInsertAdapter

  init {
    this.__db = database
    this.__insertAdapterOfEpisodeDownloadEntity = EpisodeDownloadInsertAdapter(0)
    EntityUpsertAdapter<EpisodeDownloadEntity>(EpisodeDownloadInsertAdapter(1) as EntityInsertAdapter<EpisodeDownloadEntity>, EpisodeDownloadUpdateAdapter())
  }

  /**
   * Deletes the user's rows in one locale whose download_episode_id is in episodeIds, inside a
   * write transaction, and returns nothing about how many rows went.
   */
  public override suspend fun deleteEpisodes(
    userId: String,
    locale: String,
    episodeIds: List<Long>,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = buildString {
      // The SQL is built per call because the placeholder count depends on the list: episodeIds =
      // [7, 9] gives "IN (?,?)". An empty list gives "IN ()", which SQLite accepts and which
      // matches no row. A list longer than SQLite's host-parameter limit makes prepare fail.
      append("DELETE FROM EpisodeDownloadEntities WHERE download_user_id = ? AND download_locale = ? AND download_episode_id IN (")
      appendPlaceholders(this, episodeIds.size)
      append(")")
    }
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Binding mirrors the placeholders: user id at 1 and locale at 2, then the loop starts at 3
      // and moves one index per id, so [7, 9] binds 7 at 3 and 9 at 4. A duplicated id binds twice
      // and matches the same rows.
      _stmt.bindText(_argIndex, userId)
      _argIndex = 2
      _stmt.bindText(_argIndex, locale)
      _argIndex = 3
      for (_item: Long in episodeIds) {
        _stmt.bindLong(_argIndex, _item)
        _argIndex++
      }
      // A DELETE yields no result row, so one step runs it to completion; the Boolean it returns
      // is ignored.
      _stmt.step()
    }
  }

  /**
   * Returns all of the user's rows across every locale, with no locale filter, newest
   * download_created_at first; an unknown user yields an empty list.
   */
  public override suspend fun getDownloads(userId: String): List<EpisodeDownloadEntity> {
    // Rows with equal download_created_at have no defined order between them.
    val _sql: String = "SELECT * FROM EpisodeDownloadEntities WHERE download_user_id = ? ORDER BY download_created_at DESC"
    // The flags true, false select a read-only connection and no transaction.
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        // Columns are looked up by name, so the order of SELECT * does not matter; a missing
        // column makes getColumnIndexOrThrow throw before any row is read. These 36 lookups must
        // stay in step with the constructor call below.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "download_id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "download_user_id")
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "download_locale")
        val _columnIndexOfEpisodeId: Int = getColumnIndexOrThrow(_stmt, "download_episode_id")
        val _columnIndexOfEpisodeTitle: Int = getColumnIndexOrThrow(_stmt, "download_episode_title")
        val _columnIndexOfEpisodeDescription: Int = getColumnIndexOrThrow(_stmt, "download_episode_description")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "download_status")
        val _columnIndexOfFinalFilePath: Int = getColumnIndexOrThrow(_stmt, "download_final_file_path")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "download_error_code")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "download_error_message")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "download_created_at")
        val _columnIndexOfQueueOrder: Int = getColumnIndexOrThrow(_stmt, "download_queue_order")
        val _columnIndexOfEnqueueReason: Int = getColumnIndexOrThrow(_stmt, "download_enqueue_reason")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "download_started_at")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "download_completed_at")
        val _columnIndexOfComicId: Int = getColumnIndexOrThrow(_stmt, "download_comic_id")
        val _columnIndexOfComicTitle: Int = getColumnIndexOrThrow(_stmt, "download_comic_title")
        val _columnIndexOfComicAlias: Int = getColumnIndexOrThrow(_stmt, "download_comic_alias")
        val _columnIndexOfThumbnailId: Int = getColumnIndexOrThrow(_stmt, "download_thumbnail_id")
        val _columnIndexOfThumbnailUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "download_thumbnail_updated_at")
        val _columnIndexOfBadges: Int = getColumnIndexOrThrow(_stmt, "download_badges")
        val _columnIndexOfEncryptedCek: Int = getColumnIndexOrThrow(_stmt, "download_encrypted_cek")
        val _columnIndexOfTotalBytes: Int = getColumnIndexOrThrow(_stmt, "download_total_bytes")
        val _columnIndexOfDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "download_downloaded_bytes")
        val _columnIndexOfLeftToRight: Int = getColumnIndexOrThrow(_stmt, "download_left_to_right")
        val _columnIndexOfCompletionReported: Int = getColumnIndexOrThrow(_stmt, "download_completion_reported")
        val _columnIndexOfLicenseId: Int = getColumnIndexOrThrow(_stmt, "download_license_id")
        val _columnIndexOfDecrypted: Int = getColumnIndexOrThrow(_stmt, "download_decrypted")
        val _columnIndexOfViewedAt: Int = getColumnIndexOrThrow(_stmt, "download_viewed_at")
        val _columnIndexOfViewedReported: Int = getColumnIndexOrThrow(_stmt, "download_viewed_reported")
        val _columnIndexOfEpisodeSequence: Int = getColumnIndexOrThrow(_stmt, "download_episode_sequence")
        val _columnIndexOfGenreId: Int = getColumnIndexOrThrow(_stmt, "download_genre_id")
        val _columnIndexOfArtistKeysJson: Int = getColumnIndexOrThrow(_stmt, "download_artist_keys")
        val _columnIndexOfIsAdult: Int = getColumnIndexOrThrow(_stmt, "download_is_adult")
        val _columnIndexOfIsRevised: Int = getColumnIndexOrThrow(_stmt, "download_is_revised")
        val _columnIndexOfIsCuttoon: Int = getColumnIndexOrThrow(_stmt, "download_is_cuttoon")
        val _result: MutableList<EpisodeDownloadEntity> = mutableListOf<EpisodeDownloadEntity>()
        // Each step moves to the next row and returns false after the last, so an empty result
        // leaves an empty list rather than null.
        while (_stmt.step()) {
          val _item: EpisodeDownloadEntity
          val _tmpId: String
          // Fields that are non-nullable in the entity are read straight off the row with no
          // isNull check; only the String? and Long? fields get one.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpLocale: String
          _tmpLocale = _stmt.getText(_columnIndexOfLocale)
          val _tmpEpisodeId: Long
          _tmpEpisodeId = _stmt.getLong(_columnIndexOfEpisodeId)
          val _tmpEpisodeTitle: String
          _tmpEpisodeTitle = _stmt.getText(_columnIndexOfEpisodeTitle)
          val _tmpEpisodeDescription: String
          _tmpEpisodeDescription = _stmt.getText(_columnIndexOfEpisodeDescription)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          // Nullable columns are tested with isNull first, so SQL NULL reaches the entity as
          // Kotlin null rather than being read as text or a number.
          val _tmpFinalFilePath: String?
          if (_stmt.isNull(_columnIndexOfFinalFilePath)) {
            _tmpFinalFilePath = null
          } else {
            _tmpFinalFilePath = _stmt.getText(_columnIndexOfFinalFilePath)
          }
          val _tmpErrorCode: String?
          if (_stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpErrorCode = null
          } else {
            _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode)
          }
          val _tmpErrorMessage: String?
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          }
          // download_created_at is the column this query sorts on.
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpQueueOrder: Long
          _tmpQueueOrder = _stmt.getLong(_columnIndexOfQueueOrder)
          val _tmpEnqueueReason: String
          _tmpEnqueueReason = _stmt.getText(_columnIndexOfEnqueueReason)
          val _tmpStartedAt: Long?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmpStartedAt = null
          } else {
            _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt)
          }
          val _tmpCompletedAt: Long?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmpCompletedAt = null
          } else {
            _tmpCompletedAt = _stmt.getLong(_columnIndexOfCompletedAt)
          }
          val _tmpComicId: Long
          _tmpComicId = _stmt.getLong(_columnIndexOfComicId)
          val _tmpComicTitle: String
          _tmpComicTitle = _stmt.getText(_columnIndexOfComicTitle)
          val _tmpComicAlias: String
          _tmpComicAlias = _stmt.getText(_columnIndexOfComicAlias)
          val _tmpThumbnailId: String
          _tmpThumbnailId = _stmt.getText(_columnIndexOfThumbnailId)
          val _tmpThumbnailUpdatedAt: Long
          _tmpThumbnailUpdatedAt = _stmt.getLong(_columnIndexOfThumbnailUpdatedAt)
          val _tmpBadges: String
          _tmpBadges = _stmt.getText(_columnIndexOfBadges)
          val _tmpEncryptedCek: String?
          if (_stmt.isNull(_columnIndexOfEncryptedCek)) {
            _tmpEncryptedCek = null
          } else {
            _tmpEncryptedCek = _stmt.getText(_columnIndexOfEncryptedCek)
          }
          val _tmpTotalBytes: Long
          _tmpTotalBytes = _stmt.getLong(_columnIndexOfTotalBytes)
          val _tmpDownloadedBytes: Long
          _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes)
          val _tmpLeftToRight: Boolean
          // Booleans are stored as integers: 1 reads as true and 0 as false, matching the 1 or 0
          // the insert and update adapters write.
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLeftToRight).toInt()
          _tmpLeftToRight = _tmp != 0
          val _tmpCompletionReported: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCompletionReported).toInt()
          _tmpCompletionReported = _tmp_1 != 0
          val _tmpLicenseId: String?
          if (_stmt.isNull(_columnIndexOfLicenseId)) {
            _tmpLicenseId = null
          } else {
            _tmpLicenseId = _stmt.getText(_columnIndexOfLicenseId)
          }
          val _tmpDecrypted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfDecrypted).toInt()
          _tmpDecrypted = _tmp_2 != 0
          val _tmpViewedAt: Long
          _tmpViewedAt = _stmt.getLong(_columnIndexOfViewedAt)
          val _tmpViewedReported: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfViewedReported).toInt()
          _tmpViewedReported = _tmp_3 != 0
          val _tmpEpisodeSequence: Int
          // The sequence is read as a 64-bit integer and narrowed with toInt(), which keeps only
          // the low 32 bits of any larger stored value.
          _tmpEpisodeSequence = _stmt.getLong(_columnIndexOfEpisodeSequence).toInt()
          val _tmpGenreId: String?
          if (_stmt.isNull(_columnIndexOfGenreId)) {
            _tmpGenreId = null
          } else {
            _tmpGenreId = _stmt.getText(_columnIndexOfGenreId)
          }
          val _tmpArtistKeysJson: String?
          if (_stmt.isNull(_columnIndexOfArtistKeysJson)) {
            _tmpArtistKeysJson = null
          } else {
            _tmpArtistKeysJson = _stmt.getText(_columnIndexOfArtistKeysJson)
          }
          val _tmpIsAdult: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsAdult).toInt()
          _tmpIsAdult = _tmp_4 != 0
          val _tmpIsRevised: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsRevised).toInt()
          _tmpIsRevised = _tmp_5 != 0
          val _tmpIsCuttoon: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsCuttoon).toInt()
          _tmpIsCuttoon = _tmp_6 != 0
          // The constructor arguments are positional and follow the lookup order above. Adding,
          // removing or reordering a field of EpisodeDownloadEntity needs the same change here, in
          // the two other row mappers in this class and in both adapters.
          _item = EpisodeDownloadEntity(_tmpId,_tmpUserId,_tmpLocale,_tmpEpisodeId,_tmpEpisodeTitle,_tmpEpisodeDescription,_tmpStatus,_tmpFinalFilePath,_tmpErrorCode,_tmpErrorMessage,_tmpCreatedAt,_tmpQueueOrder,_tmpEnqueueReason,_tmpStartedAt,_tmpCompletedAt,_tmpComicId,_tmpComicTitle,_tmpComicAlias,_tmpThumbnailId,_tmpThumbnailUpdatedAt,_tmpBadges,_tmpEncryptedCek,_tmpTotalBytes,_tmpDownloadedBytes,_tmpLeftToRight,_tmpCompletionReported,_tmpLicenseId,_tmpDecrypted,_tmpViewedAt,_tmpViewedReported,_tmpEpisodeSequence,_tmpGenreId,_tmpArtistKeysJson,_tmpIsAdult,_tmpIsRevised,_tmpIsCuttoon)
          _result.add(_item)
        }
        // The list becomes the value of use and then of performSuspending, so the statement is
        // closed before the caller receives the rows.
        _result
      }
    }
  }

  /**
   * Looks up one download by episode, locale and user. The parameter named id is matched against
   * download_episode_id, not download_id.
   */
  public override suspend fun findDownload(
    id: Long,
    locale: String,
    userId: String,
  ): EpisodeDownloadEntity? {
    // The string keeps its line breaks and indentation, which SQLite treats as ordinary
    // whitespace.
    val _sql: String = "\n" +
            "            SELECT * FROM EpisodeDownloadEntities\n" +
            "            WHERE download_episode_id = ?\n" +
            "            AND download_locale = ?\n" +
            "            AND download_user_id = ?\n" +
            "        "
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Binding follows the WHERE clause order (episode id, then locale, then user), not the
        // user-first order of the other methods. Swapping the locale and user arguments still
        // prepares but binds each value to the other column.
        _stmt.bindLong(_argIndex, id)
        _argIndex = 2
        _stmt.bindText(_argIndex, locale)
        _argIndex = 3
        _stmt.bindText(_argIndex, userId)
        // Same name-based lookup and row decoding as getDownloads.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "download_id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "download_user_id")
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "download_locale")
        val _columnIndexOfEpisodeId: Int = getColumnIndexOrThrow(_stmt, "download_episode_id")
        val _columnIndexOfEpisodeTitle: Int = getColumnIndexOrThrow(_stmt, "download_episode_title")
        val _columnIndexOfEpisodeDescription: Int = getColumnIndexOrThrow(_stmt, "download_episode_description")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "download_status")
        val _columnIndexOfFinalFilePath: Int = getColumnIndexOrThrow(_stmt, "download_final_file_path")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "download_error_code")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "download_error_message")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "download_created_at")
        val _columnIndexOfQueueOrder: Int = getColumnIndexOrThrow(_stmt, "download_queue_order")
        val _columnIndexOfEnqueueReason: Int = getColumnIndexOrThrow(_stmt, "download_enqueue_reason")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "download_started_at")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "download_completed_at")
        val _columnIndexOfComicId: Int = getColumnIndexOrThrow(_stmt, "download_comic_id")
        val _columnIndexOfComicTitle: Int = getColumnIndexOrThrow(_stmt, "download_comic_title")
        val _columnIndexOfComicAlias: Int = getColumnIndexOrThrow(_stmt, "download_comic_alias")
        val _columnIndexOfThumbnailId: Int = getColumnIndexOrThrow(_stmt, "download_thumbnail_id")
        val _columnIndexOfThumbnailUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "download_thumbnail_updated_at")
        val _columnIndexOfBadges: Int = getColumnIndexOrThrow(_stmt, "download_badges")
        val _columnIndexOfEncryptedCek: Int = getColumnIndexOrThrow(_stmt, "download_encrypted_cek")
        val _columnIndexOfTotalBytes: Int = getColumnIndexOrThrow(_stmt, "download_total_bytes")
        val _columnIndexOfDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "download_downloaded_bytes")
        val _columnIndexOfLeftToRight: Int = getColumnIndexOrThrow(_stmt, "download_left_to_right")
        val _columnIndexOfCompletionReported: Int = getColumnIndexOrThrow(_stmt, "download_completion_reported")
        val _columnIndexOfLicenseId: Int = getColumnIndexOrThrow(_stmt, "download_license_id")
        val _columnIndexOfDecrypted: Int = getColumnIndexOrThrow(_stmt, "download_decrypted")
        val _columnIndexOfViewedAt: Int = getColumnIndexOrThrow(_stmt, "download_viewed_at")
        val _columnIndexOfViewedReported: Int = getColumnIndexOrThrow(_stmt, "download_viewed_reported")
        val _columnIndexOfEpisodeSequence: Int = getColumnIndexOrThrow(_stmt, "download_episode_sequence")
        val _columnIndexOfGenreId: Int = getColumnIndexOrThrow(_stmt, "download_genre_id")
        val _columnIndexOfArtistKeysJson: Int = getColumnIndexOrThrow(_stmt, "download_artist_keys")
        val _columnIndexOfIsAdult: Int = getColumnIndexOrThrow(_stmt, "download_is_adult")
        val _columnIndexOfIsRevised: Int = getColumnIndexOrThrow(_stmt, "download_is_revised")
        val _columnIndexOfIsCuttoon: Int = getColumnIndexOrThrow(_stmt, "download_is_cuttoon")
        val _result: EpisodeDownloadEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpLocale: String
          _tmpLocale = _stmt.getText(_columnIndexOfLocale)
          val _tmpEpisodeId: Long
          _tmpEpisodeId = _stmt.getLong(_columnIndexOfEpisodeId)
          val _tmpEpisodeTitle: String
          _tmpEpisodeTitle = _stmt.getText(_columnIndexOfEpisodeTitle)
          val _tmpEpisodeDescription: String
          _tmpEpisodeDescription = _stmt.getText(_columnIndexOfEpisodeDescription)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpFinalFilePath: String?
          if (_stmt.isNull(_columnIndexOfFinalFilePath)) {
            _tmpFinalFilePath = null
          } else {
            _tmpFinalFilePath = _stmt.getText(_columnIndexOfFinalFilePath)
          }
          val _tmpErrorCode: String?
          if (_stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpErrorCode = null
          } else {
            _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode)
          }
          val _tmpErrorMessage: String?
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpQueueOrder: Long
          _tmpQueueOrder = _stmt.getLong(_columnIndexOfQueueOrder)
          val _tmpEnqueueReason: String
          _tmpEnqueueReason = _stmt.getText(_columnIndexOfEnqueueReason)
          val _tmpStartedAt: Long?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmpStartedAt = null
          } else {
            _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt)
          }
          val _tmpCompletedAt: Long?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmpCompletedAt = null
          } else {
            _tmpCompletedAt = _stmt.getLong(_columnIndexOfCompletedAt)
          }
          val _tmpComicId: Long
          _tmpComicId = _stmt.getLong(_columnIndexOfComicId)
          val _tmpComicTitle: String
          _tmpComicTitle = _stmt.getText(_columnIndexOfComicTitle)
          val _tmpComicAlias: String
          _tmpComicAlias = _stmt.getText(_columnIndexOfComicAlias)
          val _tmpThumbnailId: String
          _tmpThumbnailId = _stmt.getText(_columnIndexOfThumbnailId)
          val _tmpThumbnailUpdatedAt: Long
          _tmpThumbnailUpdatedAt = _stmt.getLong(_columnIndexOfThumbnailUpdatedAt)
          val _tmpBadges: String
          _tmpBadges = _stmt.getText(_columnIndexOfBadges)
          val _tmpEncryptedCek: String?
          if (_stmt.isNull(_columnIndexOfEncryptedCek)) {
            _tmpEncryptedCek = null
          } else {
            _tmpEncryptedCek = _stmt.getText(_columnIndexOfEncryptedCek)
          }
          val _tmpTotalBytes: Long
          _tmpTotalBytes = _stmt.getLong(_columnIndexOfTotalBytes)
          val _tmpDownloadedBytes: Long
          _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes)
          val _tmpLeftToRight: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLeftToRight).toInt()
          _tmpLeftToRight = _tmp != 0
          val _tmpCompletionReported: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCompletionReported).toInt()
          _tmpCompletionReported = _tmp_1 != 0
          val _tmpLicenseId: String?
          if (_stmt.isNull(_columnIndexOfLicenseId)) {
            _tmpLicenseId = null
          } else {
            _tmpLicenseId = _stmt.getText(_columnIndexOfLicenseId)
          }
          val _tmpDecrypted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfDecrypted).toInt()
          _tmpDecrypted = _tmp_2 != 0
          val _tmpViewedAt: Long
          _tmpViewedAt = _stmt.getLong(_columnIndexOfViewedAt)
          val _tmpViewedReported: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfViewedReported).toInt()
          _tmpViewedReported = _tmp_3 != 0
          val _tmpEpisodeSequence: Int
          _tmpEpisodeSequence = _stmt.getLong(_columnIndexOfEpisodeSequence).toInt()
          val _tmpGenreId: String?
          if (_stmt.isNull(_columnIndexOfGenreId)) {
            _tmpGenreId = null
          } else {
            _tmpGenreId = _stmt.getText(_columnIndexOfGenreId)
          }
          val _tmpArtistKeysJson: String?
          if (_stmt.isNull(_columnIndexOfArtistKeysJson)) {
            _tmpArtistKeysJson = null
          } else {
            _tmpArtistKeysJson = _stmt.getText(_columnIndexOfArtistKeysJson)
          }
          val _tmpIsAdult: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsAdult).toInt()
          _tmpIsAdult = _tmp_4 != 0
          val _tmpIsRevised: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsRevised).toInt()
          _tmpIsRevised = _tmp_5 != 0
          val _tmpIsCuttoon: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsCuttoon).toInt()
          _tmpIsCuttoon = _tmp_6 != 0
          _result = EpisodeDownloadEntity(_tmpId,_tmpUserId,_tmpLocale,_tmpEpisodeId,_tmpEpisodeTitle,_tmpEpisodeDescription,_tmpStatus,_tmpFinalFilePath,_tmpErrorCode,_tmpErrorMessage,_tmpCreatedAt,_tmpQueueOrder,_tmpEnqueueReason,_tmpStartedAt,_tmpCompletedAt,_tmpComicId,_tmpComicTitle,_tmpComicAlias,_tmpThumbnailId,_tmpThumbnailUpdatedAt,_tmpBadges,_tmpEncryptedCek,_tmpTotalBytes,_tmpDownloadedBytes,_tmpLeftToRight,_tmpCompletionReported,_tmpLicenseId,_tmpDecrypted,_tmpViewedAt,_tmpViewedReported,_tmpEpisodeSequence,_tmpGenreId,_tmpArtistKeysJson,_tmpIsAdult,_tmpIsRevised,_tmpIsCuttoon)
        } else {
          // No matching row gives null rather than an exception.
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Emits one page of the user's rows in one locale, and emits a new page each time a write
   * invalidates EpisodeDownloadEntities.
   */
  public override fun observeDownloads(
    limit: Int,
    offset: Int,
    userId: String,
    locale: String,
  ): Flow<List<EpisodeDownloadEntity>> {
    // Pages are ordered by download_queue_order, highest first, not by creation time as in
    // getDownloads.
    val _sql: String = "\n" +
            "            SELECT * FROM EpisodeDownloadEntities \n" +
            "            WHERE download_user_id = ? \n" +
            "            AND download_locale = ? \n" +
            "            ORDER BY download_queue_order DESC\n" +
            "            LIMIT ? OFFSET ?\n" +
            "        "
    // false runs each query without a transaction. The table-name array is what ties re-runs to
    // writes, so a query that also read another table would need that table listed here.
    return createFlow(__db, false, arrayOf("EpisodeDownloadEntities")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // User and locale take indices 1 and 2, and limit and offset take 3 and 4, in placeholder
        // order.
        _stmt.bindText(_argIndex, userId)
        _argIndex = 2
        _stmt.bindText(_argIndex, locale)
        _argIndex = 3
        // With limit 20 and offset 40 the page holds rows 41 to 60 of the ordering. A negative
        // limit means no upper bound in SQLite, and an offset past the end gives an empty page.
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 4
        _stmt.bindLong(_argIndex, offset.toLong())
        // Same decoding as getDownloads; every emission repeats these lookups on a freshly
        // prepared statement.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "download_id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "download_user_id")
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "download_locale")
        val _columnIndexOfEpisodeId: Int = getColumnIndexOrThrow(_stmt, "download_episode_id")
        val _columnIndexOfEpisodeTitle: Int = getColumnIndexOrThrow(_stmt, "download_episode_title")
        val _columnIndexOfEpisodeDescription: Int = getColumnIndexOrThrow(_stmt, "download_episode_description")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "download_status")
        val _columnIndexOfFinalFilePath: Int = getColumnIndexOrThrow(_stmt, "download_final_file_path")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "download_error_code")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "download_error_message")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "download_created_at")
        val _columnIndexOfQueueOrder: Int = getColumnIndexOrThrow(_stmt, "download_queue_order")
        val _columnIndexOfEnqueueReason: Int = getColumnIndexOrThrow(_stmt, "download_enqueue_reason")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "download_started_at")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "download_completed_at")
        val _columnIndexOfComicId: Int = getColumnIndexOrThrow(_stmt, "download_comic_id")
        val _columnIndexOfComicTitle: Int = getColumnIndexOrThrow(_stmt, "download_comic_title")
        val _columnIndexOfComicAlias: Int = getColumnIndexOrThrow(_stmt, "download_comic_alias")
        val _columnIndexOfThumbnailId: Int = getColumnIndexOrThrow(_stmt, "download_thumbnail_id")
        val _columnIndexOfThumbnailUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "download_thumbnail_updated_at")
        val _columnIndexOfBadges: Int = getColumnIndexOrThrow(_stmt, "download_badges")
        val _columnIndexOfEncryptedCek: Int = getColumnIndexOrThrow(_stmt, "download_encrypted_cek")
        val _columnIndexOfTotalBytes: Int = getColumnIndexOrThrow(_stmt, "download_total_bytes")
        val _columnIndexOfDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "download_downloaded_bytes")
        val _columnIndexOfLeftToRight: Int = getColumnIndexOrThrow(_stmt, "download_left_to_right")
        val _columnIndexOfCompletionReported: Int = getColumnIndexOrThrow(_stmt, "download_completion_reported")
        val _columnIndexOfLicenseId: Int = getColumnIndexOrThrow(_stmt, "download_license_id")
        val _columnIndexOfDecrypted: Int = getColumnIndexOrThrow(_stmt, "download_decrypted")
        val _columnIndexOfViewedAt: Int = getColumnIndexOrThrow(_stmt, "download_viewed_at")
        val _columnIndexOfViewedReported: Int = getColumnIndexOrThrow(_stmt, "download_viewed_reported")
        val _columnIndexOfEpisodeSequence: Int = getColumnIndexOrThrow(_stmt, "download_episode_sequence")
        val _columnIndexOfGenreId: Int = getColumnIndexOrThrow(_stmt, "download_genre_id")
        val _columnIndexOfArtistKeysJson: Int = getColumnIndexOrThrow(_stmt, "download_artist_keys")
        val _columnIndexOfIsAdult: Int = getColumnIndexOrThrow(_stmt, "download_is_adult")
        val _columnIndexOfIsRevised: Int = getColumnIndexOrThrow(_stmt, "download_is_revised")
        val _columnIndexOfIsCuttoon: Int = getColumnIndexOrThrow(_stmt, "download_is_cuttoon")
        val _result: MutableList<EpisodeDownloadEntity> = mutableListOf<EpisodeDownloadEntity>()
        // Each emission is a new list built from scratch by this loop, so a collector never sees
        // an earlier list change.
        while (_stmt.step()) {
          val _item: EpisodeDownloadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpLocale: String
          _tmpLocale = _stmt.getText(_columnIndexOfLocale)
          val _tmpEpisodeId: Long
          _tmpEpisodeId = _stmt.getLong(_columnIndexOfEpisodeId)
          val _tmpEpisodeTitle: String
          _tmpEpisodeTitle = _stmt.getText(_columnIndexOfEpisodeTitle)
          val _tmpEpisodeDescription: String
          _tmpEpisodeDescription = _stmt.getText(_columnIndexOfEpisodeDescription)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpFinalFilePath: String?
          if (_stmt.isNull(_columnIndexOfFinalFilePath)) {
            _tmpFinalFilePath = null
          } else {
            _tmpFinalFilePath = _stmt.getText(_columnIndexOfFinalFilePath)
          }
          val _tmpErrorCode: String?
          if (_stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpErrorCode = null
          } else {
            _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode)
          }
          val _tmpErrorMessage: String?
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpQueueOrder: Long
          _tmpQueueOrder = _stmt.getLong(_columnIndexOfQueueOrder)
          val _tmpEnqueueReason: String
          _tmpEnqueueReason = _stmt.getText(_columnIndexOfEnqueueReason)
          val _tmpStartedAt: Long?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmpStartedAt = null
          } else {
            _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt)
          }
          val _tmpCompletedAt: Long?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmpCompletedAt = null
          } else {
            _tmpCompletedAt = _stmt.getLong(_columnIndexOfCompletedAt)
          }
          val _tmpComicId: Long
          _tmpComicId = _stmt.getLong(_columnIndexOfComicId)
          val _tmpComicTitle: String
          _tmpComicTitle = _stmt.getText(_columnIndexOfComicTitle)
          val _tmpComicAlias: String
          _tmpComicAlias = _stmt.getText(_columnIndexOfComicAlias)
          val _tmpThumbnailId: String
          _tmpThumbnailId = _stmt.getText(_columnIndexOfThumbnailId)
          val _tmpThumbnailUpdatedAt: Long
          _tmpThumbnailUpdatedAt = _stmt.getLong(_columnIndexOfThumbnailUpdatedAt)
          val _tmpBadges: String
          _tmpBadges = _stmt.getText(_columnIndexOfBadges)
          val _tmpEncryptedCek: String?
          if (_stmt.isNull(_columnIndexOfEncryptedCek)) {
            _tmpEncryptedCek = null
          } else {
            _tmpEncryptedCek = _stmt.getText(_columnIndexOfEncryptedCek)
          }
          val _tmpTotalBytes: Long
          _tmpTotalBytes = _stmt.getLong(_columnIndexOfTotalBytes)
          val _tmpDownloadedBytes: Long
          _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes)
          val _tmpLeftToRight: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLeftToRight).toInt()
          _tmpLeftToRight = _tmp != 0
          val _tmpCompletionReported: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCompletionReported).toInt()
          _tmpCompletionReported = _tmp_1 != 0
          val _tmpLicenseId: String?
          if (_stmt.isNull(_columnIndexOfLicenseId)) {
            _tmpLicenseId = null
          } else {
            _tmpLicenseId = _stmt.getText(_columnIndexOfLicenseId)
          }
          val _tmpDecrypted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfDecrypted).toInt()
          _tmpDecrypted = _tmp_2 != 0
          val _tmpViewedAt: Long
          _tmpViewedAt = _stmt.getLong(_columnIndexOfViewedAt)
          val _tmpViewedReported: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfViewedReported).toInt()
          _tmpViewedReported = _tmp_3 != 0
          val _tmpEpisodeSequence: Int
          _tmpEpisodeSequence = _stmt.getLong(_columnIndexOfEpisodeSequence).toInt()
          val _tmpGenreId: String?
          if (_stmt.isNull(_columnIndexOfGenreId)) {
            _tmpGenreId = null
          } else {
            _tmpGenreId = _stmt.getText(_columnIndexOfGenreId)
          }
          val _tmpArtistKeysJson: String?
          if (_stmt.isNull(_columnIndexOfArtistKeysJson)) {
            _tmpArtistKeysJson = null
          } else {
            _tmpArtistKeysJson = _stmt.getText(_columnIndexOfArtistKeysJson)
          }
          val _tmpIsAdult: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsAdult).toInt()
          _tmpIsAdult = _tmp_4 != 0
          val _tmpIsRevised: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsRevised).toInt()
          _tmpIsRevised = _tmp_5 != 0
          val _tmpIsCuttoon: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsCuttoon).toInt()
          _tmpIsCuttoon = _tmp_6 != 0
          _item = EpisodeDownloadEntity(_tmpId,_tmpUserId,_tmpLocale,_tmpEpisodeId,_tmpEpisodeTitle,_tmpEpisodeDescription,_tmpStatus,_tmpFinalFilePath,_tmpErrorCode,_tmpErrorMessage,_tmpCreatedAt,_tmpQueueOrder,_tmpEnqueueReason,_tmpStartedAt,_tmpCompletedAt,_tmpComicId,_tmpComicTitle,_tmpComicAlias,_tmpThumbnailId,_tmpThumbnailUpdatedAt,_tmpBadges,_tmpEncryptedCek,_tmpTotalBytes,_tmpDownloadedBytes,_tmpLeftToRight,_tmpCompletionReported,_tmpLicenseId,_tmpDecrypted,_tmpViewedAt,_tmpViewedReported,_tmpEpisodeSequence,_tmpGenreId,_tmpArtistKeysJson,_tmpIsAdult,_tmpIsRevised,_tmpIsCuttoon)
          _result.add(_item)
        }
        // The list is returned from use, so the statement closes before the flow emits.
        _result
      }
    }
  }

  /**
   * The rows of one comic of the user in one locale, oldest download_created_at first. The comic id
   * is bound as text (EpisodeDownloadQuery mode 2); the column's INTEGER affinity compares it as a
   * number. The query runs again each time EpisodeDownloadEntities is invalidated.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun observeComicDownloads(userId: String, locale: String, comicId: Long): Flow<List<EpisodeDownloadEntity>> {
    val _sql: String = "SELECT * FROM EpisodeDownloadEntities WHERE download_user_id = ? AND download_locale = ? AND download_comic_id = ? ORDER BY download_created_at ASC"
    // No row mapping is written here: the EpisodeDownloadQuery object is passed as the flow's
    // block, and its result is cast to the list type.
    return createFlow(__db, false, arrayOf("EpisodeDownloadEntities"), EpisodeDownloadQuery(_sql, userId, locale, listOf(comicId.toString()), 2)) as Flow<List<EpisodeDownloadEntity>>
  }

  /** The user's COMPLETED downloads in one locale, read on a read-only connection. */
  public override suspend fun getDownloadedEpisodes(userId: String, locale: String): List<EpisodeDownloadEntity> {
    // The query has no ORDER BY, so the order of the returned rows is not fixed.
    val _sql: String = "SELECT * FROM EpisodeDownloadEntities WHERE download_user_id = ? AND download_locale = ? AND download_status = ?"
    // The literal "COMPLETED" goes in the extra-argument list, so it is bound as a parameter
    // rather than written into the SQL.
    return performSuspending(__db, true, false, EpisodeDownloadQuery(_sql, userId, locale, listOf("COMPLETED"), 2)) as List<EpisodeDownloadEntity>
  }

  /** Every download of the user in one locale, newest download_created_at first. */
  public override suspend fun getComicSummaries(userId: String, locale: String, limit: Int, offset: Int): List<app.loader.DownloadedComicSummary> {
    // Runs read-only with no transaction; limit and offset pass through to ComicSummaryQuery
    // unchanged.
    return performSuspending(__db, true, false, ComicSummaryQuery(userId, locale, limit, offset)) as List<app.loader.DownloadedComicSummary>
  }

  /**
   * Returns the same rows in the same order as getDownloads, narrowed to one locale.
   */
  public override suspend fun getDownloadedEntities(userId: String, locale: String): List<EpisodeDownloadEntity> {
    val _sql: String = "SELECT * FROM EpisodeDownloadEntities WHERE download_user_id = ? AND download_locale = ? ORDER BY download_created_at DESC"
    // The empty list means no parameters beyond user and locale.
    return performSuspending(__db, true, false, EpisodeDownloadQuery(_sql, userId, locale, emptyList(), 2)) as List<EpisodeDownloadEntity>
  }

  /**
   * Deletes the rows of the user and locale whose download_comic_id is in comicIds, in a write
   * transaction. Like deleteEpisodes, an empty list deletes nothing.
   */
  public override suspend fun deleteEpisodesByComicIds(
    userId: String,
    locale: String,
    comicIds: List<Long>,
  ) {
    // There is one placeholder per comic id, as in deleteEpisodes. The ids are handed over as
    // Longs with mode 1, where the string-bound reads use mode 2.
    val _sql: String = buildString {
      append("DELETE FROM EpisodeDownloadEntities WHERE download_user_id = ? AND download_locale = ? AND download_comic_id IN (")
      appendPlaceholders(this, comicIds.size)
      append(")")
    }
    // Runs on a writer connection inside a transaction. The result is dropped, so the caller does
    // not learn how many rows were deleted.
    performSuspending(__db, false, true, EpisodeDownloadQuery(_sql, userId, locale, comicIds, 1))
  }

  /**
   * The whole insert is one write transaction; the lambda's Unit result becomes the return value.
   */
  public override suspend fun insert(entity: EpisodeDownloadEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEpisodeDownloadEntity.insert(_connection, entity)
  }

  /**
   * updateDownloadedBytes and updateTotalBytes share ByteCountUpdate and differ only in the last
   * argument, 0 here and 1 below. Each runs in a write transaction and returns whatever Int that
   * object produces.
   */
  public override suspend fun updateDownloadedBytes(bytes: Long, userId: String, locale: String, episodeId: Long): Int =
    performSuspending(__db, false, true, ByteCountUpdate(bytes, userId, locale, episodeId, 0)) as Int

  public override suspend fun updateTotalBytes(bytes: Long, userId: String, locale: String, episodeId: Long): Int =
    performSuspending(__db, false, true, ByteCountUpdate(bytes, userId, locale, episodeId, 1)) as Int

  /**
   * viewedAt and viewedReported go to one ViewedStatusUpdate inside a single write transaction.
   */
  public override suspend fun updateViewedAt(viewedAt: Long, viewedReported: Boolean, userId: String, locale: String, episodeId: Long): Int =
    performSuspending(__db, false, true, ViewedStatusUpdate(userId, locale, viewedAt, viewedReported, episodeId)) as Int

  /**
   * Compare-and-set on status: the row changes only if download_id matches and the stored status
   * still equals currentStatus. If the stored status is "COMPLETED", passing currentStatus
   * "COMPLETED" sets the new status and returns the changed-row count, while any other
   * currentStatus leaves the row as it is and returns 0.
   */
  public override suspend fun updateStatus(status: String, id: String, currentStatus: String): Int =
    performSuspending(__db, false, true) { _connection ->
      _connection.prepare("UPDATE EpisodeDownloadEntities SET download_status = ? WHERE download_id = ? AND download_status = ?").use { _stmt ->
        _stmt.bindText(1, status)
        _stmt.bindText(2, id)
        _stmt.bindText(3, currentStatus)
        // step runs the UPDATE; it yields no result row.
        _stmt.step()
        // getTotalChangedRows reads SQLite's change count on this connection, so it must run right
        // after the UPDATE in the same block. On another connection, or after another write, it
        // would report a different statement.
        getTotalChangedRows(_connection)
      }
    }

  /**
   * markPending and markCompleted build an EpisodeDownloadUpdate, in modes 0 and 3, and invoke it
   * with the writer connection inside the transaction. They take the same id and currentStatus
   * parameters as updateStatus.
   */
  public override suspend fun markPending(queueOrder: Long, enqueueReason: String, id: String, currentStatus: String): Int =
    performSuspending(__db, false, true) { _connection -> EpisodeDownloadUpdate(queueOrder, enqueueReason, id, currentStatus, 0).invoke(_connection) } as Int

  /**
   * filePath may be null and is passed on unchanged.
   */
  public override suspend fun markCompleted(completedAt: Long, filePath: String?, id: String, currentStatus: String): Int =
    performSuspending(__db, false, true) { _connection -> EpisodeDownloadUpdate(completedAt, filePath, id, currentStatus, 3).invoke(_connection) } as Int

  /**
   * errorCode and errorMessage may both be null; failedAt is handed to ErrorStatusUpdate last, in
   * a write transaction.
   */
  public override suspend fun markError(errorCode: String?, errorMessage: String?, id: String, currentStatus: String, failedAt: Long): Int =
    performSuspending(__db, false, true, ErrorStatusUpdate(errorCode, errorMessage, id, currentStatus, failedAt)) as Int

  /**
   * Removes every row of every user and locale in one write transaction.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("DELETE FROM EpisodeDownloadEntities").use { _stmt -> _stmt.step() }
    // The explicit Unit makes the lambda, and so performSuspending, return Unit instead of the
    // Boolean from step, matching the declared return type.
    Unit
  }

  /** The statuses bind as text after the user and locale (EpisodeDownloadQuery mode 2); an empty list matches no row. */
  public override suspend fun findByUserLocaleAndStatus(userId: String, locale: String, statuses: List<String>): List<EpisodeDownloadEntity> {
    // There is one placeholder per status: ["A", "B"] gives "IN (?,?)".
    val _sql: String = buildString {
      append("SELECT * FROM EpisodeDownloadEntities WHERE download_user_id = ? AND download_locale = ? AND download_status IN (")
      appendPlaceholders(this, statuses.size)
      append(")")
    }
    // Runs read-only with no transaction, as the other finders do.
    return performSuspending(__db, true, false, EpisodeDownloadQuery(_sql, userId, locale, statuses, 2)) as List<EpisodeDownloadEntity>
  }

  /**
   * markStuck and markStaleStopped pass only the row id to StatementActionFunction, with codes 11
   * and 12, on a writer connection inside a transaction.
   */
  public override suspend fun markStuck(id: String): Int =
    performSuspending(__db, false, true, StatementActionFunction(id, 11)) as Int

  /**
   * cutoff is handed with user and locale to EpisodeDownloadQuery2 in mode 4, on a read-only
   * connection.
   */
  public override suspend fun findStaleStopped(cutoff: Long, userId: String, locale: String): List<EpisodeDownloadEntity> =
    performSuspending(__db, true, false, EpisodeDownloadQuery2(cutoff, userId, locale, 4)) as List<EpisodeDownloadEntity>

  public override suspend fun markStaleStopped(id: String): Int =
    performSuspending(__db, false, true, StatementActionFunction(id, 12)) as Int

  /**
   * findUnreportedCompleted and findUnreportedViewed read through EpisodeQuery in modes 8 and 9,
   * on a read-only connection.
   */
  public override suspend fun findUnreportedCompleted(userId: String, locale: String): List<EpisodeDownloadEntity> =
    performSuspending(__db, true, false, EpisodeQuery(userId, locale, 8)) as List<EpisodeDownloadEntity>

  public override suspend fun findUnreportedViewed(userId: String, locale: String): List<EpisodeDownloadEntity> =
    performSuspending(__db, true, false, EpisodeQuery(userId, locale, 9)) as List<EpisodeDownloadEntity>

  /**
   * setCompletionReported and setViewedReported reuse EpisodeDownloadQuery2 in modes 6 and 5. The
   * episode id goes in the slot where findStaleStopped passes its cutoff, and both run in a write
   * transaction.
   */
  public override suspend fun setCompletionReported(episodeId: Long, userId: String, locale: String): Int =
    performSuspending(__db, false, true, EpisodeDownloadQuery2(episodeId, userId, locale, 6)) as Int

  public override suspend fun setViewedReported(episodeId: Long, userId: String, locale: String): Int =
    performSuspending(__db, false, true, EpisodeDownloadQuery2(episodeId, userId, locale, 5)) as Int
}
