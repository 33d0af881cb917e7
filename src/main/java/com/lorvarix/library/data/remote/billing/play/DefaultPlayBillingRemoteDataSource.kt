/*
 * Wraps the Play billing remote API as cold Flows that emit Payment values or raw result codes.
 * Each public method builds a request from its arguments and calls one api method inside a flow.
 * flowOn moves that work to Dispatchers.IO, and a toData overload chosen by response type maps the
 * result. Four methods pass the response through checkResponseData before mapping.
 * confirmPendingPayment skips that step and inspects the code itself. Instances come only from
 * newInstance, since the constructor is private.
 */
package com.lorvarix.library.data.remote.billing.play

import com.lorvarix.library.data.core.billing.play.Payment
import com.lorvarix.library.data.remote.billing.model.GooglePlayFinishRequest
import com.lorvarix.library.data.remote.billing.model.GooglePlayFinishResponse
import com.lorvarix.library.data.remote.billing.model.GooglePlayReserveRequest
import com.lorvarix.library.data.remote.billing.model.GooglePlayReserveResponse
import com.lorvarix.library.data.remote.billing.model.GooglePlaySubscriptionReserveRequest
import com.lorvarix.library.data.remote.billing.model.GooglePlaySubscriptionReserveResponse
import com.lorvarix.library.data.remote.billing.model.GooglePlaySubscriptionSubscribeRequest
import com.lorvarix.library.data.remote.billing.model.GooglePlaySubscriptionSubscribeResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultPlayBillingRemoteDataSource private constructor(private val api: PlayBillingRemoteApi) : PlayBillingRemoteDataSource {

    override fun confirm(paymentId: String, receipt: Map<String, String>): Flow<Payment> =
        flow {
            // Nothing runs until the flow is collected, and each collection calls api.confirm
            // again.
            emit(api.confirm(paymentId, GooglePlayFinishRequest.from(receipt)))
        }.checkResponseData().map { response ->
            toData(response)
        }.flowOn(Dispatchers.IO)

    /**
     * Makes the same api.confirm call as confirm but does not use checkResponseData. It emits the
     * response code instead of a Payment, so callers can react to the listed failure codes.
     */
    override fun confirmPendingPayment(paymentId: String, receipt: Map<String, String>): Flow<Int> =
        flow {
            emit(api.confirm(paymentId, GooglePlayFinishRequest.from(receipt)))
        }.map { response ->
            // Success and known failure codes are passed on; any other failure throws.
            if (response.isSuccess(response.code)) {
                response.code
            } else {
                // A collector therefore receives either the success code or one of these five
                // codes, and must handle both kinds.
                when (response.code) {
                    RESPONSE_RECEIPT_VERIFY_FAILED,
                    RESPONSE_RECEIPT_NOT_FOUND,
                    RESPONSE_RECEIPT_CANCELLED,
                    RESPONSE_PAYMENT_NOT_FOUND,
                    RESPONSE_PAYMENT_PROCESS_FAILED -> response.code
                    else -> throw IllegalStateException("Unknown response code.")
                }
            }
        }.flowOn(Dispatchers.IO)

    /**
     * pointPrice is widened to Long. The request takes its arguments in a different order than
     * this method's parameters, so check positions when editing.
     */
    override fun reserve(locale: String, price: Double, pointPrice: Int, productId: Long, currency: String): Flow<Payment> =
        flow {
            emit(
                api.reserve(
                    GooglePlayReserveRequest(
                        productId,
                        price,
                        pointPrice.toLong(),
                        currency,
                        locale
                    )
                )
            )
        }.checkResponseData().map { response ->
            toData(response)
        }.flowOn(Dispatchers.IO)

    /**
     * Same shape as reserve, but calls the subscription reserve endpoint and maps its own response
     * type.
     */
    override fun reserveSubscription(locale: String, price: Double, pointPrice: Int, productId: Long, currency: String): Flow<Payment> =
        flow {
            emit(
                api.reserveSubscription(
                    GooglePlaySubscriptionReserveRequest(
                        productId,
                        price,
                        pointPrice.toLong(),
                        currency,
                        locale
                    )
                )
            )
        }.checkResponseData().map { response ->
            toData(response)
        }.flowOn(Dispatchers.IO)

    override fun subscribe(paymentId: String, receipt: Map<String, String>): Flow<Payment> =
        flow {
            // paymentId must parse as a Long, or toLong throws NumberFormatException inside the
            // flow. A receipt without purchaseToken sends an empty token, and a missing
            // storeVersion is passed as null.
            emit(
                api.subscribe(
                    paymentId.toLong(),
                    GooglePlaySubscriptionSubscribeRequest(
                        receipt["purchaseToken"] ?: "",
                        receipt["storeVersion"]
                    )
                )
            )
        }.checkResponseData().map { response ->
            toData(response)
        }.flowOn(Dispatchers.IO)

    /**
     * Only the one-time reserve response supplies approvalId; the last two Payment fields are null
     * in every mapping in this class.
     */
    private fun toData(response: GooglePlayReserveResponse): Payment = Payment(
        response.id,
        response.externalStoreProductId,
        Payment.PaymentState.find(response.state),
        response.approvalId,
        null,
        null
    )

    /**
     * The finish response carries no payment id, so the first field stays null here.
     */
    private fun toData(response: GooglePlayFinishResponse): Payment = Payment(
        null,
        response.externalStoreProductId,
        Payment.PaymentState.find(response.state),
        null,
        null,
        null
    )

    private fun toData(response: GooglePlaySubscriptionReserveResponse): Payment = Payment(
        response.paymentId,
        response.externalStoreProductId,
        Payment.PaymentState.find(response.state),
        null,
        null,
        null
    )

    /**
     * The subscribe response carries no product id, so the second field is null.
     */
    private fun toData(response: GooglePlaySubscriptionSubscribeResponse): Payment = Payment(
        response.paymentId,
        null,
        Payment.PaymentState.find(response.state),
        null,
        null,
        null
    )

    companion object {

        // Public, unlike the codes below, so code outside this class can compare against it.
        const val RESPONSE_FIRST_PAYMENT_CANCELLED_RETRY_ERROR = -19409

        private const val RESPONSE_RECEIPT_CANCELLED = -41603
        private const val RESPONSE_RECEIPT_VERIFY_FAILED = -41601
        private const val RESPONSE_RECEIPT_NOT_FOUND = -41404
        private const val RESPONSE_PAYMENT_PROCESS_FAILED = -19608
        private const val RESPONSE_PAYMENT_NOT_FOUND = -19404

        // The only way to create an instance, since the constructor is private.
        fun newInstance(api: PlayBillingRemoteApi): DefaultPlayBillingRemoteDataSource =
            DefaultPlayBillingRemoteDataSource(api)
    }
}
