/*
 * Room entity for a bookmark time record in ComicEpisodeBookmarkTimeEntities. It holds an integer
 * primary key, the comic's alias and title, the episode alias and a Long createdAt, each mapped to
 * an explicit column name.
 */
package com.lorvarix.library.data.cache.comic.episode.bookmark.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ComicEpisodeBookmarkTimeEntities")
data class ComicEpisodeBookmarkTimeEntity(
        @PrimaryKey
        @ColumnInfo(name = "comic_episode_bookmark_time_id")
        val id: Int,
        @ColumnInfo(name = "comic_episode_comic_alias")
        val comicAlias: String,
        @ColumnInfo(name = "comic_episode_comic_title")
        val comicTitle: String,
        @ColumnInfo(name = "comic_episode_episode_alias")
        val episodeAlias: String,
        @ColumnInfo(name = "comic_episode_bookmark_time_created_at")
        val createdAt: Long
) {
  companion object {
    /**
     * Fixed key value 1; any two rows that both use it collide on the primary key.
     */
    const val ID = 1
  }
}
