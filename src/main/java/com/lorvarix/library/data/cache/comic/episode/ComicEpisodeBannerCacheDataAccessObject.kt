/*
 * Room DAO for episode banners, identified by comic alias and episode alias and ordered within an
 * episode by a banner index.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeBannerEntity

@Dao
interface ComicEpisodeBannerCacheDataAccessObject {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBanners(banners: ArrayList<ComicEpisodeBannerEntity>)

    /**
     * Keeps only the given comic's banners for the listed episodes. For comic A with episodes
     * [e1], rows of comic B and row (A, e2) are deleted, while (A, e1) stays.
     */
    @Query("DELETE FROM ComicEpisodeBannerEntities WHERE comic_episode_comic_alias != :comicAlias OR (comic_episode_comic_alias = :comicAlias AND comic_episode_episode_alias NOT IN (:episodeAliases))")
    suspend fun deleteExcept(comicAlias: String, episodeAliases: List<String>)

    @Query("DELETE FROM ComicEpisodeBannerEntities")
    suspend fun deleteAll()

    /**
     * Results are sorted by banner index, and the method returns an empty list when the alias pair
     * has no banners.
     */
    @Query("SELECT * FROM ComicEpisodeBannerEntities WHERE comic_episode_comic_alias = :comicAlias AND comic_episode_episode_alias = :episodeAlias ORDER BY comic_episode_banner_index ASC")
    suspend fun findByAliases(comicAlias: String, episodeAlias: String): MutableList<ComicEpisodeBannerEntity>
}
