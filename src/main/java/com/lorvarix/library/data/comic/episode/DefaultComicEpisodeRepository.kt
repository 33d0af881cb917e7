/*
 * Serves comic episodes, their preferences and permissions by routing between a cache source, a
 * remote source and a user-setting remote source, with each returned flow moved onto
 * Dispatchers.IO. An episode lookup reads the cache first. On a miss it fetches the episode
 * remotely, aligns the local position-remember preference with the server's flag, and stores the
 * result in the cache. Permission results, including those carried by a permission error, are
 * written to the cache before they reach the caller. Several methods simply pass through to one
 * source.
 */
package com.lorvarix.library.data.comic.episode

import Jh.LoggerRegistry
import app.lorvarix.common.LocaleSettings
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermissionError
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.remote.comic.episode.ComicEpisodeRemoteDataSource
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.user.setting.UserSettingRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

class DefaultComicEpisodeRepository(
    private val store: Store,
    private val locale: LocaleSettings,
    private val remote: ComicEpisodeRemoteDataSource,
    private val cache: ComicEpisodeCacheDataSource,
    private val userSettingRemote: UserSettingRemoteDataSource
) : ComicEpisodeRepository {

    override fun getEpisodes(alias: String) =
        cache.getEpisodes(alias).flowOn(Dispatchers.IO)

    override fun getEpisodesByIds(comicAlias: String, episodeId: ArrayList<String>) =
        cache.deleteEpisodes(comicAlias, episodeId).flowOn(Dispatchers.IO)

    override fun getComicEpisode(comicAlias: String, episodeAlias: String) =
        cache.deleteEpisode(comicAlias, episodeAlias).flowOn(Dispatchers.IO)

    /**
     * Sends the viewed flag to the remote source, along with the locale's language-with-country
     * value.
     */
    override fun getEpisodesByComicId(episodeId: Long, viewed: Boolean, comicId: String) =
        remote.setViewed(locale.getLanguageWithCountry2(), comicId, episodeId, viewed)
            .flowOn(Dispatchers.IO)

    override fun saveEpisodePreference(
        alias: String,
        preference: ComicEpisodePreference,
        token: AuthToken,
        userId: Long?
    ) =
        cache.savePreference(alias, preference)
            .onEach {
                // The scroll setting is pushed only for user tokens with a known userId, and this
                // runs once for each value the cache save emits.
                if (token != null && token.isUser && userId != null) {
                    try {
                        userSettingRemote.setScrollSetting(
                            token,
                            userId, locale.getLanguageWithCountry2(), preference.positionRemember
                        )
                    } catch (e: Exception) {
                        // Failures while syncing the scroll setting are ignored.
                    }
                }
            }
            .flowOn(Dispatchers.IO)

    // Falls back to the remote source for each missing cached episode.
    override fun getEpisodeListByIds(
        artistRoles: List<String?>,
        allowAdult: Boolean,
        comicAlias: String,
        episodeAlias: String
    ): Flow<ComicEpisode?> = flow<Flow<ComicEpisode?>> {
        // Each cache emission becomes an inner flow, and flattenConcat runs them in order. An
        // inner remote fetch must complete before the next cache emission's flow is collected.
        cache.get(comicAlias, episodeAlias)
            .onEach {
                LoggerRegistry.a.b(
                    "[PositionRemember/CacheDebug] cache.get(%s, %s) = %s",
                    comicAlias, episodeAlias, if (it != null) "HIT" else "MISS"
                )
            }
            .collect { episode ->
                emit(
                    if (episode == null) {
                        // Runs only on a cache miss. A null lastViewScrollEnabled from the server
                        // is treated as true.
                        remote.get(
                            locale.getLanguageWithCountry2(),
                            store,
                            allowAdult,
                            comicAlias,
                            episodeAlias,
                            artistRoles
                        ).flatMapConcat { remoteEpisode ->
                            val lastViewScrollEnabled = remoteEpisode.episode.lastViewScrollEnabled ?: true

                            // combine emits only after both the preference sync and the cache save
                            // have emitted, and it keeps only the saved episode. A null saved
                            // episode then becomes HttpError.NotFound.
                            combine(
                                syncPositionRememberPreference(comicAlias, lastViewScrollEnabled),
                                cache.saveEpisode(remoteEpisode)
                            ) { _, savedEpisode ->
                                savedEpisode
                            }
                        }.map { it ?: throw HttpError.NotFound() }
                    } else {
                        // Wraps the cache hit in a single-value flow so both branches have the
                        // same type for flattenConcat.
                        flow { emit(episode) }
                    }
                )
            }
    }.flattenConcat().flowOn(Dispatchers.IO)

    override fun getImageSignature(
        comicId: String,
        episodeId: Long,
        free: Boolean,
        purchased: Int,
        token: String?
    ) = remote.getImageSignature(comicId, episodeId, free, purchased, token).flowOn(Dispatchers.IO)

    override fun getPermission(
        userId: Long?,
        comicAlias: String,
        policy: String,
        referrer: ComicReferer
    ) =
        remote.getPermission(userId, comicAlias, policy, referrer)
            .transform {
                // The caller receives what cache.savePermission emits, not the raw remote value.
                emitAll(
                    cache.savePermission(it)
                )
            }
            .flowOn(Dispatchers.IO)
            .catch { cause ->
                (cause as? ComicEpisodePermissionError)?.data?.let { permission ->
                    emitAll(
                        cache.savePermission(permission).flowOn(Dispatchers.IO).map { throw cause }
                    )
                } ?: throw cause
            }

    /**
     * Saves a null episode to the cache and reports true for each value that save emits.
     */
    override fun remove() =
        cache.saveEpisode(null).map { true }.flowOn(Dispatchers.IO)

    /**
     * Both this method and setRental forward directly to the remote source.
     */
    override fun setFreeTimer(comicId: String, episodeId: Long) =
        remote.setFreeTimer(comicId, episodeId).flowOn(Dispatchers.IO)

    override fun setRental(comicId: String, episodeId: Long) =
        remote.setRental(comicId, episodeId).flowOn(Dispatchers.IO)


    private fun syncPositionRememberPreference(
        alias: String,
        serverValue: Boolean
    ): Flow<Unit> = flow {
        // Only the first value of the cached preference flow is read, so this does not keep
        // observing later changes.
        val localPreference = cache.getEpisodes(alias).first()
        // A missing positionRemember counts as true, matching the server-side default above.
        val localPositionRemember = localPreference?.positionRemember ?: true

        // Writes only when a local preference exists and differs from the server. For example,
        // local true and server false saves a copy with false. With no local record, nothing is
        // written.
        if (localPreference != null && localPositionRemember != serverValue) {
            cache.savePreference(
                alias,
                localPreference.copy(
                    positionRemember = serverValue
                )
            ).first()
        }

        // Emits exactly once, on every path, so the combine in the episode lookup can proceed.
        emit(Unit)
    }
}
