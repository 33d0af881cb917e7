/*
 * Room row for one episode download. It records who asked for it and in which locale, the episode
 * and comic details shown offline, and a status string. It also holds byte progress, queue
 * position, timestamps, reporting flags and key and license fields. New queue entries come from
 * the shorter constructor, which fills each progress field with its starting value; the remaining
 * fields carry later states.
 */
package com.lorvarix.core.local.db.download.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index allows at most one row per user, locale and episode together, so inserting a
 * second row with the same three values breaks the constraint. The other indexes serve lookups
 * that filter or sort by status, creation time, comic or locale.
 */
@Entity(
  tableName = "EpisodeDownloadEntities",
  indices = [
    Index(
      value = ["download_user_id", "download_locale", "download_episode_id"],
      unique = true
    ),
    Index(value = ["download_status"]),
    Index(value = ["download_created_at"]),
    Index(value = ["download_comic_id"]),
    Index(value = ["download_locale"])
  ]
)
/**
 * The String id is the primary key and is separate from the unique user, locale and episode
 * triple. Column names carry a "download_" prefix that the property names lack, so SQL queries
 * must use the column names.
 */
data class EpisodeDownloadEntity(
  @PrimaryKey val id: String,
  @ColumnInfo(name = "download_user_id") val userId: String,
  @ColumnInfo(name = "download_locale") val locale: String,
  @ColumnInfo(name = "download_episode_id") val episodeId: Long,

  @ColumnInfo(name = "download_episode_title") val episodeTitle: String,
  @ColumnInfo(name = "download_episode_description") val episodeDescription: String,
  @ColumnInfo(name = "download_status") val status: String,
  @ColumnInfo(name = "download_final_file_path") val finalFilePath: String?,
  @ColumnInfo(name = "download_error_code") val errorCode: String?,
  @ColumnInfo(name = "download_error_message") val errorMessage: String?,
  @ColumnInfo(name = "download_created_at") val createdAt: Long,
  @ColumnInfo(name = "download_queue_order") val queueOrder: Long,
  @ColumnInfo(name = "download_enqueue_reason") val enqueueReason: String,
  @ColumnInfo(name = "download_started_at") val startedAt: Long?,
  @ColumnInfo(name = "download_completed_at") val completedAt: Long?,
  @ColumnInfo(name = "download_comic_id") val comicId: Long,
  @ColumnInfo(name = "download_comic_title") val comicTitle: String,
  @ColumnInfo(name = "download_comic_alias") val comicAlias: String,
  @ColumnInfo(name = "download_comic_thumbnail_id") val thumbnailId: String,
  @ColumnInfo(name = "download_comic_thumbnail_updated") val thumbnailUpdatedAt: Long,
  @ColumnInfo(name = "download_badges") val badges: String,
  @ColumnInfo(name = "download_encrypted_cek") val encryptedCek: String?,
  @ColumnInfo(name = "download_total_bytes") val totalBytes: Long,
  @ColumnInfo(name = "download_downloaded_bytes") val downloadedBytes: Long,
  @ColumnInfo(name = "download_ltr") val leftToRight: Boolean,
  @ColumnInfo(name = "download_completion_reported") val completionReported: Boolean,
  @ColumnInfo(name = "download_license_id") val licenseId: String?,
  @ColumnInfo(name = "download_decrypted") val decrypted: Boolean,
  @ColumnInfo(name = "download_viewed_at") val viewedAt: Long,
  @ColumnInfo(name = "download_viewed_reported") val viewedReported: Boolean,
  @ColumnInfo(name = "download_episode_sequence") val episodeSequence: Int,
  @ColumnInfo(name = "download_genre_id") val genreId: String?,
  @ColumnInfo(name = "download_artist_keys") val artistKeysJson: String?,
  @ColumnInfo(name = "download_is_adult") val isAdult: Boolean,
  @ColumnInfo(name = "download_is_revised") val isRevised: Boolean,
  @ColumnInfo(name = "download_is_cuttoon") val isCuttoon: Boolean
) {
  // Starts a fresh download with status "PENDING" and enqueue reason "START". It sets no file
  // path, error code or message, start or completion time, encrypted key or license id, and zero
  // total and downloaded bytes. completionReported, decrypted and viewedReported are false and
  // viewedAt is 0. For example, a new row for a comic's episode shows 0 of 0 bytes until progress
  // is written.
  constructor(
    id: String,
    userId: String,
    locale: String,
    episodeId: Long,
    episodeTitle: String,
    episodeDescription: String,
    createdAt: Long,
    queueOrder: Long,
    comicId: Long,
    comicTitle: String,
    comicAlias: String,
    thumbnailId: String,
    thumbnailUpdatedAt: Long,
    badges: String,
    leftToRight: Boolean,
    episodeSequence: Int,
    genreId: String?,
    artistKeysJson: String?,
    isAdult: Boolean,
    isRevised: Boolean,
    isCuttoon: Boolean
  ) : this(
    id, userId, locale, episodeId,
    episodeTitle, episodeDescription,
    "PENDING", null, null, null,
    createdAt, queueOrder,
    "START", null, null,
    comicId, comicTitle, comicAlias,
    thumbnailId, thumbnailUpdatedAt,
    badges, null, 0, 0,
    leftToRight, false, null, false, 0, false,
    episodeSequence, genreId, artistKeysJson,
    isAdult, isRevised, isCuttoon
  )
}
