/*
 * Forwards every BillingRemoteApi call unchanged to a BillingRemoteApiSpec, so a Retrofit-built
 * spec can sit behind an internal class. The constructor is private, so instances can only be
 * created through newInstance.
 */
package com.lorvarix.library.data.remote.billing

import com.lorvarix.library.data.core.billing.PaymentMethod
import com.lorvarix.library.data.remote.billing.model.CoinProductGroupsResponse
import com.lorvarix.library.data.remote.billing.model.PaymentMessageResponse
import com.lorvarix.library.data.remote.response.DataResponse

internal class DefaultBillingRemoteApi private constructor(
    private val spec: BillingRemoteApiSpec
) : BillingRemoteApi {

    override suspend fun getCoinProductGroups(): DataResponse<CoinProductGroupsResponse> {
        return spec.getCoinProductGroups()
    }

    override suspend fun getPaymentMessages(
        store: String,
        locale: String
    ): DataResponse<List<PaymentMessageResponse>> {
        return spec.getPaymentMessages(
            store = store,
            locale = locale
        )
    }

    /**
     * Passes firstPaid through as given, including null, and returns the result without inspecting
     * it, leaving any checking of the DataResponse to the caller.
     */
    override suspend fun getPaymentMethods(
        productType: String,
        firstPaid: Boolean?
    ): DataResponse<List<PaymentMethod>> {

        val method = spec.getPaymentMethods(
            productType,
            firstPaid
        )
        return method
    }

    companion object {

        /**
         * Only entry point for construction, since the constructor is private.
         */
        fun newInstance(
            spec: BillingRemoteApiSpec
        ): DefaultBillingRemoteApi {

            return DefaultBillingRemoteApi(spec = spec)
        }
    }
}
