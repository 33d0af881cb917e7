/*
 * Deletes the permission entry for the given comic and episode aliases, then emits the DAO call's
 * result.
 */
package com.lorvarix.library.data.cache.comic.episode

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.getPermissionBlock(
    source: DefaultComicEpisodeCacheDataSource,
    comicAlias: String,
    episodeAlias: String
) {
    val dao = source.daoPermission
    emit(dao.deletePermission(comicAlias, episodeAlias))
}
