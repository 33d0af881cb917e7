/*
 * Supplies the repository's cached tag detail through invoke as an untyped flow, shifting upstream
 * work onto the IO dispatcher, so callers must cast what it emits.
 */
package com.lorvarix.library.domain.tag.detail

import com.lorvarix.library.data.tag.detail.TagDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetTagDetailPreference(private val repository: TagDetailRepository): GetTagDetailPreference {
    override operator fun invoke(): Flow<Any> =
        repository.getCachedTagDetail().flowOn(Dispatchers.IO)

    companion object {
    }
}
