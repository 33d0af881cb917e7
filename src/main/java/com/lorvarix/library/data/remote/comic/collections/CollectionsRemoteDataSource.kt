/*
 * Declares the data-source layer for collections, typed with AuthToken and the domain classes
 * Comic, Novel and Content rather than raw strings and response models. Every operation returns a
 * Flow instead of being a suspend function. The three reads each return a PagingResponse of their
 * own element type and take the same sort and paging arguments as the API reads. Remove and hide
 * calls take a list of items and return a Flow of a list of the same type, and one call reports a
 * single Boolean.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.flow.Flow

interface CollectionsRemoteDataSource {

    fun getComics(
        token: AuthToken,
        userId: Long,
        sort: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>>

    fun getNovels(
        token: AuthToken,
        userId: Long,
        sort: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Novel>>

    fun getContents(
        token: AuthToken,
        userId: Long,
        sort: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Content>>

    /**
     * Each remove and hide call returns a list of the same element type it was given, and the
     * implementation decides what that list holds.
     */
    fun removeComics(
        token: AuthToken,
        userId: Long,
        comics: List<Comic>
    ): Flow<List<Comic>>

    fun removeNovels(
        token: AuthToken,
        userId: Long,
        novels: List<Novel>
    ): Flow<List<Novel>>

    fun removeContents(
        token: AuthToken,
        userId: Long,
        contents: List<Content>
    ): Flow<List<Content>>

    fun invisibleComics(
        token: AuthToken,
        userId: Long,
        comics: List<Comic>
    ): Flow<List<Comic>>

    fun invisibleNovels(
        token: AuthToken,
        userId: Long,
        novels: List<Novel>
    ): Flow<List<Novel>>

    fun invisibleContents(
        token: AuthToken,
        userId: Long,
        contents: List<Content>
    ): Flow<List<Content>>

    /**
     * Takes no sort or paging arguments and reduces its answer to a single Boolean.
     */
    fun hasNovelCollection(
        token: AuthToken,
        userId: Long
    ): Flow<Boolean>
}
