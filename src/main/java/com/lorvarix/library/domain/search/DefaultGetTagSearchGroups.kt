package com.lorvarix.library.domain.search

import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2

class DefaultGetTagSearchGroups(private val repository: SearchRepository) : GetTagSearchGroups {
    /**
     * adult is the only input, and it passes straight to getTagSearchGroup.
     */
    override fun getTagSearchGroups(adult: Boolean) =
        s_2.z(repository.getTagSearchGroup(adult), O_2.a)

    companion object
}
