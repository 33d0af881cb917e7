/*
 * Declares collection access split between remote lists and locally cached state. Comic, novel and
 * invisible lists each have a fetch method that takes a token, a user id, an optional query, a
 * sort key and an offset/limit page. Each also has methods that remove, hide or reveal a given
 * list of items. The cache-backed methods use typed Flows of Unit, String or CollectionsPreference
 * instead of untyped ones.
 */
package com.lorvarix.library.data.comic.collections

import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference

import java.util.ArrayList

interface CollectionsRepository {
    fun getCollections(
        token: AuthToken,
        id: Long,
        query: String?,
        sort: String,
        offset: Int,
        limit: Int
    ): Flow<*>

    fun removeCollections(
        token: AuthToken,
        id: Long,
        ids: List<Comic>
    ): Flow<*>

    fun makeCollectionsInvisible(
        token: AuthToken,
        id: Long,
        ids: List<Comic>
    ): Flow<*>

    /**
     * The invisible-list variants take contents; the others take comics or novels.
     */
    fun removeCollectionsForInvisible(
        token: AuthToken,
        id: Long,
        ids: List<Content>
    ): Flow<*>

    fun visibleCollectionsForInvisible(
        token: AuthToken,
        id: Long,
        ids: List<Content>
    ): Flow<*>

    /**
     * Unlike the other list methods, this takes only an id, with no token, query or paging.
     */
    fun getCollectionsFiltersForNovel(id: Long): Flow<*>

    fun getCollectionsForInvisible(
        token: AuthToken,
        id: Long,
        query: String?,
        sort: String,
        offset: Int,
        limit: Int
    ): Flow<*>

    fun getCollectionsForNovel(
        token: AuthToken,
        id: Long,
        query: String?,
        sort: String,
        offset: Int,
        limit: Int
    ): Flow<*>

    fun removeCollectionsForNovel(
        token: AuthToken,
        id: Long,
        ids: List<Novel>
    ): Flow<*>

    fun makeCollectionsForNovelInvisible(
        token: AuthToken,
        id: Long,
        ids: List<Novel>
    ): Flow<*>

    /**
     * Search state is keyed by number, the same key getCachedCollectionsByNumber takes.
     */
    fun searchCachedCollections(number: Int, query: String): Flow<Unit>

    fun getCachedCollectionsByNumber(number: Int): Flow<String>

    fun getCachedCollectionsByCount(count: Int): Flow<Unit>

    fun getCachedCollections(): Flow<String>

    fun getPreference(): Flow<CollectionsPreference>

    fun cacheCollectionsPreference(preference: CollectionsPreference): Flow<Unit>

    /**
     * The default implementation writes this comic id as changed-collection state, the counterpart
     * of what getCachedCollections reads.
     */
    fun getCachedCollectionsForComic(comicId: String): Flow<Unit>
}
