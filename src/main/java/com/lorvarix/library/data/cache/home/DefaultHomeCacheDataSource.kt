/*
 * Wraps the DAO's read and write of the home curations' last viewed comic id in cold flows, so no
 * database work runs until collection, and that work runs on the IO dispatcher.
 */
package com.lorvarix.library.data.cache.home

import com.lorvarix.library.data.cache.home.model.HomeCurationsLastViewedComicEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultHomeCacheDataSource(
    private val dao: HomeCacheDataAccessObject
) : HomeCacheDataSource {

    override fun setHomeCurationsLastViewedComicId(comicId: Long) = flow {
        // The row id is always 1, so with replace on conflict each call overwrites the same stored
        // row.
        val entity = HomeCurationsLastViewedComicEntity(1, comicId)
        dao.insert(entity)

        emit(Unit)
    }
        .flowOn(Dispatchers.IO)
        .map { comicId }

    override fun getHomeCurationsLastViewedComicId() = flow { emit(dao.getHomeCurationsLastViewedComicId()) }
        .flowOn(Dispatchers.IO)
        .map { entity -> entity?.lastViewedComicId }

    companion object
}
