/*
 * Room DAO for cached episodes identified by comic alias and episode alias, with
 * insert-or-replace, pruning and single-row lookup.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeEntity

@Dao
interface ComicEpisodeCacheDataAccessObject {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEpisode(episode: ComicEpisodeEntity)

    /**
     * Deletes every other comic's episodes and keeps only the listed aliases of this comic. For
     * comic A with [e1], rows (B, e1) and (A, e2) go while (A, e1) stays.
     */
    @Query("DELETE FROM ComicEpisodeEntities WHERE comic_episode_comic_alias != :comicAlias OR (comic_episode_comic_alias = :comicAlias AND comic_episode_alias NOT IN (:episodeAliases))")
    suspend fun deleteExcept(comicAlias: String, episodeAliases: List<String>)

    @Query("DELETE FROM ComicEpisodeEntities")
    suspend fun deleteAll()

    /**
     * The result is nullable and is null when no episode matches both aliases. Parameters are
     * matched to placeholders by name, not by position.
     */
    @Query("SELECT * FROM ComicEpisodeEntities WHERE comic_episode_alias=:episodeAlias AND comic_episode_comic_alias=:comicAlias")
    suspend fun findByAliases(comicAlias: String, episodeAlias: String): ComicEpisodeEntity?
}
