/*
 * Adapts the repository's tag stream so that each emitted list gains a leading entry carrying the
 * caller's labelForAll text.
 */
package com.lorvarix.library.domain.explore.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.explore.detail.ExploreDetailRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map


internal class DefaultGetExploreDetailTagsWithAll (
        private val repository: ExploreDetailRepository
) : GetExploreDetailTagsWithAll {

    /**
     * flowOn moves only the repository fetch to IO, and map runs in the collector's context.
     * toMutableList copies each list, so [A, B] becomes [label, A, B] and an empty list becomes
     * [label].
     */
    override fun getTagsWithAll(token: AuthToken, menu: ExploreMenu, labelForAll: String): Flow<List<Tag>> = repository.getTags(token, menu).flowOn(Dispatchers.IO).map { tagList -> tagList.toMutableList().also { it.add(0, Tag("", label = labelForAll)) } }

    companion object

}
