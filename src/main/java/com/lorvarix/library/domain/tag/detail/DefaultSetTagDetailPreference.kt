/*
 * Saves a TagDetailPreference through the tag detail repository and reports each repository
 * emission as Unit, running on the IO dispatcher.
 */
package com.lorvarix.library.domain.tag.detail

import com.lorvarix.library.data.core.tag.TagDetailPreference
import com.lorvarix.library.data.tag.detail.TagDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultSetTagDetailPreference(private val repository: TagDetailRepository): SetTagDetailPreference {
    /**
     * map { } turns every emission into Unit, so the return type is inferred as Flow<Unit>,
     * matching the interface, whatever the repository emits.
     */
    override fun setTagDetailPreference(preference: TagDetailPreference) =
        repository.saveTagDetailPreference(preference).map { }.flowOn(Dispatchers.IO)

    companion object {
    }
}
