/*
 * Stores layout metadata for the images of a cached episode, one row per image slot. It links to
 * ComicEpisodeEntities only by reusing the same comic and episode alias column names, with no
 * declared foreign key.
 */
package com.lorvarix.library.data.cache.comic.episode.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The scroll flag is part of the key, so each index can appear twice per episode, once per scroll
 * value; index 0 with scroll true and index 0 with scroll false are two distinct rows.
 */
@Entity(
    tableName = "ComicEpisodeImageMetaEntities",
    primaryKeys = [
        "comic_episode_comic_alias",
        "comic_episode_episode_alias",
        "comic_episode_image_meta_scroll",
        "comic_episode_image_meta_index"
    ]
)
/**
 * path is the only nullable column, and width and height are plain Ints with no range check here.
 */
data class ComicEpisodeImageMetaEntity(

    @ColumnInfo(name = "comic_episode_comic_alias")
    val comicAlias: String,

    @ColumnInfo(name = "comic_episode_episode_alias")
    val episodeAlias: String,

    @ColumnInfo(name = "comic_episode_image_meta_scroll")
    val scroll: Boolean,

    @ColumnInfo(name = "comic_episode_image_meta_index")
    val index: Int,

    @ColumnInfo(name = "comic_episode_image_meta_type")
    val type: String,

    @ColumnInfo(name = "comic_episode_image_meta_image_type")
    val imageType: String,

    @ColumnInfo(name = "comic_episode_image_meta_width")
    val width: Int,

    @ColumnInfo(name = "comic_episode_image_meta_height")
    val height: Int,

    @ColumnInfo(name = "comic_episode_image_meta_path")
    val path: String?
)
