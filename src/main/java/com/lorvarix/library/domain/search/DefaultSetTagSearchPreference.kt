package com.lorvarix.library.domain.search

import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2

class DefaultSetTagSearchPreference(private val repository: SearchRepository) :
    SetTagSearchPreference {
    /**
     * Passes the whole TagSearchPreference object on; this layer neither inspects nor changes its
     * fields.
     */
    override fun setTagSearchPreference(preference: TagSearchPreference) =
        s_2.z(repository.saveTagSearchPreference(preference), O_2.a)

    companion object
}
