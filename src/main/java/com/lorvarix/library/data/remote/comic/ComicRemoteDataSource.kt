package com.lorvarix.library.data.remote.comic

import com.lorvarix.library.data.core.comic.Comic

import com.lorvarix.library.data.remote.comic.model.ComicResponse
import com.lorvarix.library.data.remote.response.DataResponse
import kotlinx.coroutines.flow.Flow

/**
 * Unlike ComicRemoteApi, this exposes no expired flag, so callers cannot choose it.
 */
interface ComicRemoteDataSource {

    /**
     * Obtains a comic with alias.
     *
     * @param alias Comic alias.
     * @return A flow that produces comic response.
     */
    operator fun get(alias: String): Flow<Comic>
}
