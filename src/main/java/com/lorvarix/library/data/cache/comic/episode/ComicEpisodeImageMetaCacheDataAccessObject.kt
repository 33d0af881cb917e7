/*
 * Declares the Room queries for cached episode image metadata: a replace-on-conflict bulk insert,
 * a delete that keeps only the listed episodes of one comic, a full clear, and a lookup by comic,
 * episode and scroll flag.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeImageMetaEntity

@Dao
interface ComicEpisodeImageMetaCacheDataAccessObject {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertImageMetas(imageMetas: ArrayList<ComicEpisodeImageMetaEntity>)

    /**
     * Removes rows of any other comic, plus rows of this comic whose episode alias is not in
     * episodes.
     */
    @Query(
        "DELETE FROM ComicEpisodeImageMetaEntities WHERE comic_episode_comic_alias != :comicAlias OR (comic_episode_comic_alias = :comicAlias AND comic_episode_episode_alias NOT IN (:episodes))"
    )
    suspend fun deleteImageMetasExcept(comicAlias: String, episodes: List<String>)

    @Query("DELETE FROM ComicEpisodeImageMetaEntities")
    suspend fun deleteAll()

    @Query(
        "SELECT * FROM ComicEpisodeImageMetaEntities WHERE comic_episode_comic_alias = :comicAlias AND comic_episode_episode_alias = :episodeAlias AND comic_episode_image_meta_scroll = :scroll ORDER BY comic_episode_image_meta_index ASC"
    )
    suspend fun findImageMetas(
        comicAlias: String,
        episodeAlias: String,
        scroll: Boolean
    ): List<ComicEpisodeImageMetaEntity>
}
