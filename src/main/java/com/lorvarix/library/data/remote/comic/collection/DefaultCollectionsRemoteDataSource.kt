/*
 * Wraps a collections HTTP API in Kotlin flows that list, hide, unhide and remove a user's saved
 * comics and novels. Every token-taking method starts with a single-value flow that emits
 * throwHttpErrorForUser(token, HttpError), and only then maps to the API call. Responses pass
 * through the checkResponse helpers before conversion. Paged lists become PagingResponse of Comic
 * through parse, while the mutating calls emit the caller's own list back instead of server data.
 */
package com.lorvarix.library.data.remote.comic.collection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.coin.AuthHttpErrors.throwHttpErrorForUser
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsInvisibleRequest
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsRemoveRequest
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsVisibleRequest
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponse
import com.lorvarix.library.data.remote.utils.checkResponseListData
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import java.net.URLEncoder

/**
 * The constructor is private, so instances come only from newInstance; api stays internal so code
 * in the same module can reach it.
 */
class DefaultCollectionsRemoteDataSource private constructor(internal val api: CollectionsRemoteApi) : CollectionsRemoteDataSource {

    override fun getCollections(token: AuthToken, userId: Long, query: String?, sort: String,
                                offset: Int, limit: Int): Flow<PagingResponse<Comic>> {

        // flowOn(Dispatchers.IO) moves only the operators above it, so the map holding the API
        // call runs in the collector's context. checkResponsePagingData receives offset and limit.
        // Each item's artists go through toArtist and are passed to parse with the item wrapped in
        // ComicFromCollectionsResponse. Code, count and hasNext are copied unchanged.
        return flow {
            emit(throwHttpErrorForUser(token, HttpError))
        }.flowOn(Dispatchers.IO).map {
            // A query that is null or blank after trimming is sent empty (q=). Otherwise the trimmed text is
            // form-encoded as UTF-8, so "  a b " becomes "a+b".
            api.getCollections(userId, query?.trim()?.takeIf { it.isNotEmpty() }?.let { URLEncoder.encode(it, "utf-8") }.orEmpty(), sort, offset, limit)
        }.checkResponsePagingData(offset, limit).map { json ->
            PagingResponse(json.code, json.count, json.data.map { c -> c.artists.map { it.toArtist() }.parse(ComicFromCollectionsResponse(c)) }, json.hasNext)
        }
    }

    /**
     * Unlike the other calls, this one takes no token and makes the request directly inside the
     * flow builder. checkResponseListData runs first, and each filter is then turned into a String
     * with toString.
     */
    override fun getCollectionsFiltersForNovel(userId: Long): Flow<List<String>> {
        return flow {
            emit(api.getCollectionsFiltersForNovel(userId))
        }.flowOn(Dispatchers.IO).checkResponseListData().map { filters ->
            filters.map { it.toString() }
        }

    }

