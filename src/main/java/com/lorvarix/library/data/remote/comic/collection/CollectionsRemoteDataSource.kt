/*
 * Describes the collection operations in terms of domain objects. Callers pass an AuthToken, a
 * user id and lists of Comic, Novel or Content, and get back Flows of PagingResponse pages or of
 * the same item type they sent in. Unlike CollectionsRemoteApi, the listing query here is
 * nullable, so an implementation must supply a String before it calls the API layer.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.PagingResponse

import kotlinx.coroutines.flow.Flow
import androidx.annotation.Keep
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel

interface CollectionsRemoteDataSource {

    fun getCollections(token: AuthToken, userId: Long, query: String?, sort: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>>

    @Keep
    fun getCollectionsForInvisible(token: AuthToken, userId: Long, query: String?, sort: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>>

    @Keep
    fun getCollectionsForNovel(token: AuthToken, userId: Long, query: String?, sort: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>>

    /**
     * This is the only method here that takes no AuthToken, and it returns a Flow of plain strings
     * instead of a page.
     */
    @Keep
    fun getCollectionsFiltersForNovel(userId: Long): Flow<List<String>>

    fun invisibleCollections(token: AuthToken, userId: Long, comics: List<Comic>): Flow<List<Comic>>

    @Keep
    fun invisibleCollectionsForNovel(token: AuthToken, userId: Long, novels: List<Novel>): Flow<List<Novel>>

    fun removeCollections(token: AuthToken, userId: Long, comics: List<Comic>): Flow<List<Comic>>

    @Keep
    fun removeCollectionsForInvisible(token: AuthToken, userId: Long, contents: List<Content>): Flow<List<Content>>

    @Keep
    fun removeCollectionsForNovel(token: AuthToken, userId: Long, novels: List<Novel>): Flow<List<Novel>>

    @Keep
    fun visibleCollectionsForInvisible(token: AuthToken, userId: Long, contents: List<Content>): Flow<List<Content>>

}
