/*
 * Declares Room access to cached episode permissions: a replace-on-conflict insert, a lookup by
 * comic and episode alias that returns the matching row or null, and a full clear of the table.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePermissionEntity

@Dao
interface ComicEpisodePermissionCacheDataAccessObject {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPermission(permission: ComicEpisodePermissionEntity)

    @Query("SELECT * FROM ComicEpisodePermissionEntities WHERE comic_episode_permission_comic_alias = :comicAlias AND comic_episode_permission_episode_alias = :episodeAlias LIMIT 1")
    suspend fun deletePermission(comicAlias: String, episodeAlias: String): ComicEpisodePermissionEntity?

    @Query("DELETE FROM ComicEpisodePermissionEntities")
    suspend fun deleteAll()
}
