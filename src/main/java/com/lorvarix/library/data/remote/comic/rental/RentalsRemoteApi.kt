/*
 * Declares the rentals network contract: one paged listing call and three update calls, each
 * suspending and returning BaseResponse. RentalsRemoteApiSpec implements it with Retrofit, and
 * DefaultRentalsRemoteApi forwards to that spec.
 */
package com.lorvarix.library.data.remote.comic.rental

import com.lorvarix.library.data.remote.comic.rental.model.RentalsInvisibleRequest
import com.lorvarix.library.data.remote.comic.rental.model.RentalsRemoveRequest
import com.lorvarix.library.data.remote.comic.rental.model.RentalsResponse
import com.lorvarix.library.data.remote.comic.rental.model.RentalsVisibleRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface RentalsRemoteApi {

    /**
     * offset and limit select the page; query and filter may be null, but sort may not.
     */
    suspend fun getPaging(query: String?, filter: String?, sort: String, offset: Int, limit: Int): PagingServerResponse<RentalsResponse>

    suspend fun visible(request: RentalsVisibleRequest): BaseResponse

    suspend fun invisible(request: RentalsInvisibleRequest): BaseResponse

    suspend fun remove(request: RentalsRemoveRequest): BaseResponse
}
