/*
 * Room row holding one comic's bookmark: the episode alias, a scroll flag and an integer offset.
 */
package com.lorvarix.library.data.cache.comic.episode.bookmark.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * This table name must match the SQL strings in the DAO, which refer to the table by name.
 */
@Entity(tableName = "ComicEpisodeBookmarkEntities")
data class ComicEpisodeBookmarkEntity(

    @ColumnInfo(name = "comic_episode_comic_alias")
    @PrimaryKey val comicAlias: String,

    @ColumnInfo(name = "comic_episode_episode_alias")
    val episodeAlias: String,

    @ColumnInfo(name = "comic_episode_bookmark_mode_scroll")
    val scroll: Boolean,

    @ColumnInfo(name = "comic_episode_bookmark_offset")
    val offset: Int

)
