/*
 * Forwards each sale banner inventory group request unchanged to the wrapped spec, so callers can
 * depend on the plain interface instead of the Retrofit-annotated one.
 */
package com.lorvarix.library.data.remote.sale

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.sale.model.SaleBannersInventoryGroup

/**
 * The constructor is private, so instances come only from newInstance.
 */
class DefaultSaleBannersRemoteApi private constructor(
    private val spec: SaleBannersRemoteApiSpec
) : SaleBannersRemoteApi {

    override suspend fun getSaleBannersInventoryGroup(store: String): DataResponse<SaleBannersInventoryGroup> =
        spec.getSaleBannersInventoryGroup(store)

    override suspend fun getSaleBannersInventoryGroupAdult(store: String): DataResponse<SaleBannersInventoryGroup> =
        spec.getSaleBannersInventoryGroupAdult(store)

    companion object {
        fun newInstance(spec: SaleBannersRemoteApiSpec): DefaultSaleBannersRemoteApi =
            DefaultSaleBannersRemoteApi(spec)
    }
}
