/*
 * Room entity for bookmark settings, stored in ComicEpisodeBookmarkSettingsEntities with an
 * integer primary key, a Long time and a Boolean location flag.
 */
package com.lorvarix.library.data.cache.comic.episode.bookmark.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ComicEpisodeBookmarkSettingsEntities")
data class ComicEpisodeBookmarkSettingsEntity(
        @PrimaryKey
        @ColumnInfo(name = "comic_episode_bookmark_settings_id")
        val id: Int,
        @ColumnInfo(name = "comic_episode_bookmark_settings_time")
        val time: Long,
        @ColumnInfo(name = "comic_episode_bookmark_settings_location")
        val location: Boolean
) {
    companion object {
        /**
         * Constant key value 1; every row built with it shares one primary key.
         */
        const val ID = 1
    }
}
