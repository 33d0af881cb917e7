/*
 * Wraps the bookmark-time and settings DAOs in cold flows that map stored entities to and from
 * domain models, with all DAO work on Dispatchers.IO. Nothing is read or written until a flow is
 * collected. Every write builds its entity with id 1, and the write methods emit their own
 * argument once the DAO call returns.
 */
package com.lorvarix.library.data.cache.comic.episode.bookmark

import com.lorvarix.library.core.coroutines.flow.ifNull
import com.lorvarix.library.data.cache.comic.episode.bookmark.model.ComicEpisodeBookmarkSettingsEntity
import com.lorvarix.library.data.cache.comic.episode.bookmark.model.ComicEpisodeBookmarkTimeEntity
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkSettings
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultComicEpisodeBookmarkCacheDataSource(
    private val daoTime: ComicEpisodeBookmarkTimeCacheDataAccessObject,
    private val daoSettings: ComicEpisodeBookmarkSettingsCacheDataAccessObject
) : ComicEpisodeBookmarkCacheDataSource {

    /**
     * Emits a single value: the latest time entity mapped to the domain model, or null when the
     * DAO returns none.
     */
    override fun getTime(): Flow<ComicEpisodeBookmarkTime?> =
        flow { emit(daoTime.getLatestTime()) }
            .map { entity: ComicEpisodeBookmarkTimeEntity? ->
                entity?.let {
                    ComicEpisodeBookmarkTime(it.comicAlias, it.comicTitle, it.episodeAlias, it.createdAt)
                }
            }
            .flowOn(Dispatchers.IO)

    override fun setTime(bookmarkTime: ComicEpisodeBookmarkTime?): Flow<ComicEpisodeBookmarkTime?> =
        flow {
            // A null bookmark deletes all stored times rather than storing an empty row.
            if (bookmarkTime == null) daoTime.deleteTimes()
            else daoTime.insertTime(
                ComicEpisodeBookmarkTimeEntity(
                    1,
                    bookmarkTime.comicAlias,
                    bookmarkTime.comicTitle,
                    bookmarkTime.episodeAlias,
                    bookmarkTime.createdAt
                )
            )
            // Unit only marks that the DAO call has finished; the following map turns it into the
            // bookmarkTime argument.
            emit(Unit)
        }.map { bookmarkTime }
            .flowOn(Dispatchers.IO)

    // Stores and emits the default settings when none are cached yet.
    override fun observeSettings(): Flow<ComicEpisodeBookmarkSettings> =
        daoSettings.observeSettings().ifNull {
            ComicEpisodeBookmarkSettingsEntity(
                1,
                ComicEpisodeBookmarkSettings.Time.FiveMinutes.value,
                true
            ).let {
                // The defaults are written before the one-off flow emits them.
                daoSettings.insertSettings(it)
                flow { emit(it) }
            }
        }.map {
            // The !! assumes ifNull has already swapped a null value for the defaults. Time.find
            // turns the stored time value back into its enum.
            ComicEpisodeBookmarkSettings(ComicEpisodeBookmarkSettings.Time.find(it!!.time), it.location)
        }.flowOn(Dispatchers.IO)

    // Stores and emits the default settings when none are cached yet.
    fun getSettings(): Flow<ComicEpisodeBookmarkSettings> =
        flow { emit(daoSettings.getSettings()) }
            .ifNull {
                // Unlike observeSettings, this reads the settings once rather than observing them.
                ComicEpisodeBookmarkSettingsEntity(
                    1,
                    ComicEpisodeBookmarkSettings.Time.FiveMinutes.value,
                    true
                ).let {
                    daoSettings.insertSettings(it)
                    flow { emit(it) }
                }
            }.map {
                ComicEpisodeBookmarkSettings(ComicEpisodeBookmarkSettings.Time.find(it!!.time), it.location)
            }.flowOn(Dispatchers.IO)

    override fun saveSettings(bookmark: ComicEpisodeBookmarkSettings): Flow<ComicEpisodeBookmarkSettings> =
        flow {
            // The whole settings object is written as one entity, time stored by its value.
            daoSettings.insertSettings(bookmark.run {
                ComicEpisodeBookmarkSettingsEntity(
                    1,
                    time.value,
                    location
                )
            })
            emit(Unit)
        }.map { bookmark }
            .flowOn(Dispatchers.IO)

    companion object
}
