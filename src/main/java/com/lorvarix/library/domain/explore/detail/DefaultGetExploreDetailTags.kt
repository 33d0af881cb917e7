/*
 * Gets a menu's tags from the repository and puts a catch-all entry, with an empty id and the
 * caller's label, at the front of each list it emits.
 */
package com.lorvarix.library.domain.explore.detail

import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.explore.detail.ExploreDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultGetExploreDetailTags(
    repository: ExploreDetailRepository
) : GetExploreDetailTags {

    private val repository: ExploreDetailRepository = repository

    override fun getTagsWithAll(
        menu: String,
        all: String
    ): Flow<List<Tag>> {
        // flowOn sits before map, so only the repository flow runs on IO and the insert runs in
        // the collector's context.
        return repository.getTags(menu)
            .flowOn(Dispatchers.IO)
            .map {
                // toMutableList makes a copy, so the insert leaves the repository's list
                // unchanged.
                val tags = it.toMutableList()
                // For example, [a, b] becomes [Tag("", label = all), a, b]; an empty result becomes
                // just that entry.
                tags.add(0, Tag("", label = all))
                tags
            }
    }

    companion object
}
