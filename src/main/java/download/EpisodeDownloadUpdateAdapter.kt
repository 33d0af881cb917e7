/*
 * Overwrites every column of one EpisodeDownloadEntities row from an entity, finding the row by
 * download_id. Room's EntityDeleteOrUpdateAdapter prepares the statement from createQuery and
 * calls bind once for each entity. Parameters 1 to 36 hold the same fields, in the same order, as
 * the download modes of EpisodeDownloadInsertAdapter, and parameter 37 repeats the id for the
 * WHERE clause. download_id is set to the same value it is matched on, so this update never moves
 * a row to a new id, and an entity whose id is not in the table changes nothing.
 */
package download

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity

internal class EpisodeDownloadUpdateAdapter : EntityDeleteOrUpdateAdapter<EpisodeDownloadEntity>() {
  /**
   * Every column is rewritten, not only changed fields, so the entity must carry the row's full
   * current state: a field left at a stale or default value overwrites what is stored.
   */
  protected override fun createQuery(): String = "UPDATE `EpisodeDownloadEntities` SET `download_id` = ?,`download_user_id` = ?,`download_locale` = ?,`download_episode_id` = ?,`download_episode_title` = ?,`download_episode_description` = ?,`download_status` = ?,`download_final_file_path` = ?,`download_error_code` = ?,`download_error_message` = ?,`download_created_at` = ?,`download_queue_order` = ?,`download_enqueue_reason` = ?,`download_started_at` = ?,`download_completed_at` = ?,`download_comic_id` = ?,`download_comic_title` = ?,`download_comic_alias` = ?,`download_thumbnail_id` = ?,`download_thumbnail_updated_at` = ?,`download_badges` = ?,`download_encrypted_cek` = ?,`download_total_bytes` = ?,`download_downloaded_bytes` = ?,`download_left_to_right` = ?,`download_completion_reported` = ?,`download_license_id` = ?,`download_decrypted` = ?,`download_viewed_at` = ?,`download_viewed_reported` = ?,`download_episode_sequence` = ?,`download_genre_id` = ?,`download_artist_keys` = ?,`download_is_adult` = ?,`download_is_revised` = ?,`download_is_cuttoon` = ? WHERE `download_id` = ?"

  /**
   * Indices 1 to 36 must follow the SET list. Adding a column means adding a SET entry and a bind
   * here, and moving the id bind at the end to the next index.
   */
  protected override fun bind(statement: SQLiteStatement, entity: EpisodeDownloadEntity) {
    // download_id is set to entity.id, the same value the WHERE clause matches, so the key is
    // rewritten unchanged.
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.userId)
    statement.bindText(3, entity.locale)
    statement.bindLong(4, entity.episodeId)
    statement.bindText(5, entity.episodeTitle)
    statement.bindText(6, entity.episodeDescription)
    statement.bindText(7, entity.status)
    // Nullable fields bind NULL when null, which clears the stored value rather than keeping it.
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
    // Booleans are written as 1 or 0, the same encoding the insert adapter uses.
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
    // The WHERE parameter comes after all 36 SET values and must be the last index bound.
    statement.bindText(37, entity.id)
  }
}
