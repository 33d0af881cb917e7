package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a [PagingResponse] containing [CollectionsResponse] items from upstream,
 * maps them to [Novel] and forwards the result downstream.
 *
 * @property downstream the downstream collector of mapped [PagingResponse].
 */
internal class NovelCollectionsCollector(
    private val downstream: FlowCollector<PagingResponse<Novel>>,
) : FlowCollector<PagingResponse<CollectionsResponse>> {

    /**
     * Called once per upstream page; each page yields exactly one downstream page, in the same
     * order.
     */
    override suspend fun emit(value: PagingResponse<CollectionsResponse>) {
        // code, count and hasNext pass through unchanged; map is one-to-one, so data keeps its
        // size and order.
        val result = PagingResponse(
            code = value.code,
            count = value.count,
            data = value.data.map { novelResponse ->
                val id = novelResponse.id
                val alias = novelResponse.alias
                val title = novelResponse.title
                val artists = novelResponse.artists.map { artistResponse -> artistResponse.name }
                // Only the first genre is kept; an empty genre list gives null.
                val genres = novelResponse.genres.firstOrNull()
                // Adult titles get an "a" suffix on their badge unless it already ends with one.
                val badge = if (novelResponse.isAdult && !novelResponse.badge.endsWith("a", ignoreCase = true)) {
                    novelResponse.badge + "a"
                } else {
                    novelResponse.badge
                }
                // Exact, case-sensitive match; any other state value gives false.
                val completed = novelResponse.contentsState == "completed"
                val lastEpisodePublishedAt = novelResponse.lastEpisodePublishedAt
                val updatedAt = novelResponse.updatedAt
                // Arguments are positional, so their order must follow the Novel constructor;
                // swapping two same-typed ones still compiles.
                Novel(
                    id,
                    alias,
                    title,
                    artists,
                    genres,
                    badge,
                    completed,
                    lastEpisodePublishedAt,
                    updatedAt
                )
            },
            hasNext = value.hasNext
        )
        downstream.emit(result)
    }
}
