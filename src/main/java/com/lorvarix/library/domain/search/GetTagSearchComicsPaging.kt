package com.lorvarix.library.domain.search

import com.lorvarix.library.data.core.tag.search.TagSearchGenre
import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import com.lorvarix.library.data.core.tag.search.TagSearchTag
import kotlinx.coroutines.flow.Flow as i

interface GetTagSearchComicsPaging {
    /**
     * Genres and tags are separate lists, and order uses the nested TagSearchPreference.Order
     * type. No parameter has a default.
     */
    fun getTagSearchComicsPaging(
        tab: TagSearchTab,
        genres: List<TagSearchGenre>,
        tags: List<TagSearchTag>,
        order: TagSearchPreference.Order,
        adult: Boolean,
        offset: Int,
        limit: Int
    ): i<*>
}
