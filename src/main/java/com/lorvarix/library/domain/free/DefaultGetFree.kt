/*
 * Fetches a page of free items by passing preference, offset and limit unchanged to the
 * repository, with the repository flow's upstream collection moved to Dispatchers.IO.
 */
package com.lorvarix.library.domain.free

import com.lorvarix.library.data.core.free.FreePreference
import com.lorvarix.library.data.free.FreeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetFree(private val repository: FreeRepository) : GetFree {

    override fun getFree(preference: FreePreference, offset: Int, limit: Int) =
            repository.get(preference, offset, limit).flowOn(Dispatchers.IO)

    companion object

}
