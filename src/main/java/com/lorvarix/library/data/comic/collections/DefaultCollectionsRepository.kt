package com.lorvarix.library.data.comic.collections

import kotlinx.coroutines.Dispatchers as O_2

import kotlinx.coroutines.flow.Flow as i
import Xg.s_2

import com.lorvarix.library.data.cache.comic.collections.CollectionsCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import com.lorvarix.library.data.remote.comic.collection.CollectionsRemoteDataSource

import java.util.ArrayList
import java.util.List

/**
 * Every call that takes a token goes to the remote source, and every other call goes to the cache.
 * No method touches both.
 */
class DefaultCollectionsRepository(
    private val remote: CollectionsRemoteDataSource,
    private val cache: CollectionsCacheDataSource
) : CollectionsRepository {
    /**
     * Arguments are passed by name, so reordering the remote signature cannot silently swap query
     * with sort or offset with limit.
     */
    override fun getCollections(
        token: AuthToken,
        id: Long,
        query: String?,
        sort: String,
        offset: Int,
        limit: Int
    ): i<*> = s_2.z(remote.getCollections(
        token = token,
        id = id,
        query = query,
        sort = sort,
        offset = offset,
        limit = limit
    ), O_2.a)

    override fun getCollectionsFiltersForNovel(id: Long): i<*> =
        s_2.z(remote.getCollectionsFiltersForNovel(id), O_2.a)

    override fun getCollectionsForInvisible(
        token: AuthToken,
        id: Long,
        query: String?,
        sort: String,
        offset: Int,
        limit: Int
    ): i<*> =
        s_2.z(remote.getCollectionsForInvisible(
            token = token,
            id = id,
            query = query,
            sort = sort,
            offset = offset,
            limit = limit
        ), O_2.a)

    override fun getCollectionsForNovel(
        token: AuthToken,
        id: Long,
        query: String?,
        sort: String,
        offset: Int,
        limit: Int
    ): i<*>  =
        s_2.z(remote.getCollectionsForNovel(
            token = token,
            id = id,
            query = query,
            sort = sort,
            offset = offset,
            limit = limit
        ), O_2.a)

    override fun removeCollections(
        token: AuthToken,
        id: Long,
        ids: ArrayList<Long>?
    ): i<*> = s_2.z(remote.removeCollections(
        token = token,
        id = id,
        ids = ids
    ), O_2.a)

    /**
     * This maps to remote.invisibleCollections, whose name differs from the repository method
     * name.
     */
    override fun makeCollectionsInvisible(
        token: AuthToken,
        id: Long,
        ids: ArrayList<Long>?
    ): i<*> = s_2.z(remote.invisibleCollections(
        token = token,
        id = id,
        ids = ids
    ), O_2.a)

    override fun removeCollectionsForNovel(
        token: AuthToken,
        id: Long,
        ids: ArrayList<Long>?
    ): i<*> =
        s_2.z(remote.removeCollectionsForNovel(
            token = token,
            id = id,
            ids = ids
        ), O_2.a)

    /**
     * This maps to remote.invisibleCollectionsForNovel, whose name differs from the repository
     * method name.
     */
    override fun makeCollectionsForNovelInvisible(
        token: AuthToken,
        id: Long,
        ids: ArrayList<Long>?
    ): i<*> =
        s_2.z(remote.invisibleCollectionsForNovel(
            token = token,
            id = id,
            ids = ids
        ), O_2.a)

    override fun removeCollectionsForInvisible(
        token: AuthToken,
        id: Long,
        ids: List<Long>?
    ): i<*> = s_2.z(remote.removeCollectionsForInvisible(
        token = token,
        id = id,
        ids = ids
    ), O_2.a)

    override fun visibleCollectionsForInvisible(
        token: AuthToken,
        id: Long,
        ids: List<Long>?
    ): i<*> = s_2.z(remote.visibleCollectionsForInvisible(
        token = token,
        id = id,
        ids = ids
    ), O_2.a)

    /**
     * From here down, calls use only the cache and take no token.
     */
    override fun searchCachedCollections(number: Int, query: String): i<*> =
        s_2.z(cache.setCollectionsSearch(number, query), O_2.a)

    override fun getCachedCollectionsByNumber(number: Int): i<*> = s_2.z(cache.getStateCollectionsSearch(number),
        O_2.a)

    override fun getCachedCollectionsByCount(count: Int): i<*> = s_2.z(cache.initializeCollectionsSearch(count),
        O_2.a)

    override fun getCachedCollections(): i<*> = s_2.z(cache.getStateCollectionsChanged(), O_2.a)

    override fun getCachedCollectionsForComic(comicId: String): i<*> =
        s_2.z(cache.setCollectionsChanged(comicId), O_2.a)

    /**
     * The preference read and write both go through the cache, never the remote source.
     */
    override fun getPreference(): i<*> = s_2.z(cache.getCollectionsPreference(), O_2.a)

    override fun cacheCollectionsPreference(preference: CollectionsPreference): i<*> =
        s_2.z(cache.setCollectionsPreference(preference), O_2.a)

    companion object
}
