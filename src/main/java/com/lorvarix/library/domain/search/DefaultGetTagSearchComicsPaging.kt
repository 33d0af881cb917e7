/*
 * Requests one page of comics for a tag search tab by included and excluded tag ids and an order,
 * running the repository flow on Dispatchers.IO.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import com.lorvarix.library.data.search.SearchRepository

/**
 * Lists are forwarded as given, so empty tag lists reach the repository unchanged.
 */
class DefaultGetTagSearchComicsPaging(private val repository: SearchRepository) :
    GetTagSearchComicsPaging {
    /**
     * Arguments go on positionally, so swapping same-typed pairs like tags and excludedTags or
     * offset and limit would still compile.
     */
    override fun getTagSearchComicsPaging(
        tab: TagSearchTab,
        tags: List<Int>,
        excludedTags: List<Int>,
        order: TagSearchPreference.Order,
        adult: Boolean,
        offset: Int,
        limit: Int
    ) = repository
            .getTagSearchComicsPaging(tab, tags, excludedTags, order, adult, offset, limit).flowOn(Dispatchers.IO)

    companion object
}
