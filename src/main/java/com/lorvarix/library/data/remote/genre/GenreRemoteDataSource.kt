package com.lorvarix.library.data.remote.genre

import com.lorvarix.library.data.remote.genre.model.GenreResponse
import com.lorvarix.library.data.remote.genre.model.GenreTemplatesResponse
import com.lorvarix.library.data.remote.response.DataResponse
import kotlinx.coroutines.flow.Flow

interface GenreRemoteDataSource {
    /**
     * Takes no description flag, so the withDesc choice is made by the implementation.
     */
    fun get(): Flow<DataResponse<List<GenreResponse>>>
    fun getTemplates(): Flow<DataResponse<List<GenreTemplatesResponse>>>
}
