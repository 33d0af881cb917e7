package com.lorvarix.library.domain.explore.detail

import bq.p0_2

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.explore.detail.ExploreDetailRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import pp.c_2

internal class DefaultGetExploreDetailTagsWithAll (
        private val repository: ExploreDetailRepository
) : GetExploreDetailTagsWithAll {

    /**
     * Each emitted list is copied, then a tag with an empty id and labelForAll is put first: two
     * fetched tags give three, none gives one.
     */
    override fun getTagsWithAll(token: AuthToken, menu: ExploreMenu, labelForAll: String): Flow<List<Tag>> = c_2.V(repository.getTags(token, menu), p0_2.a).map { tagList -> tagList.toMutableList().also { it.add(0, Tag("", label = labelForAll)) } }

    companion object

}
