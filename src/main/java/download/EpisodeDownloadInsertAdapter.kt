/*
 * Builds the INSERT SQL for one of two tables and binds an entity's fields to its positional
 * parameters. Room's EntityInsertAdapter prepares the statement from createQuery and calls bind
 * for each entity. The mode given at construction picks both the SQL and the bind branch, so the
 * statement and its parameters stay paired. Modes 0 and 1 write all 36 columns of
 * EpisodeDownloadEntities and differ only in how they handle conflicts; any other mode writes the
 * 7 columns of OfflineXApiEventQueue. The entity parameter is typed Any, so the caller must pass
 * the entity type that matches the mode.
 */
package download

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity
import com.lorvarix.core.local.db.xapi.model.OfflineXApiEventEntity

// mode 0: insert or replace a download, mode 1: plain insert of a download,
// any other mode: insert or replace an offline xAPI event
internal class EpisodeDownloadInsertAdapter(
  private val mode: Int,
) : EntityInsertAdapter<Any>() {
  /**
   * The mode is a val, so one adapter instance issues the same statement for its whole life.
   */
  protected override fun createQuery(): String = when (mode) {
    // INSERT OR REPLACE: if the new row collides with an existing one on the primary key or a
    // unique index, SQLite deletes the old row and writes the new one.
    0 -> "INSERT OR REPLACE INTO `EpisodeDownloadEntities` (`download_id`,`download_user_id`,`download_locale`,`download_episode_id`,`download_episode_title`,`download_episode_description`,`download_status`,`download_final_file_path`,`download_error_code`,`download_error_message`,`download_created_at`,`download_queue_order`,`download_enqueue_reason`,`download_started_at`,`download_completed_at`,`download_comic_id`,`download_comic_title`,`download_comic_alias`,`download_thumbnail_id`,`download_thumbnail_updated_at`,`download_badges`,`download_encrypted_cek`,`download_total_bytes`,`download_downloaded_bytes`,`download_left_to_right`,`download_completion_reported`,`download_license_id`,`download_decrypted`,`download_viewed_at`,`download_viewed_reported`,`download_episode_sequence`,`download_genre_id`,`download_artist_keys`,`download_is_adult`,`download_is_revised`,`download_is_cuttoon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    // A plain INSERT uses SQLite's default ABORT handling, so a colliding row makes the statement
    // fail with a constraint error instead of overwriting.
    1 -> "INSERT INTO `EpisodeDownloadEntities` (`download_id`,`download_user_id`,`download_locale`,`download_episode_id`,`download_episode_title`,`download_episode_description`,`download_status`,`download_final_file_path`,`download_error_code`,`download_error_message`,`download_created_at`,`download_queue_order`,`download_enqueue_reason`,`download_started_at`,`download_completed_at`,`download_comic_id`,`download_comic_title`,`download_comic_alias`,`download_thumbnail_id`,`download_thumbnail_updated_at`,`download_badges`,`download_encrypted_cek`,`download_total_bytes`,`download_downloaded_bytes`,`download_left_to_right`,`download_completion_reported`,`download_license_id`,`download_decrypted`,`download_viewed_at`,`download_viewed_reported`,`download_episode_sequence`,`download_genre_id`,`download_artist_keys`,`download_is_adult`,`download_is_revised`,`download_is_cuttoon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    else -> "INSERT OR REPLACE INTO `OfflineXApiEventQueue` (`xapi_event_id`,`xapi_event_topic`,`xapi_event_hmac`,`xapi_event_timestamp_millis`,`xapi_event_payload_json`,`xapi_event_created_at`,`xapi_event_retry_count`) VALUES (?,?,?,?,?,?,?)"
  }

  /**
   * Parameter indices are 1-based and follow the column list in createQuery. The download branch
   * fills 1 to 36 and the event branch 1 to 7; an index out of step would write a value into the
   * wrong column.
   */
  protected override fun bind(statement: SQLiteStatement, entity: Any) {
    when (mode) {
      0, 1 -> {
        // The cast throws ClassCastException if a download-mode adapter receives any other type;
        // otherwise it narrows entity for the reads below.
        entity as EpisodeDownloadEntity
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.userId)
        statement.bindText(3, entity.locale)
        statement.bindLong(4, entity.episodeId)
        statement.bindText(5, entity.episodeTitle)
        statement.bindText(6, entity.episodeDescription)
        statement.bindText(7, entity.status)
        // Each nullable field binds SQL NULL when it is null and its value otherwise.
        val _tmpFinalFilePath: String? = entity.finalFilePath
        if (_tmpFinalFilePath == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpFinalFilePath)
        }
        val _tmpErrorCode: String? = entity.errorCode
        if (_tmpErrorCode == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpErrorCode)
        }
        val _tmpErrorMessage: String? = entity.errorMessage
        if (_tmpErrorMessage == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpErrorMessage)
        }
        statement.bindLong(11, entity.createdAt)
        statement.bindLong(12, entity.queueOrder)
        statement.bindText(13, entity.enqueueReason)
        val _tmpStartedAt: Long? = entity.startedAt
        if (_tmpStartedAt == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpStartedAt)
        }
        val _tmpCompletedAt: Long? = entity.completedAt
        if (_tmpCompletedAt == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpCompletedAt)
        }
        statement.bindLong(16, entity.comicId)
        statement.bindText(17, entity.comicTitle)
        statement.bindText(18, entity.comicAlias)
        statement.bindText(19, entity.thumbnailId)
        statement.bindLong(20, entity.thumbnailUpdatedAt)
        statement.bindText(21, entity.badges)
        val _tmpEncryptedCek: String? = entity.encryptedCek
        if (_tmpEncryptedCek == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpEncryptedCek)
        }
        statement.bindLong(23, entity.totalBytes)
        statement.bindLong(24, entity.downloadedBytes)
        // Booleans are written as 1 or 0; the DAO's readers treat any nonzero value as true.
        val _tmp: Int = if (entity.leftToRight) 1 else 0
        statement.bindLong(25, _tmp.toLong())
        val _tmp_1: Int = if (entity.completionReported) 1 else 0
        statement.bindLong(26, _tmp_1.toLong())
        val _tmpLicenseId: String? = entity.licenseId
        if (_tmpLicenseId == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpLicenseId)
        }
        val _tmp_2: Int = if (entity.decrypted) 1 else 0
        statement.bindLong(28, _tmp_2.toLong())
        statement.bindLong(29, entity.viewedAt)
        val _tmp_3: Int = if (entity.viewedReported) 1 else 0
        statement.bindLong(30, _tmp_3.toLong())
        // episodeSequence is an Int and is widened to Long for bindLong.
        statement.bindLong(31, entity.episodeSequence.toLong())
        val _tmpGenreId: String? = entity.genreId
        if (_tmpGenreId == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpGenreId)
        }
        val _tmpArtistKeysJson: String? = entity.artistKeysJson
        if (_tmpArtistKeysJson == null) {
          statement.bindNull(33)
        } else {
          statement.bindText(33, _tmpArtistKeysJson)
        }
        val _tmp_4: Int = if (entity.isAdult) 1 else 0
        statement.bindLong(34, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isRevised) 1 else 0
        statement.bindLong(35, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.isCuttoon) 1 else 0
        statement.bindLong(36, _tmp_6.toLong())
      }
      else -> {
        // Event fields bind in the OfflineXApiEventQueue column order; retryCount is an Int
        // widened to Long.
        entity as OfflineXApiEventEntity
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.topic)
        statement.bindText(3, entity.hmac)
        statement.bindLong(4, entity.timestampMillis)
        statement.bindText(5, entity.payloadJson)
        statement.bindLong(6, entity.createdAt)
        statement.bindLong(7, entity.retryCount.toLong())
      }
    }
  }
}
