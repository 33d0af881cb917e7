/*
 * Loads one page of explore-detail comics as a flow, with an adult-content check before the
 * repository is queried. A one-element flow carries the check's result, flatMapLatest swaps it for
 * the repository's page flow, and flowOn moves both steps to IO.
 */
package com.lorvarix.library.domain.explore.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.explore.detail.ExploreDetailRepository
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetExploreDetailComics(
    repository: ExploreDetailRepository
) : GetExploreDetailComics {

    private val repository: ExploreDetailRepository = repository

    override fun getComics(
        token: AuthToken,
        userAdult: Boolean,
        menuAdult: Boolean,
        menu: String,
        tagId: String,
        filter: String,
        order: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> {
        return flow<Any> {
            // Arguments go in the order menuAdult, token.isClient, userAdult, false; if this call
            // throws, the flow fails and repository.get never runs.
            emit(HttpError.throwHttpErrorForAdultResource(menuAdult, token.isClient, userAdult, false))
        }.flatMapLatest {
             repository.get(menu, tagId, filter, order, offset, limit)
        }.flowOn(Dispatchers.IO)
    }

    companion object
}
