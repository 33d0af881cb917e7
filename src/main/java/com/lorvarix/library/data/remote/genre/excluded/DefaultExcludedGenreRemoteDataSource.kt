/*
 * Turns a user's remote excluded-genre list into cold flows of genre id strings. Each call wraps
 * one API request, runs it on the IO dispatcher, passes the result through checkResponseData and
 * maps the excludes to their ids.
 */
package com.lorvarix.library.data.remote.genre.excluded

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.genre.excluded.model.ExcludedGenresRequest
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultExcludedGenreRemoteDataSource(private val api: ExcludedGenreRemoteApi) : ExcludedGenreRemoteDataSource {

    companion object {}

    override fun getExcludedGenreIds(token: AuthToken, userId: Long): Flow<List<String>> =
            if (token.isClient) {
                // When isClient is true, no request is made and collectors get one empty list.
                flow<List<String>> { emit(emptyList()) }
                        .flowOn(Dispatchers.IO)
            }
            else {
                // The request runs only when the flow is collected. A null excludes in the
                // response becomes an empty list.
                flow { emit(api.getExcludedGenres(token.token, userId)) }
                        .flowOn(Dispatchers.IO)
                        .checkResponseData()
                        .map { it.excludes?.map { it.id } ?: emptyList() }
            }

    /**
     * Unlike the read, this sends the request whatever isClient is. It emits the ids from the
     * server's reply, not the list passed in.
     */
    override fun setExcludedGenreIds(token: AuthToken, userId: Long, excludedGenreIds: List<String>): Flow<List<String>> =
            flow { emit(api.setExcludedGenres(token.token, userId, ExcludedGenresRequest(excludedGenreIds))) }
                    .flowOn(Dispatchers.IO)
                    .checkResponseData()
                    .map { it.excludes?.map { it.id } ?: emptyList() }

}
