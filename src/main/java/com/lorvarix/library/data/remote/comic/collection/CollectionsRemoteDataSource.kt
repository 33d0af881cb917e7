package com.lorvarix.library.data.remote.comic.collection

import kotlinx.coroutines.flow.Flow as i
import app.unit.DrainContinuation
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel

/**
 * Token-taking counterpart of CollectionsRemoteApi. The write calls take domain items (Comic,
 * Novel or Content) instead of request bodies, and the hidden actions take Content.
 */
interface CollectionsRemoteDataSource {

    fun getCollections(token: AuthToken, userId: Long, query: String, sort: String, offset: Int, limit: Int): i

    @DrainContinuation
    fun getCollectionsForInvisible(token: AuthToken, userId: Long, query: String, sort: String, offset: Int, limit: Int): i

    @DrainContinuation
    fun getCollectionsForNovel(token: AuthToken, userId: Long, query: String, sort: String, offset: Int, limit: Int): i

    /**
     * Unlike the other methods, this one takes no AuthToken.
     */
    @DrainContinuation
    fun getCollectionsFiltersForNovel(userId: Long): i

    fun invisibleCollections(token: AuthToken, userId: Long, comics: List<Comic>): i

    @DrainContinuation
    fun invisibleCollectionsForNovel(token: AuthToken, userId: Long, novels: List<Novel>): i

    fun removeCollections(token: AuthToken, userId: Long, comics: List<Comic>): i

    @DrainContinuation
    fun removeCollectionsForInvisible(token: AuthToken, userId: Long, contents: List<Content>): i

    @DrainContinuation
    fun removeCollectionsForNovel(token: AuthToken, userId: Long, novels: List<Novel>): i

    @DrainContinuation
    fun visibleCollectionsForInvisible(token: AuthToken, userId: Long, contents: List<Content>): i

}
