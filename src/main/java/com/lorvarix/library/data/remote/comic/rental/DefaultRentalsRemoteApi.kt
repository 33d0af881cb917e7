/*
 * Adapts the Retrofit-backed RentalsRemoteApiSpec to RentalsRemoteApi by forwarding every call
 * unchanged, with the same arguments and the spec's result. Instances come only from newInstance,
 * since the constructor is private.
 */
package com.lorvarix.library.data.remote.comic.rental

import com.lorvarix.library.data.remote.comic.rental.model.RentalsInvisibleRequest
import com.lorvarix.library.data.remote.comic.rental.model.RentalsRemoveRequest
import com.lorvarix.library.data.remote.comic.rental.model.RentalsVisibleRequest

internal class DefaultRentalsRemoteApi private constructor(
        private val spec: RentalsRemoteApiSpec
) : RentalsRemoteApi {

    /**
     * The return type is inferred from spec.getPaging, so it stays
     * PagingServerResponse<RentalsResponse> as the interface requires; null query or filter values
     * pass straight through.
     */
    override suspend fun getPaging(query: String?, filter: String?, sort: String, offset: Int, limit: Int) =
            spec.getPaging(query, filter, sort, offset, limit)

    override suspend fun visible(request: RentalsVisibleRequest) =
            spec.visible(request)

    override suspend fun invisible(request: RentalsInvisibleRequest) =
            spec.invisible(request)

    override suspend fun remove(request: RentalsRemoveRequest) =
            spec.remove(request)

    companion object {

        fun newInstance(spec: RentalsRemoteApiSpec): DefaultRentalsRemoteApi =
                DefaultRentalsRemoteApi(spec)
    }
}
