/*
 * Adapts a collections remote API into Flow-based reads and batch updates of a user's collected
 * comics, novels and contents. Every operation except the novel filter lookup first emits the
 * result of HttpError.throwHttpErrorForUser for the token's client flag, then discards it and
 * calls the API with the raw token string. Paged reads pass the API reply through the aliased
 * checkResponsePagingData and rebuild a PagingResponse of domain models. Batch writes join item
 * aliases into condition strings and emit the original list on success or an empty list otherwise.
 * The flows are cold, so no request is made until a collector subscribes.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.error.HttpError
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.utils.checkResponseData as mapToData
import com.lorvarix.library.data.remote.utils.checkResponsePagingData as mapToPagingResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The constructor is private, so the companion's create is the only way to build one; api is
 * internal so code in the same module can reach the wrapped client.
 */
class DefaultCollectionsRemoteDataSource private constructor(
        internal val api: CollectionsRemoteApi) : CollectionsRemoteDataSource {

    /**
     * Emits one page of comics: offset and limit go both to the API call and to the paging check,
     * and code, count and hasNext pass through unchanged while each item becomes a Comic. Only the
     * guard flow above runs on Dispatchers.IO, because flowOn moves just its upstream; the API
     * call and the mapping below run in the collector's context.
     */
    override fun getCollections(token: AuthToken, userId: Long, sort: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>> =
            flow<Boolean> { emit(HttpError.throwHttpErrorForUser(token.isClient)) }
                    .flowOn(Dispatchers.IO)
                    .map { api.getCollections(token.token, userId, sort, offset, limit) }
                    .mapToPagingResponse(offset, limit)
                    .map { r ->
                        PagingResponse(
                                code = r.code,
                                count = r.count,
                                data = r.data.map {
                                    // Adult titles get an "a" suffix on their badge
                                    val badge = it.run {
                                        // The check compares the whole badge, ignoring case: an
                                        // adult title with badge "b" becomes "ba", one with "A"
                                        // stays "A", and a non-adult title keeps its badge as is.
                                        if (isAdult && !badge.equals("a", true)) {
                                            "${badge}a"
                                        } else {
                                            badge
                                        }
                                    }
                                    // Only the first genre is kept, or null when the list is
                                    // empty, and artists are reduced to their names in their
                                    // original order.
                                    Comic(
                                            id = it.id,
                                            alias = it.alias,
                                            title = it.title,
                                            artistsNames = it.artists.map { it.name },
                                            genres = it.genres.firstOrNull(),
                                            badges = badge,
                                            onGoing = it.contentsState == "completed",
                                            lastEpisodePublishedAt = it.lastEpisodePublishedAt,
                                            updatedAt = it.updatedAt,
                                    )
                                },
                                hasNext = r.hasNext,
                        )
                    }

    /**
     * Reads the same API endpoint as getCollections with the same arguments, but maps every item
     * to a Novel carrying just id, alias and title, so artist, genre, badge and date fields from
     * the reply are dropped.
     */
    override fun getCollectionsForNovel(token: AuthToken, userId: Long, sort: String, offset: Int, limit: Int): Flow<PagingResponse<Novel>> =
            flow<Boolean> { emit(HttpError.throwHttpErrorForUser(token.isClient)) }
                    .flowOn(Dispatchers.IO)
                    .map { api.getCollections(token.token, userId, sort, offset, limit) }
                    .mapToPagingResponse(offset, limit)
                    .map { r ->
                        PagingResponse(
                                code = r.code,
                                count = r.count,
                                data = r.data.map {
                                    Novel(
                                            id = it.id,
                                            alias = it.alias,
                                            title = it.title,
                                    )
                                },
                                hasNext = r.hasNext,
                        )
                    }

    /**
     * Skips the client guard that the other methods run and calls the API directly; after the
     * aliased checkResponseData, the == true comparison turns both false and null into false.
     */
    override fun getCollectionsFiltersForNovel(token: AuthToken, userId: Long): Flow<Boolean> =
            flow { emit(api.getCollectionsFiltersForNovel(token.token, userId)) }
                    .flowOn(Dispatchers.IO)
                    .mapToData()
                    .map { it == true }

    /**
     * Same request and badge rule as getCollections, but the page is typed as Content; building
     * Comic items here compiles only because Comic is a Content, so callers receive Comic
     * instances behind the wider type.
     */
    override fun getCollectionsForInvisible(token: AuthToken, userId: Long, sort: String, offset: Int, limit: Int): Flow<PagingResponse<Content>> =
            flow<Boolean> { emit(HttpError.throwHttpErrorForUser(token.isClient)) }
                    .flowOn(Dispatchers.IO)
                    .map { api.getCollections(token.token, userId, sort, offset, limit) }
                    .mapToPagingResponse(offset, limit)
                    .map { r ->
                        PagingResponse<Content>(
                                code = r.code,
                                count = r.count,
                                data = r.data.map {
                                    val badge = it.run {
                                        if (isAdult && !badge.equals("a", true)) {
                                            "${badge}a"
                                        } else {
                                            badge
                                        }
                                    }
                                    Comic(
                                            id = it.id,
                                            alias = it.alias,
                                            title = it.title,
                                            artistsNames = it.artists.map { it.name },
                                            genres = it.genres.firstOrNull(),
                                            badges = badge,
                                            onGoing = it.contentsState == "completed",
                                            lastEpisodePublishedAt = it.lastEpisodePublishedAt,
                                            updatedAt = it.updatedAt,
                                    )
                                },
                                hasNext = r.hasNext,
                        )
                    }

    /**
     * Hides the given comics by passing true as the last API argument, and emits the input list
     * unchanged when the first reply reports success, otherwise an empty list; a null success
     * counts as failure.
     */
    override fun invisibleCollections(token: AuthToken, userId: Long, comics: List<Comic>): Flow<List<Comic>> =
            flow<Boolean> { emit(HttpError.throwHttpErrorForUser(token.isClient)) }
                    .flowOn(Dispatchers.IO)
                    .map {
                        // chunked(100) groups up to 100 items and joins their aliases with
                        // semicolons, so 250 comics give three condition strings covering 100, 100
                        // and 50 aliases. List.map is eager, so every chunk is sent, yet first()
                        // keeps only the first reply; an empty input yields no chunks and first()
                        // throws NoSuchElementException.
                        val data = comics
                                .chunked(100) { chunked -> chunked.map { "Collection[alias]=${it.alias}" }.joinToString(";") }
                                .map { condition-> api.invisibleCollections(token.token, userId, condition, true) }
                                .first()
                        data.success ?: false
                    }
                    .map { success -> if (success) comics else emptyList() }

    /**
     * Mirrors invisibleCollections for Content items but passes false to the same API call, so the
     * items are made visible again; chunking works the same way and the first reply alone decides
     * the result.
     */
    override fun visibleCollectionsForInvisible(token: AuthToken, userId: Long, contents: List<Content>): Flow<List<Content>> =
            flow<Boolean> { emit(HttpError.throwHttpErrorForUser(token.isClient)) }
                    .flowOn(Dispatchers.IO)
                    .map {
                        val data = contents
                                .chunked(100) { chunked -> chunked.map { "Collection[alias]=${it.alias}" }.joinToString(";") }
                                .map {  condition -> api.invisibleCollections(token.token, userId, condition, false) }
                                .first()
                        data.success ?: false
                    }
                    .map { success -> if (success) contents else emptyList() }

    /**
     * Novel counterpart of invisibleCollections: the same chunked hide call with true, emitting
     * the novels on success and an empty list otherwise.
     */
    override fun invisibleCollectionsForNovel(token: AuthToken, userId: Long, novels: List<Novel>): Flow<List<Novel>> =
            flow<Boolean> { emit(HttpError.throwHttpErrorForUser(token.isClient)) }
                    .flowOn(Dispatchers.IO)
                    .map {
                        val data = novels
                                .chunked(100) { chunked -> chunked.map { "Collection[alias]=${it.alias}" }.joinToString(";") }
                                .map { condition-> api.invisibleCollections(token.token, userId, condition, true) }
                                .first()
                        data.success ?: false
                    }
                    .map { success -> if (success) novels else emptyList() }

    /**
     * Deletes the given comics through removeCollections, built from the same 100-alias condition
     * strings; unlike the hide calls it takes no flag.
     */
    override fun removeCollections(token: AuthToken, userId: Long, comics: List<Comic>): Flow<List<Comic>> =
            flow<Boolean> { emit(HttpError.throwHttpErrorForUser(token.isClient)) }
                    .flowOn(Dispatchers.IO)
                    .map {
                        // Every chunk's request is sent before first() picks a reply, so an
                        // empty-list result can follow calls already made for later chunks.
                        val data = comics
                                .chunked(100) { chunked -> chunked.map { "Collection[alias]=${it.alias}" }.joinToString(";") }
                                .map { condition-> api.removeCollections(token.token, userId, condition)  }
                                .first()
                        data.success ?: false
                    }
                    .map { success -> if (success) comics else emptyList() }

    /**
     * Content version of removeCollections; only alias is read from each item, so Comic values
     * passed as Content are handled the same way.
     */
    override fun removeCollectionsForInvisible(token: AuthToken, userId: Long, contents: List<Content>): Flow<List<Content>> =
            flow<Boolean> { emit(HttpError.throwHttpErrorForUser(token.isClient)) }
                    .flowOn(Dispatchers.IO)
                    .map {
                        val data = contents
                                .chunked(100) { chunked -> chunked.map { "Collection[alias]=${it.alias}" }.joinToString(";") }
                                .map { condition-> api.removeCollections(token.token, userId, condition)  }
                                .first()
                        data.success ?: false
                    }
                    .map { success -> if (success) contents else emptyList() }

    /**
     * Novel version of removeCollections, with identical chunking, first-reply and empty-input
     * behavior.
     */
    override fun removeCollectionsForNovel(token: AuthToken, userId: Long, novels: List<Novel>): Flow<List<Novel>> =
            flow<Boolean> { emit(HttpError.throwHttpErrorForUser(token.isClient)) }
                    .flowOn(Dispatchers.IO)
                    .map {
                        val data = novels
                                .chunked(100) { chunked -> chunked.map { "Collection[alias]=${it.alias}" }.joinToString(";") }
                                .map { condition-> api.removeCollections(token.token, userId, condition)  }
                                .first()
                        data.success ?: false
                    }
                    .map { success -> if (success) novels else emptyList() }

    companion object {
        /**
         * Returns a new instance on every call and keeps no cache, so callers wanting one shared
         * instance must hold on to it themselves.
         */
        fun create(api: CollectionsRemoteApi): DefaultCollectionsRemoteDataSource =
                DefaultCollectionsRemoteDataSource(api)
    }
}
