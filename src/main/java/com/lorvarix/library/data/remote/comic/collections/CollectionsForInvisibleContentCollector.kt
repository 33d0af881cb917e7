/*
 * Converts one page of collection items into a page of Content, building a Comic or a Novel for
 * each item according to its type and adjusting the badge for adult titles. The page is then
 * re-emitted with its original paging metadata, and map keeps the item order.
 */
package com.lorvarix.library.data.remote.comic.collections

import at.o_2
import aw.n_2
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsResponse
import kotlinx.coroutines.flow.FlowCollector

class CollectionsForInvisibleContentCollector(
    private val downstream: FlowCollector<PagingResponse<Content>>
) : FlowCollector<PagingResponse<CollectionsResponse>> {

    /**
     * The whole list is mapped before anything is emitted, so a single item of an unknown type
     * aborts the page and nothing reaches downstream.
     */
    override suspend fun emit(value: PagingResponse<CollectionsResponse>) {
        val contents = value.data.map { item ->
            // Adult titles get "a" appended to their badge
            val badge = item.badge.let {
                // Non-adult items keep their badge untouched; for adult items, the n_2.t call with
                // "a" and true decides whether the badge is kept or the suffix is added.
                if (!item.isAdult || n_2.t(it, "a", true)) it
                else it + "a"
            }

            // Only the exact strings "comic" and "novel" match. The boolean argument is true only
            // when contentsState equals "completed", so "ongoing" gives false. Comics take three
            // extra null arguments that novels lack.
            when (item.type) {
                "comic" -> Comic(
                    item.id,
                    item.alias,
                    item.title,
                    item.artists.map { it.name },
                    o_2.e0(item.genres),
                    badge,
                    item.contentsState == "completed",
                    null,
                    null,
                    null,
                    item.lastEpisodePublishedAt,
                    item.updatedAt
                )
                "novel" -> Novel(
                    item.id,
                    item.alias,
                    item.title,
                    item.artists.map { it.name },
                    o_2.g0(item.genres),
                    badge,
                    item.contentsState == "completed",
                    item.lastEpisodePublishedAt,
                    item.updatedAt
                )
                else -> throw IllegalArgumentException("Only novels and comics are supported.")
            }
        }

        // Only data is replaced; code, count and hasNext are copied straight from the incoming
        // page.
        downstream.emit(
            PagingResponse(
                value.code,
                value.count,
                contents,
                value.hasNext
            )
        )
    }
}
