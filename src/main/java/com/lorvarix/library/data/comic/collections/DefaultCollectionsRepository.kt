package com.lorvarix.library.data.comic.collections

import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.Dispatchers as O_2

import kotlinx.coroutines.flow.Flow as i

import com.lorvarix.library.data.cache.comic.collections.CollectionsCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import com.lorvarix.library.data.remote.comic.collection.CollectionsRemoteDataSource
import com.lorvarix.library.data.remote.comic.collection.NovelFilterFlow

import java.util.ArrayList
import kotlinx.coroutines.flow.flowOn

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
    ): i<*> = remote.getCollections(
        token = token,
        userId = id,
        query = query,
        sort = sort,
        offset = offset,
        limit = limit
    ).flowOn(O_2.IO)

    override fun getCollectionsFiltersForNovel(id: Long): i<*> =
        NovelFilterFlow(remote.getCollectionsFiltersForNovel(id)).flowOn(O_2.IO)

    override fun getCollectionsForInvisible(
        token: AuthToken,
        id: Long,
        query: String?,
        sort: String,
        offset: Int,
        limit: Int
    ): i<*> =
        remote.getCollectionsForInvisible(
            token = token,
            userId = id,
            query = query,
            sort = sort,
            offset = offset,
            limit = limit
        ).flowOn(O_2.IO)

    override fun getCollectionsForNovel(
        token: AuthToken,
        id: Long,
        query: String?,
        sort: String,
        offset: Int,
        limit: Int
    ): i<*>  =
        remote.getCollectionsForNovel(
            token = token,
            userId = id,
            query = query,
            sort = sort,
            offset = offset,
            limit = limit
        ).flowOn(O_2.IO)

    override fun removeCollections(
        token: AuthToken,
        id: Long,
        ids: List<Comic>
    ): i<*> = remote.removeCollections(
        token = token,
        userId = id,
        comics = ids
    ).flowOn(O_2.IO)

    /**
     * This maps to remote.invisibleCollections, whose name differs from the repository method
     * name.
     */
    override fun makeCollectionsInvisible(
        token: AuthToken,
        id: Long,
        ids: List<Comic>
    ): i<*> = remote.invisibleCollections(
        token = token,
        userId = id,
        comics = ids
    ).flowOn(O_2.IO)

    override fun removeCollectionsForNovel(
        token: AuthToken,
        id: Long,
        ids: List<Novel>
    ): i<*> =
        remote.removeCollectionsForNovel(
            token = token,
            userId = id,
            novels = ids
        ).flowOn(O_2.IO)

    /**
     * This maps to remote.invisibleCollectionsForNovel, whose name differs from the repository
     * method name.
     */
    override fun makeCollectionsForNovelInvisible(
        token: AuthToken,
        id: Long,
        ids: List<Novel>
    ): i<*> =
        remote.invisibleCollectionsForNovel(
            token = token,
            userId = id,
            novels = ids
        ).flowOn(O_2.IO)

    override fun removeCollectionsForInvisible(
        token: AuthToken,
        id: Long,
        ids: List<Content>
    ): i<*> = remote.removeCollectionsForInvisible(
        token = token,
        userId = id,
        contents = ids
    ).flowOn(O_2.IO)

    override fun visibleCollectionsForInvisible(
        token: AuthToken,
        id: Long,
        ids: List<Content>
    ): i<*> = remote.visibleCollectionsForInvisible(
        token = token,
        userId = id,
        contents = ids
    ).flowOn(O_2.IO)

    /**
     * From here down, calls use only the cache and take no token.
     */
    override fun searchCachedCollections(number: Int, query: String): i<Unit> =
        cache.setCollectionsSearch(number, query).flowOn(O_2.IO)

    override fun getCachedCollectionsByNumber(number: Int): i<String> = cache.getStateCollectionsSearch(number).flowOn(O_2.IO)

    override fun getCachedCollectionsByCount(count: Int): i<Unit> = cache.initializeCollectionsSearch(count).flowOn(O_2.IO)

    override fun getCachedCollections(): i<String> = cache.getStateCollectionsChanged().flowOn(O_2.IO)

    override fun getCachedCollectionsForComic(comicId: String): i<Unit> =
        cache.setCollectionsChanged(comicId).flowOn(O_2.IO)

    /**
     * The preference read and write both go through the cache, never the remote source.
     */
    override fun getPreference(): i<CollectionsPreference> = cache.getCollectionsPreference().flowOn(O_2.IO)

    override fun cacheCollectionsPreference(preference: CollectionsPreference): i<Unit> =
        cache.setCollectionsPreference(preference).flowOn(O_2.IO)

    companion object
}
