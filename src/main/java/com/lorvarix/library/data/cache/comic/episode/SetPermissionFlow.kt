/*
 * Builds a cold flow that, once collected, stores one permission row for a comic episode and then
 * emits a single Unit to mark that the write finished.
 */
package com.lorvarix.library.data.cache.comic.episode

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePermissionEntity
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun DefaultComicEpisodeCacheDataSource.setPermissionFlow(permission: ComicEpisodePermission): Flow<Unit> = flow {
    val permissionEntityDao = daoPermission
    // A permission with no episode fails collection with IllegalStateException before anything is
    // written.
    val episode = permission.episode ?: error("Episode permission could not be null.")
    // Comic fields come first and episode fields follow, with the episode type stored as its
    // value.
    permissionEntityDao.insertPermission(ComicEpisodePermissionEntity(
        permission.comic.id,
        permission.comic.alias,
        permission.comic.updatedAt,
        permission.comic.subscription,
        permission.comic.notification,
        permission.comic.like,

        episode.id,
        episode.alias,
        episode.coin,
        episode.type.value,
        episode.description,
        episode.freedAt,
        episode.openedAt,
        episode.purchased,
        episode.remainingTime,

        episode.imageSignatureType,
    ))
    // Emitted only after insertPermission returns, so a collector never sees Unit for a write that
    // failed.
    emit(Unit)
}
