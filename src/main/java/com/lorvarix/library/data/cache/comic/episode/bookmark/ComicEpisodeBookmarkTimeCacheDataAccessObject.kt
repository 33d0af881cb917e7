/*
 * Declares suspend cache operations for reading-time bookmarks: read the newest entry or null,
 * insert one, and delete all entries.
 */
package com.lorvarix.library.data.cache.comic.episode.bookmark

import androidx.room.Dao

import com.lorvarix.library.data.cache.comic.episode.bookmark.model.ComicEpisodeBookmarkTimeEntity

@Dao
interface ComicEpisodeBookmarkTimeCacheDataAccessObject {
    suspend fun getLatestTime(): ComicEpisodeBookmarkTimeEntity?

    suspend fun insertTime(entity: ComicEpisodeBookmarkTimeEntity)

    suspend fun deleteTimes()
}
