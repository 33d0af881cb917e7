/*
 * Turns each page of raw collection responses into a page of Novel objects. Code, count and
 * hasNext pass through unchanged, and each raw item maps to exactly one Novel in the same order.
 */
package com.lorvarix.library.data.remote.comic.collection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.novel.Novel

internal class NovelCollectionsMappedFlow(
    private val source: Flow<PagingResponse<com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse>>,
) : Flow<PagingResponse<Novel>> {

    override suspend fun collect(collector: FlowCollector<PagingResponse<Novel>>) {
        source.collect {
            val raw = it
            val mapped = it.let {
                val code = raw.code
                val count = raw.count
                val data = raw.data.map {model ->
                    var badge = model.badge

                    // Adult items get a trailing "a" on their badge unless one is already there in
                    // either case, so "new" becomes "newa" but "NEWA" stays.
                    if (model.isAdult && !badge.endsWith("a", ignoreCase = true)) {
                        badge += "a"
                    }

                    // The completed flag is true only for the exact lowercase string "completed".
                    Novel(
                        model.id,
                        model.alias,
                        model.title,
                        model.artists.map {
                            // A null artist name throws IllegalStateException, which fails the
                            // whole page rather than skipping the item.
                            checkNotNull(it.name) { "Artist name could not be null." }
                        },
                        model.genres.firstOrNull(),
                        badge,
                        model.contentsState == "completed",
                        model.lastEpisodePublishedAt,
                        model.updatedAt,
                        model.rate
                    )
                }
                val hasNext = raw.hasNext
                PagingResponse(code, count, data, hasNext)
            }
            collector.emit(mapped)
        }
    }

}
