/*
 * Room table row that caches, per comic episode, the comic's update time and user flags together
 * with the episode's coin cost, type, description, timing values and purchase state. The nullable
 * columns can hold SQL NULL, so a row can be saved without those values being known.
 */
package com.lorvarix.library.data.cache.comic.episode.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key of comic alias and episode alias allows only one row per pair. The numeric
 * comicId and episodeId are stored but are not part of the key, so two rows may share an id if
 * their aliases differ.
 */
@Entity(tableName = "ComicEpisodePermissionEntities", primaryKeys = ["comic_episode_permission_comic_alias", "comic_episode_permission_episode_alias"])
data class ComicEpisodePermissionEntity(
    @ColumnInfo(name = "comic_episode_permission_comic_id") val comicId: Long,
    @ColumnInfo(name = "comic_episode_permission_comic_alias") val comicAlias: String,
    @ColumnInfo(name = "comic_episode_permission_comic_update_at") val comicUpdatedAt: Long,
    @ColumnInfo(name = "comic_episode_permission_comic_subscription") val comicSubscription: Boolean?,
    @ColumnInfo(name = "comic_episode_permission_comic_notification") val comicNotification: Boolean?,
    @ColumnInfo(name = "comic_episode_permission_comic_like") val comicLike: Boolean?,
    @ColumnInfo(name = "comic_episode_permission_episode_id") val episodeId: Long,
    @ColumnInfo(name = "comic_episode_permission_episode_alias") val episodeAlias: String,
    @ColumnInfo(name = "comic_episode_permission_episode_coin") val episodeCoin: Int,
    @ColumnInfo(name = "comic_episode_permission_episode_type") val episodeType: String,
    @ColumnInfo(name = "comic_episode_permission_episode_description") val episodeDescription: String,
    @ColumnInfo(name = "comic_episode_permission_episode_freed_at") val episodeFreedAt: Long?,
    @ColumnInfo(name = "comic_episode_permission_episode_opened_at") val episodeOpenedAt: Long?,
    @ColumnInfo(name = "comic_episode_permission_episode_purchased") val episodePurchased: Boolean?,
    @ColumnInfo(name = "comic_episode_permission_episode_remaining_time") val episodeRemainingTime: Long?,
    @ColumnInfo(name = "comic_episode_permission_episode_image_signature_type") val imageSignatureType: String?
)
