/*
 * Turns Play Billing listener replies into at most one value sent on a ProducerScope channel, then
 * ends that channel. The untyped fields mean different things per callback: for product details,
 * first is the product type, second the product id and third the channel; for purchases, first is
 * a list of PlayBillingReceipt, second the channel and third the product type. Failures end the
 * channel with a BillingError that carries a code and the billing response code.
 */
@file:Suppress("UNCHECKED_CAST")

package app.callbacks

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.ProductDetails
import com.lorvarix.library.data.core.billing.play.PlayBillingReceipt
import com.lorvarix.library.data.core.billing.play.PlayReceipt


import app.billing.ui.BillingError
import app.billing.ui.BillingErrorCode
import kotlinx.coroutines.channels.trySendBlocking
import app.logging.Sentinel as Logger
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/**
 * Shared callback whose behaviour is chosen by [kind]; [first], [second] and [third] hold the captured values.
 */
internal class CallbackAdapter(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?,
) : ProductDetailsResponseListener,
    PurchasesResponseListener
{
    override fun onProductDetailsResponse(result: BillingResult, productResult: List<ProductDetails>) {
        Logger.debug(
            "[PlayBilling] queryProductDetails result: responseCode=${result.responseCode}, " +
                "debugMessage=${result.debugMessage}, productCount=${productResult.size}"
        )
        // The cast throws ClassCastException if third is not a ProducerScope, before any result is
        // reported.
        val channel = third as ProducerScope<Any>
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            val productId = second as String
            // The first entry with a matching id wins; a reply without the requested id ends the
            // flow with BILLING_ERROR and code 0.
            val details = productResult.firstOrNull { it.productId == productId }
            if (details == null) {
                channel.close(BillingError(BillingErrorCode.BILLING_ERROR, 0))
                return
            }
            details.subscriptionOfferDetails?.forEach { offer ->
                Logger.debug(
                    "[PlayBilling] offer: basePlanId=${offer.basePlanId}, offerId=${offer.offerId}, " +
                        "tags=${offer.offerTags}"
                )
            }
            val offers = details.subscriptionOfferDetails
            val productType = first as String
            // For "subs" the first listed offer is taken; for any other type the offer stays null
            // and no offer token is set on the params.
            val offer = if (productType == "subs" && offers != null) offers.firstOrNull() else null
            val offerToken = offer?.offerToken
            // A subscription cannot launch its purchase flow without an offer token, so a missing
            // one ends the flow as an error.
            if (productType == "subs" && offerToken == null) {
                Logger.warn("[PlayBilling] subscription offer token is null: productId=$productId")
                channel.close(BillingError(BillingErrorCode.BILLING_ERROR, 0))
                return
            }
            if (productType == "subs") {
                Logger.debug("[PlayBilling] selected offer: basePlanId=${offer?.basePlanId}, offerId=${offer?.offerId}")
            }
            val builder = BillingFlowParams.newBuilder()
            val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
            if (productType == "subs" && offerToken != null) {
                paramsBuilder.setOfferToken(offerToken)
            }
            // trySendBlocking blocks this billing callback thread until the channel buffer accepts
            // the params.
            val sendResult = channel.trySendBlocking(
                builder.setProductDetailsParamsList(listOf(paramsBuilder.build())).build()
            )
            // Closing with the send failure first means the later close(null) returns false and
            // leaves that cause in place.
            if (sendResult.isFailure) {
                channel.close(sendResult.exceptionOrNull())
            }
            channel.close(null)
            return
        }
        // A non-OK reply passes its raw response code through inside BILLING_EXTERNAL_ERROR.
        channel.close(BillingError(BillingErrorCode.BILLING_EXTERNAL_ERROR, result.responseCode))
    }

    override fun onQueryPurchasesResponse(result: BillingResult, purchases: MutableList<Purchase>) {
        val channel = second as ProducerScope<Any>
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            // If two receipts share a purchase token, associateBy keeps the last one's paymentId.
            val paymentIds = (first as List<PlayBillingReceipt>)
                .associateBy({ it.purchaseToken }, { it.paymentId })
            // A purchase whose token has no stored receipt gets an empty paymentId.
            val receipts = purchases!!
                .filter {
                    // Only purchased items pass; for "subs" already acknowledged ones are dropped
                    // too, while other types keep acknowledged purchases.
                    it.purchaseState == Purchase.PurchaseState.PURCHASED &&
                        ((third as String) != "subs" || !it.isAcknowledged)
                }
                .map { purchase ->
                    PlayReceipt(
                        purchase.purchaseToken,
                        purchase.signature,
                        purchase.originalJson,
                        paymentIds[purchase.purchaseToken] ?: "",
                        "2026.9.0p"
                    )
                }
            val sendResult = channel.trySendBlocking(receipts)
            if (sendResult.isFailure) {
                // A failed send cancels the scope, unlike the product path, which closes the
                // channel.
                channel.cancel("Could not get purchase receipts.", sendResult.exceptionOrNull())
            }
            // After a cancel this close does not replace the cancellation cause.
            channel.close(null)
            return
        }
        val error = BillingError(BillingErrorCode.BILLING_EXTERNAL_ERROR, result.responseCode)
        // The BillingError becomes the cancellation cause, so collectors see it as the failure.
        channel.cancel(error.message!!, error)
    }

}
