package com.lorvarix.library.domain.search

import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import kotlinx.coroutines.flow.Flow

interface GetTagSearchComicsPaging {
    /**
     * Included and excluded tags are separate lists, and order uses the nested TagSearchPreference.Order
     * type. No parameter has a default.
     */
    fun getTagSearchComicsPaging(
        tab: TagSearchTab,
        tags: List<Int>,
        excludedTags: List<Int>,
        order: TagSearchPreference.Order,
        adult: Boolean,
        offset: Int,
        limit: Int
    ): Flow<*>
}
