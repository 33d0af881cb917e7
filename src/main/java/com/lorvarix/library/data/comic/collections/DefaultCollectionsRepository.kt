/*
 * Implements CollectionsRepository by sending list, remove and visibility calls to
 * CollectionsRemoteDataSource. Cached search, changed-state and preference calls go to
 * CollectionsCacheDataSource. Each method applies flowOn(Dispatchers.IO), so the upstream work of
 * the returned Flow runs on the IO dispatcher while collection stays in the caller's context. No
 * method touches both sources, so a remote removal does not by itself change any cached state.
 */
package com.lorvarix.library.data.comic.collections

import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.cache.comic.collections.CollectionsCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import com.lorvarix.library.data.remote.comic.collection.CollectionsRemoteDataSource
import com.lorvarix.library.data.remote.comic.collection.NovelFilterFlow

import java.util.ArrayList
import kotlinx.coroutines.flow.flowOn

class DefaultCollectionsRepository(
    private val remote: CollectionsRemoteDataSource,
    private val cache: CollectionsCacheDataSource
) : CollectionsRepository {
    /**
     * The interface's id is passed as the remote userId. A null query is forwarded as is, and
     * offset and limit pass through unchanged.
     */
    override fun getCollections(
        token: AuthToken,
        id: Long,
        query: String?,
        sort: String,
        offset: Int,
        limit: Int
    ): Flow<*> = remote.getCollections(
        token = token,
        userId = id,
        query = query,
        sort = sort,
        offset = offset,
        limit = limit
    ).flowOn(Dispatchers.IO)

    /**
     * This is the only method that wraps the remote result, in NovelFilterFlow, before shifting it
     * to IO. The filter request carries no token.
     */
    override fun getCollectionsFiltersForNovel(id: Long): Flow<*> =
        NovelFilterFlow(remote.getCollectionsFiltersForNovel(id)).flowOn(Dispatchers.IO)

    /**
     * This uses the same argument mapping as getCollections, applied to the remote invisible-list
     * call.
     */
    override fun getCollectionsForInvisible(
        token: AuthToken,
        id: Long,
        query: String?,
        sort: String,
        offset: Int,
        limit: Int
    ): Flow<*> =
        remote.getCollectionsForInvisible(
            token = token,
            userId = id,
            query = query,
            sort = sort,
            offset = offset,
            limit = limit
        ).flowOn(Dispatchers.IO)

    override fun getCollectionsForNovel(
        token: AuthToken,
        id: Long,
        query: String?,
        sort: String,
        offset: Int,
        limit: Int
    ): Flow<*>  =
        remote.getCollectionsForNovel(
            token = token,
            userId = id,
            query = query,
            sort = sort,
            offset = offset,
            limit = limit
        ).flowOn(Dispatchers.IO)

    override fun removeCollections(
        token: AuthToken,
        id: Long,
        ids: List<Comic>
    ): Flow<*> = remote.removeCollections(
        token = token,
        userId = id,
        comics = ids
    ).flowOn(Dispatchers.IO)

    /**
     * Hiding maps to remote.invisibleCollections, with the Comic list sent as comics.
     */
    override fun makeCollectionsInvisible(
        token: AuthToken,
        id: Long,
        ids: List<Comic>
    ): Flow<*> = remote.invisibleCollections(
        token = token,
        userId = id,
        comics = ids
    ).flowOn(Dispatchers.IO)

    override fun removeCollectionsForNovel(
        token: AuthToken,
        id: Long,
        ids: List<Novel>
    ): Flow<*> =
        remote.removeCollectionsForNovel(
            token = token,
            userId = id,
            novels = ids
        ).flowOn(Dispatchers.IO)

    override fun makeCollectionsForNovelInvisible(
        token: AuthToken,
        id: Long,
        ids: List<Novel>
    ): Flow<*> =
        remote.invisibleCollectionsForNovel(
            token = token,
            userId = id,
            novels = ids
        ).flowOn(Dispatchers.IO)

    override fun removeCollectionsForInvisible(
        token: AuthToken,
        id: Long,
        ids: List<Content>
    ): Flow<*> = remote.removeCollectionsForInvisible(
        token = token,
        userId = id,
        contents = ids
    ).flowOn(Dispatchers.IO)

    /**
     * This reverses a hide by passing contents from the invisible list to the remote visible call.
     */
    override fun visibleCollectionsForInvisible(
        token: AuthToken,
        id: Long,
        ids: List<Content>
    ): Flow<*> = remote.visibleCollectionsForInvisible(
        token = token,
        userId = id,
        contents = ids
    ).flowOn(Dispatchers.IO)

    /**
     * The number keys the search state: getCachedCollectionsByNumber reads with the same key, and
     * getCachedCollectionsByCount calls initializeCollectionsSearch with a count.
     */
    override fun searchCachedCollections(number: Int, query: String): Flow<Unit> =
        cache.setCollectionsSearch(number, query).flowOn(Dispatchers.IO)

    override fun getCachedCollectionsByNumber(number: Int): Flow<String> = cache.getStateCollectionsSearch(number).flowOn(Dispatchers.IO)

    /**
     * This calls initializeCollectionsSearch and returns Unit, not cached data.
     */
    override fun getCachedCollectionsByCount(count: Int): Flow<Unit> = cache.initializeCollectionsSearch(count).flowOn(Dispatchers.IO)

    override fun getCachedCollections(): Flow<String> = cache.getStateCollectionsChanged().flowOn(Dispatchers.IO)

    /**
     * This records comicId through setCollectionsChanged; getCachedCollections reads the changed
     * state back as a String.
     */
    override fun getCachedCollectionsForComic(comicId: String): Flow<Unit> =
        cache.setCollectionsChanged(comicId).flowOn(Dispatchers.IO)

    override fun getPreference(): Flow<CollectionsPreference> = cache.getCollectionsPreference().flowOn(Dispatchers.IO)

    override fun cacheCollectionsPreference(preference: CollectionsPreference): Flow<Unit> =
        cache.setCollectionsPreference(preference).flowOn(Dispatchers.IO)

    companion object
}
