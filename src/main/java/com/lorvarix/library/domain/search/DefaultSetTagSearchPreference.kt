/*
 * Saves a TagSearchPreference via SearchRepository.saveTagSearchPreference and moves the returned
 * flow's upstream onto Dispatchers.IO.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import com.lorvarix.library.data.search.SearchRepository

class DefaultSetTagSearchPreference(private val repository: SearchRepository) :
    SetTagSearchPreference {
    /**
     * The preference object is forwarded whole, not split into fields.
     */
    override fun setTagSearchPreference(preference: TagSearchPreference) =
        repository.saveTagSearchPreference(preference).flowOn(Dispatchers.IO)

    companion object
}
