/*
 * Turns each suspending BillingRemoteApi call into a Flow. A flow builder emits the raw
 * DataResponse, a check helper unwraps it, and a map step converts the result to domain objects.
 * flowOn then moves all of that work onto the IO dispatcher without changing the collector's
 * context. Nothing runs until the Flow is collected, and each collection makes a fresh request.
 */
package com.lorvarix.library.data.remote.billing

import com.lorvarix.library.data.core.billing.CoinCatalog
import com.lorvarix.library.data.core.billing.CoinProductGroup
import com.lorvarix.library.data.core.billing.PaymentMessage
import com.lorvarix.library.data.remote.utils.checkResponseData
import com.lorvarix.library.data.remote.utils.checkResponseListData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultBillingRemoteDataSource private constructor(
    private val api: BillingRemoteApi
) : BillingRemoteDataSource {

    override fun getCoinProductGroups(): Flow<CoinCatalog> {
        return flow {
            emit(api.getCoinProductGroups())
        }.checkResponseData()
            .map { response ->
                CoinCatalog(
                    productGroups = response.productGroups.map {
                        // The response carries baseTime once at catalog level, so the same value
                        // is copied into every group; firstPaid stays on the catalog rather than
                        // on the groups.
                        CoinProductGroup(
                            id = it.id,
                            title = it.title,
                            type = it.type,
                            store = it.store,
                            seq = it.seq,
                            meta = it.meta,
                            products = it.products,
                            baseTime = response.baseTime
                        )
                    },
                    firstPaid = response.firstPaid
                )
            }.flowOn(Dispatchers.IO)
    }

    override fun getPaymentMessages(store: String, locale: String): Flow<List<PaymentMessage>> {
        return flow {
            emit(
                api.getPaymentMessages(
                    store = store,
                    locale = locale
                )
            )
        }.checkResponseData()
            .map { response ->
                // Messages without a position or description are skipped
                response.filter {
                    it.position != null && it.description != null
                }.map {
                    // orEmpty only turns the nullable fields into non-null types; the filter above
                    // already guarantees that both fields are present here.
                    PaymentMessage(
                        id = it.id,
                        position = it.position.orEmpty(),
                        description = it.description.orEmpty()
                    )
                }
            }.flowOn(Dispatchers.IO)
    }

    override fun getPaymentMethods(
        isMembership: Boolean,
        firstPaid: Boolean?
    ) = flow {
        // The boolean becomes the API's product-type string through PaymentProductType. There is
        // no map step here, so the list returned by checkResponseListData is passed on as is.
        emit(
            api.getPaymentMethods(
                PaymentProductType.of(isMembership).value,
                firstPaid
            )
        )
    }.checkResponseListData()
        .flowOn(Dispatchers.IO)

    companion object {

        fun newInstance(
            api: BillingRemoteApi
        ): DefaultBillingRemoteDataSource {

            return DefaultBillingRemoteDataSource(api = api)
        }
    }
}
