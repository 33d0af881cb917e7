/*
 * Declares the Room operations for the synopsis cache in ComicEpisodeSynopsisEntities:
 * replace-on-conflict writes, pruning everything outside one comic's current episodes, clearing
 * the table, and looking up a single synopsis by comic, episode and next flag.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.`data`.cache.comic.episode.model.ComicEpisodeSynopsisEntity

@Dao
public interface ComicEpisodeSynopsisCacheDataAccessObject {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun upsert(entity: ComicEpisodeSynopsisEntity)

  /**
   * Keeps only rows whose comic alias matches and whose episode alias is in the list. Rows of
   * every other comic are removed too, so after a call the cache holds at most one comic.
   */
  @Query("DELETE FROM ComicEpisodeSynopsisEntities WHERE comic_episode_comic_alias != :comicAlias OR (comic_episode_comic_alias = :comicAlias AND comic_episode_episode_alias NOT IN (:episodeAliases))")
  public suspend fun deleteExcept(comicAlias: String, episodeAliases: List<String>)

  @Query("DELETE FROM ComicEpisodeSynopsisEntities")
  public suspend fun deleteAll()

  @Query("""
        SELECT * FROM ComicEpisodeSynopsisEntities
        WHERE comic_episode_comic_alias = :comicAlias AND comic_episode_episode_alias = :episodeAlias AND comic_episode_synopsis_next = :next
    """)
  /**
   * Returns null when no row matches all three values; next is part of the match, so a row stored
   * with the other flag value is not returned.
   */
  public suspend fun getSynopsis(
    comicAlias: String,
    episodeAlias: String,
    next: Boolean,
  ): ComicEpisodeSynopsisEntity?
}