    /**
     * Builds pages the same way as getCollections, but each item is wrapped in
     * ComicFromInvisibleCollectionsResponse before parse.
     */
    override fun getCollectionsForInvisible(token: AuthToken, userId: Long, query: String?, sort: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>> {
        return flow {
            emit(throwHttpErrorForUser(token, HttpError))
        }.flowOn(Dispatchers.IO).map {
            // The query is trimmed, sent empty when blank and UTF-8 form-encoded otherwise,
            // exactly as in getCollections.
            api.getCollectionsForInvisible(userId, query?.trim()?.takeIf { it.isNotEmpty() }?.let { URLEncoder.encode(it, "utf-8") }.orEmpty(), sort, offset, limit)
        }.checkResponsePagingData(offset, limit).map { json ->
            PagingResponse(json.code, json.count, json.data.map { c -> c.artists.map { it.toArtist() }.parse(ComicFromInvisibleCollectionsResponse(c)) }, json.hasNext)
        }
    }

    /**
     * Despite the novel endpoint, results are still parsed into Comic through
     * ComicFromCollectionsResponse, the same conversion getCollections uses.
     */
    override fun getCollectionsForNovel(token: AuthToken, userId: Long, query: String?, sort: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>> {
        return flow {
            emit(throwHttpErrorForUser(token, HttpError))
        }.flowOn(Dispatchers.IO).map {
            api.getCollectionsForNovel(userId, query?.trim()?.takeIf { it.isNotEmpty() }?.let { URLEncoder.encode(it, "utf-8") }.orEmpty(), sort, offset, limit)
        }.checkResponsePagingData(offset, limit).map { json ->
            PagingResponse(json.code, json.count, json.data.map { c -> c.artists.map { it.toArtist() }.parse(ComicFromCollectionsResponse(c)) }, json.hasNext)
        }
    }

    override fun invisibleCollections(token: AuthToken, userId: Long, comics: List<Comic>): Flow<List<Comic>> {
        return flow {
            emit(throwHttpErrorForUser(token, HttpError))
        }.flowOn(Dispatchers.IO).map {
            // Only the ids are sent. Once checkResponse passes, the flow emits the same comics
            // list it was given.
            api.invisibleCollections(userId, CollectionsInvisibleRequest(comics.map { it.id }))
        }.checkResponse().map { comics }
    }

    override fun invisibleCollectionsForNovel(token: AuthToken, userId: Long, novels: List<Novel>): Flow<List<Novel>> {
        return flow {
            emit(throwHttpErrorForUser(token, HttpError))
        }.flowOn(Dispatchers.IO).map {
            // Sends the novels' ids and emits the given novels back after checkResponse.
            api.invisibleCollectionsForNovel(userId, CollectionsInvisibleRequest(novels.map { it.id }))
        }.checkResponse().map { novels }
    }

    override fun removeCollections(token: AuthToken, userId: Long, comics: List<Comic>): Flow<List<Comic>> {
        return flow {
            emit(throwHttpErrorForUser(token, HttpError))
        }.flowOn(Dispatchers.IO).map {
            // Sends the comics' ids in a remove request, then emits the input list unchanged.
            api.removeCollections(userId, CollectionsRemoveRequest(comics.map { it.id }))
        }.checkResponse().map { comics }
    }

    override fun removeCollectionsForInvisible(token: AuthToken, userId: Long, contents: List<Content>): Flow<List<Content>> {
        return flow {
            emit(throwHttpErrorForUser(token, HttpError))
        }.flowOn(Dispatchers.IO).map {
            // Each Content must be a Comic or a Novel to yield its id. Any other subtype throws
            // IllegalArgumentException inside map, which fails the flow before the request is
            // made.
            api.removeCollectionsForInvisible(userId, CollectionsRemoveRequest(contents.map { content -> when (content) { is Comic -> content.id; is Novel -> content.id; else -> throw IllegalArgumentException("Only novels and comics are supported.") } }))
        }.checkResponse().map { contents }
    }

    override fun removeCollectionsForNovel(token: AuthToken, userId: Long, novels: List<Novel>): Flow<List<Novel>> {
        return flow {
            emit(throwHttpErrorForUser(token, HttpError))
        }.flowOn(Dispatchers.IO).map {
            // Sends the novels' ids for removal and emits the given list after checkResponse.
            api.removeCollectionsForNovel(userId, CollectionsRemoveRequest(novels.map { it.id }))
        }.checkResponse().map { novels }
    }

    override fun visibleCollectionsForInvisible(token: AuthToken, userId: Long, contents: List<Content>): Flow<List<Content>> {
        return flow {
            emit(throwHttpErrorForUser(token, HttpError))
        }.flowOn(Dispatchers.IO).map {
            // Uses the same Comic-or-Novel id rule as removeCollectionsForInvisible, sent as a
            // visible request, and emits the given contents back.
            api.visibleCollectionsForInvisible(userId, CollectionsVisibleRequest(contents.map { content -> when (content) { is Comic -> content.id; is Novel -> content.id; else -> throw IllegalArgumentException("Only novels and comics are supported.") } }))
        }.checkResponse().map { contents }
    }

    companion object {

        /**
         * This is the only way to construct the class, because the constructor is private.
         */
        fun newInstance(api: CollectionsRemoteApi) = DefaultCollectionsRemoteDataSource(api)

    }

}
