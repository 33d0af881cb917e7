package com.lorvarix.library.data.remote.original

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.original.OriginalPreference
import kotlinx.coroutines.flow.Flow

/**
 * Data source interface to define data pipeline for requesting original contents.
 *
 */
interface OriginalRemoteDataSource {

    /**
     * Requests original contents with preference [preference], offset [offset] and [limit].
     *
     * @param preference
     * @param offset
     * @param limit
     */
    operator fun get(
        preference: OriginalPreference?,
        offset: Int,
        limit: Int,
    ): Flow<PagingResponse<Comic>>
}
