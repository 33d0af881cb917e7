/*
 * Room DAO for the artists of a comic, stored per comic alias, with an integer index that fixes
 * the order in which they are read back.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeArtistEntity

@Dao
interface ComicEpisodeArtistCacheDataAccessObject {

    /**
     * REPLACE overwrites any existing row whose key collides with an inserted one instead of
     * failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertArtists(artists: ArrayList<ComicEpisodeArtistEntity>)

    /**
     * Rows come back sorted by index in ascending order, and an alias with no rows yields an empty
     * list.
     */
    @Query("SELECT * FROM ComicEpisodeArtistEntities WHERE comic_episode_comic_alias = :comicAlias ORDER BY comic_episode_artist_index ASC")
    suspend fun findByComicAlias(comicAlias: String): MutableList<ComicEpisodeArtistEntity>

    @Query("DELETE FROM ComicEpisodeArtistEntities")
    suspend fun deleteAll()

    /**
     * Deletes only the rows of the given comic, and an alias with no rows changes nothing.
     */
    @Query("DELETE FROM ComicEpisodeArtistEntities WHERE comic_episode_comic_alias = :comicAlias")
    suspend fun deleteByComicAlias(comicAlias: String)
}
