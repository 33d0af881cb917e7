/*
 * Room DAO over the ComicEpisodeBookmarkEntities table, whose rows are keyed by comic alias.
 * Callers read, replace or remove the one bookmark stored for a comic, or clear every bookmark at
 * once. All of these are suspend functions.
 */
package com.lorvarix.library.data.cache.comic.episode.bookmark

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.episode.bookmark.model.ComicEpisodeBookmarkEntity

@Dao
interface ComicEpisodeBookmarkCacheDataAccessObject {

    @Query(
        value = "SELECT * FROM ComicEpisodeBookmarkEntities " +
            "WHERE comic_episode_comic_alias = :comicAlias"
    )
    /**
     * Returns null when the comic has no stored bookmark.
     */
    suspend fun findByComicAlias(comicAlias: String): ComicEpisodeBookmarkEntity?

    @Query(
        value = "DELETE FROM ComicEpisodeBookmarkEntities " +
            "WHERE comic_episode_comic_alias = :comicAlias"
    )
    suspend fun deleteByComicAlias(comicAlias: String)

    /**
     * Comic alias is the primary key, so inserting for a comic that already has a bookmark
     * overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBookmark(bookmark: ComicEpisodeBookmarkEntity)

    @Query(value = "DELETE FROM ComicEpisodeBookmarkEntities")
    suspend fun deleteAll()

}
