/*
 * Serves one page of free comics by forwarding to FreeRepository.getFreeComicsPaging and moving
 * upstream work onto Dispatchers.IO with flowOn; the collector keeps its own context.
 */
package com.lorvarix.library.domain.free

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.free.FreePreference
import com.lorvarix.library.data.free.FreeRepository
import kotlinx.coroutines.flow.Flow

class DefaultGetFreeComicsPaging(
    private val repository: FreeRepository
) : GetFreeComicsPaging {

    /**
     * The nullable token is passed on as is, so a null token reaches the repository; offset and
     * limit are forwarded without range checks.
     */
    override fun getFreeComicsPaging(
        token: AuthToken?,
        preference: FreePreference,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> =
        repository.getFreeComicsPaging(token, preference, offset, limit).flowOn(Dispatchers.IO)

    companion object
}
