/*
 * Room table row caching a summary entry attached to one comic episode: an id, alias, type, title,
 * description, comment, coin cost and three timestamps, all non-null.
 */
package com.lorvarix.library.data.cache.comic.episode.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The Boolean next is part of the three-column key, so each pair of comic and episode alias can
 * hold two rows, one with next true and one with next false. Saving another row with the same pair
 * and flag conflicts with the existing one.
 */
@Entity(tableName = "ComicEpisodeSynopsisEntities", primaryKeys = ["comic_episode_comic_alias", "comic_episode_episode_alias", "comic_episode_synopsis_next"])
data class ComicEpisodeSynopsisEntity(
    @ColumnInfo(name = "comic_episode_comic_alias") val comicAlias: String,
    @ColumnInfo(name = "comic_episode_episode_alias") val episodeAlias: String,
    @ColumnInfo(name = "comic_episode_synopsis_next") val next: Boolean,
    @ColumnInfo(name = "comic_episode_synopsis_id") val id: Long,
    @ColumnInfo(name = "comic_episode_synopsis_alias") val alias: String,
    @ColumnInfo(name = "comic_episode_synopsis_type") val type: String,
    @ColumnInfo(name = "comic_episode_synopsis_title") val title: String,
    @ColumnInfo(name = "comic_episode_synopsis_description") val description: String,
    @ColumnInfo(name = "comic_episode_synopsis_comment") val comment: String,
    @ColumnInfo(name = "comic_episode_synopsis_coin") val coin: Int,
    @ColumnInfo(name = "comic_episode_synopsis_freed_at") val freedAt: Long,
    @ColumnInfo(name = "comic_episode_synopsis_opened_at") val openedAt: Long,
    @ColumnInfo(name = "comic_episode_synopsis_updated_at") val updatedAt: Long,
)
