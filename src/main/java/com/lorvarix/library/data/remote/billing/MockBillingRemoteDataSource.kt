/*
 * Serves billing data as cold flows by calling a remote API, validating the response with
 * checkResponseData or checkResponseListData, and mapping response models into core billing types
 * on Dispatchers.IO. Coin product groups come from mockApi, while payment messages and payment
 * methods come from api. Nothing is requested until a flow is collected, and each collection makes
 * a fresh call.
 */
package com.lorvarix.library.data.remote.billing

import com.lorvarix.library.data.core.billing.CoinCatalog
import com.lorvarix.library.data.core.billing.CoinProductGroup
import com.lorvarix.library.data.core.billing.PaymentMessage
import com.lorvarix.library.data.core.billing.PaymentMethod
import com.lorvarix.library.data.remote.utils.checkResponseData
import com.lorvarix.library.data.remote.utils.checkResponseListData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class MockBillingRemoteDataSource private constructor(
    private val api: BillingRemoteApi,
    private val mockApi: BillingRemoteApi
) : BillingRemoteDataSource {

    /**
     * Every group gets the same baseTime, the response's baseTime. The request and the mapping
     * run on Dispatchers.IO because of flowOn.
     */
    override fun getCoinProductGroups(): Flow<CoinCatalog> {
        // The catalog request goes to mockApi, not api, unlike the other two methods.
        return flow { emit(mockApi.getCoinProductGroups()) }
            .checkResponseData()
            .map { response ->
                CoinCatalog(
                    productGroups = response.productGroups.map { group ->
                        CoinProductGroup(
                            id = group.id,
                            title = group.title,
                            type = group.type,
                            store = group.store,
                            seq = group.seq,
                            meta = group.meta,
                            products = group.products,
                            baseTime = response.baseTime
                        )
                    },
                    firstPaid = response.firstPaid
                )
            }
            .flowOn(Dispatchers.IO)
    }

    override fun getPaymentMessages(store: String, locale: String): Flow<List<PaymentMessage>> {
        return flow { emit(api.getPaymentMessages(store, locale)) }
            .checkResponseData()
            .map {
                // Messages missing a position or description are dropped, so three responses with
                // one null description yield two PaymentMessage items.
                it.filter { it.position != null && it.description != null }
                    .map {
                        // Items reaching here passed the null filter, so the empty-string
                        // fallbacks are not expected to apply.
                        PaymentMessage(
                            id = it.id,
                            position = it.position ?: "",
                            description = it.description ?: "",
                        )
                    }
            }
            .flowOn(Dispatchers.IO)
    }

    override fun getPaymentMethods(isMembership: Boolean, firstPaid: Boolean?): Flow<List<PaymentMethod>> {
        // isMembership true sends "billing" and false sends "general". firstPaid is passed through
        // unchanged, including null.
        return flow { emit(api.getPaymentMethods(PaymentProductType.of(isMembership).value, firstPaid)) }
            .checkResponseListData()
            .map { responses ->
                responses.map {
                    // Each field is copied one to one with no filtering, so count and order match
                    // the response.
                    PaymentMethod(
                        id = it.id,
                        method = it.method,
                        label = it.label,
                        type = it.type,
                        params = it.params,
                        seq = it.seq,
                        image = it.image,
                        isNew = it.isNew,
                        isDefault = it.isDefault,
                        pgs = it.pgs,
                        description = it.description
                    )
                }
            }
            .flowOn(Dispatchers.IO)
    }

    companion object {

        /**
         * The constructor is private, so this is how instances are created.
         */
        fun newInstance(
            api: BillingRemoteApi,
            mockApi: BillingRemoteApi
        ): MockBillingRemoteDataSource {
            return MockBillingRemoteDataSource(api, mockApi)
        }
    }

}
