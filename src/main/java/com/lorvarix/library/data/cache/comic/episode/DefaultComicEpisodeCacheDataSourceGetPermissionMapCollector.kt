/*
 * Adapts an upstream flow of cached permission entities into ComicEpisodePermission values for a
 * downstream collector. Each emitted value is cast and mapped into a comic part and an episode
 * part. The result is forwarded to thisUnsafeFlow in the same call, so downstream emits follow the
 * upstream's emits one-to-one and in order.
 */
package com.lorvarix.library.data.cache.comic.episode

import kotlinx.coroutines.flow.FlowCollector

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePermissionEntity
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission

/**
 * Mapping a [ComicEpisodePermissionEntity] to a [ComicEpisodePermission] domain.
 *
 * @return a mapped [ComicEpisodePermission].
 */
class DefaultComicEpisodeCacheDataSourceGetPermissionMapCollector(private val thisUnsafeFlow: FlowCollector<Any?>, private val source: DefaultComicEpisodeCacheDataSource) : FlowCollector<Any?> {
    /**
     * The call suspends until thisUnsafeFlow.emit returns, so a slow downstream also holds back
     * the upstream emitter.
     */
    override suspend fun emit(value: Any?) {
        // A null value is forwarded as null instead of being dropped. A non-null value of any
        // other type throws ClassCastException before anything reaches downstream.
        val permissionEntity = value as ComicEpisodePermissionEntity?
        thisUnsafeFlow.emit(permissionEntity?.let { entity ->
            ComicEpisodePermission(
                ComicEpisodePermission.ComicPermission(
                    entity.comicId,
                    entity.comicAlias,
                    entity.comicUpdatedAt,
                    entity.comicSubscription,
                    entity.comicNotification,
                    entity.comicLike
                ),
                ComicEpisodePermission.EpisodePermission(
                    entity.episodeId,
                    entity.episodeAlias,
                    entity.episodeCoin,
                    Episode.Type.find(entity.episodeType),
                    entity.episodeDescription,
                    entity.episodeFreedAt,
                    entity.episodeOpenedAt,
                    entity.episodePurchased,
                    entity.episodeRemainingTime,
                    entity.imageSignatureType
                )
            )
        })
    }
}
