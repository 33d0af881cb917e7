/*
 * Pages originals through the repository's get, with an optional preference and required page and
 * size, running the repository flow on Dispatchers.IO.
 */
package com.lorvarix.library.domain.original

import com.lorvarix.library.data.core.original.OriginalPreference
import com.lorvarix.library.data.original.OriginalRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultGetOriginals(private val repository: OriginalRepository) : GetOriginals {
    override fun getOriginals(preference: OriginalPreference?, page: Int, size: Int) = repository.get(preference, page, size).flowOn(Dispatchers.IO)

    companion object
}
