package com.lorvarix.library.data.comic.collections

import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow as i

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference

import java.util.ArrayList

/**
 * Listing, removal and visibility calls take an AuthToken. The search state and preference methods
 * take none.
 */
interface CollectionsRepository {
    fun getCollections(
        token: AuthToken,
        id: Long,
        query: String?,
        sort: String,
        offset: Int,
        limit: Int
    ): i<*>

    fun removeCollections(
        token: AuthToken,
        id: Long,
        ids: List<Comic>
    ): i<*>

    fun makeCollectionsInvisible(
        token: AuthToken,
        id: Long,
        ids: List<Comic>
    ): i<*>

    /**
     * The invisible-list variants take contents; the others take comics or novels.
     */
    fun removeCollectionsForInvisible(
        token: AuthToken,
        id: Long,
        ids: List<Content>
    ): i<*>

    fun visibleCollectionsForInvisible(
        token: AuthToken,
        id: Long,
        ids: List<Content>
    ): i<*>

    fun getCollectionsFiltersForNovel(id: Long): i<*>

    fun getCollectionsForInvisible(
        token: AuthToken,
        id: Long,
        query: String?,
        sort: String,
        offset: Int,
        limit: Int
    ): i<*>

    fun getCollectionsForNovel(
        token: AuthToken,
        id: Long,
        query: String?,
        sort: String,
        offset: Int,
        limit: Int
    ): i<*>

    fun removeCollectionsForNovel(
        token: AuthToken,
        id: Long,
        ids: List<Novel>
    ): i<*>

    fun makeCollectionsForNovelInvisible(
        token: AuthToken,
        id: Long,
        ids: List<Novel>
    ): i<*>

    /**
     * Unlike the calls above, these methods carry no AuthToken.
     */
    fun searchCachedCollections(number: Int, query: String): i<Unit>

    fun getCachedCollectionsByNumber(number: Int): i<String>

    fun getCachedCollectionsByCount(count: Int): i<Unit>

    fun getCachedCollections(): i<String>

    fun getPreference(): i<CollectionsPreference>

    fun cacheCollectionsPreference(preference: CollectionsPreference): i<Unit>

    fun getCachedCollectionsForComic(comicId: String): i<Unit>
}
