/*
 * Cold flow that stores query under hash through the search DAO and emits Unit once insert
 * returns; if insert throws, the flow ends with that error.
 */
package com.lorvarix.library.data.cache.comic.recents

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.lorvarix.library.data.cache.comic.recents.model.RecentsSearchEntity

internal fun DefaultRecentsCacheDataSource.setRecentsSearchFlow(hash: Int, query: String)
        : Flow<Unit> = flow {
    val dao = daoSearch
    val entity = RecentsSearchEntity(hash = hash, query = query)
    dao.insert(entity)
    emit(Unit)
}
