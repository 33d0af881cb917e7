/*
 * Declares the paged free-comics contract: given an optional token, a FreePreference, an offset
 * and a limit, it returns a Flow of PagingResponse<Comic>.
 */
package com.lorvarix.library.domain.free

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.free.FreePreference
import kotlinx.coroutines.flow.Flow

interface GetFreeComicsPaging {

    fun getFreeComicsPaging(
        token: AuthToken?,
        preference: FreePreference,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>>
}
