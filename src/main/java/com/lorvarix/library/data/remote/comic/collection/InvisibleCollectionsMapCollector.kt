/*
 * Converts each page of collection items into a page of Content, keeping code, count and hasNext
 * from the incoming page. Each item is mapped by its type string: comic items go through parse
 * with a ComicFromInvisibleCollectionsResponse, and novel items are built directly as Novel with
 * the same rating and completion rules. An unknown type or a nameless novel artist throws, which
 * fails the whole page instead of skipping the item.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.comic.parseBadges
import kotlinx.coroutines.flow.FlowCollector

internal class InvisibleCollectionsMapCollector(private val downstream: FlowCollector<PagingResponse<Content>>): FlowCollector<PagingResponse<CollectionsResponse>> {

    override suspend fun emit(value: PagingResponse<CollectionsResponse>) {
        val response = value
        downstream.emit(
            PagingResponse(
                code = response.code,
                count = response.count,
                data = response.data.map { model ->
                    when(model.type) {
                        "comic" -> {
                            // The item's artists are converted with toArtist and passed to parse
                            // together with a mapper bound to this same item.
                            parse(
                                model.artists.map { it.toArtist() },
                                ComicFromInvisibleCollectionsResponse(model)
                            )
                        }
                        "novel" -> {
                            val artists = model.artists.map {
                                // A null name throws IllegalStateException, so the list given to
                                // Novel holds only non-null names.
                                if (it.name == null) error("Artist name could not be null.")
                                it.name
                            }
                            Novel(
                                id = model.id,
                                alias = model.alias,
                                title = model.title,
                                artistsNames = artists,
                                genre = model.genres.firstOrNull(),
                                badges = model.badge.parseBadges(model.isAdult),
                                isFinished = model.contentsState == "completed",
                                lastEpisodePublishedAt = model.lastEpisodePublishedAt,
                                updatedAt = model.updatedAt,
                                rating = when (model.rate in 0..100) {
                                    // This is the same inclusive check as the comic mappers: 55 is
                                    // kept, 150 becomes 0.
                                    true -> model.rate
                                    false -> 0
                                }
                            )
                        }
                        else -> {
                            // Any other type, including "Comic" or "NOVEL" in a different case,
                            // fails the page with IllegalArgumentException.
                            throw IllegalArgumentException("Only novels and comics are supported.")
                        }
                    }
                },
                hasNext = response.hasNext
            )
        )
    }
}
