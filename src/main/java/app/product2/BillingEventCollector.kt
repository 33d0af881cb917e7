/*
 * Handles a purchase dialog's billing streams on the dialog's behalf. The fragment creates one
 * instance with type 0 for its event flow and one with type 1 for its state flow. Events reconnect
 * the billing client, start a purchase, open the Play purchase screen, record a successful
 * purchase or report errors, and several outcomes end by dismissing the fragment. Values are cast
 * without checks, so each instance must only receive the kind of value its type expects.
 */
package app.product2

import android.os.Build
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.billing.payment.CoinShopUiModel
import app.billing.purchase.BillingEvent
import app.billing.purchase.BillingRequestState
import app.billing.purchase.BillingSession
import app.billing.purchase.ErrorEvent
import app.billing.purchase.LaunchBillingFlow
import app.billing.purchase.PurchaseSuccess
import app.billing.purchase.RetryEvent
import app.billing.purchase.UiModel
import app.billing.ui.BillingError
import app.billing.ui.BillingErrorCode
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.worker.purchases.play.ConsumePendingPurchasesWorker
import kotlinx.coroutines.flow.FlowCollector

/**
 * Type 0 collects billing events, any other type collects billing client states.
 */
class BillingEventCollector(
    private val fragment: PurchaseDialogFragment,
    val type: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when(type) {
            0 -> {
                // The cast throws ClassCastException for anything that is not a BillingEvent, and
                // any BillingEvent not matched below is ignored.
                when (val event = value as BillingEvent) {
                    is RetryEvent -> {
                        // Without an activity the retry is dropped and no new client is built. The served
                        // Play Billing 7.1.1 has no enableAutoServiceReconnection(); the client connects without it.
                        fragment.activity?.let { activity ->
                            fragment.getBillingHandler().connect(
                                BillingClient.newBuilder(activity)
                                    .enablePendingPurchases(
                                        PendingPurchasesParams.newBuilder()
                                            .enableOneTimeProducts()
                                            .build()
                                    )
                                    .setListener(fragment.getBillingHandler()::onPurchasesUpdated)
                                    .build()
                            )

                            // ExistingWorkPolicy.KEEP leaves a queued or running job with this
                            // name in place and drops the new request, so repeated retries never
                            // stack more than one pending-purchase consumer.
                            WorkManager.getInstance(activity.applicationContext)
                                .beginUniqueWork(
                                    "unique_work_consume_pending_purchases",
                                    ExistingWorkPolicy.KEEP,
                                    OneTimeWorkRequest.from(ConsumePendingPurchasesWorker::class.java)
                                )
                                .enqueue()
                        }
                    }
                    is BillingSession -> {
                        val billingViewModel = fragment.billingViewModel
                        val productType = ProductType.CoinProduct
                        // The Class-typed getParcelable overload exists only from API 33, so older
                        // devices fall back to the untyped, deprecated form.
                        val product = if (Build.VERSION.SDK_INT < 33) {
                            fragment.arguments?.getParcelable<CoinProduct>(productType.value)
                        } else {
                            fragment.arguments?.getParcelable(
                                productType.value,
                                CoinProduct::class.java
                            )
                        }
                        // A missing argument bundle or a missing key is reported as an error, and
                        // no purchase is started.
                        if (product == null) {
                            val throwable = IllegalStateException("Coin product could not be null.")
                            billingViewModel.value.onError(throwable)
                        } else {
                            // The membership flag is false when arguments are null or the key is
                            // absent, because null == true yields false.
                            fragment.getBillingHandler().purchase(product, fragment.arguments?.getBoolean(ProductType.IsMembershipProduct.value, false) == true)
                        }
                    }
                    is LaunchBillingFlow -> {
                        fragment.activity?.let { activity ->
                            val clientState = fragment.getBillingHandler().stateFlow().value
                            // With no connected client, result stays null and the check below
                            // reports BillingResponseCode.ERROR. A real non-OK code, such as
                            // USER_CANCELED, is reported as that code instead.
                            val result = clientState.connectedBillingClient?.launchBillingFlow(
                                activity,
                                event.billingFlowParams
                            )
                            if (result?.responseCode != BillingClient.BillingResponseCode.OK) {
                                fragment.billingViewModel.value.onError(
                                    BillingError(
                                        BillingErrorCode.BILLING_EXTERNAL_ERROR,
                                        result?.responseCode ?: BillingClient.BillingResponseCode.ERROR
                                    )
                                )
                                // runCatching swallows any exception dismiss throws, so this
                                // collector keeps running afterwards.
                                runCatching {
                                    fragment.dismiss()
                                }
                            }
                        }
                    }
                    is PurchaseSuccess -> {

                        // Tracking needs a context, so it is skipped when the fragment is
                        // detached, while the refresh and dismiss below still run. isFirstPurchase
                        // is read from the shared view model's current state, cast to
                        // CoinShopUiModel.
                        fragment.context?.let { context ->
                            fragment.eventTracker.trackPurchase(
                                context = context,
                                userId = fragment.userState.userId,
                                product = event.product,
                                storeName = when (fragment.store) {
                                    // Only Store.GooglePlay gets a named label; every other Store
                                    // value is tracked as inapp_unknown.
                                    Store.GooglePlay -> "inapp_google"
                                    else -> "inapp_unknown"
                                },
                                paymentType = "inapp",
                                isFirstPurchase = (fragment.billingViewModel.value.uiState.value as CoinShopUiModel).hasFirstSpecialProduct
                            )
                        }

                        // The refresh runs whether or not tracking happened, and it targets the
                        // activity-scoped view model, so it reaches observers outside this dialog.
                        fragment.billingViewModel.value.refreshProducts()

                        // close dialog
                        runCatching {
                            fragment.dismiss()
                        }
                    }
                    is ErrorEvent -> {
                        // The error goes to the activity-scoped view model, which outlives this
                        // dialog, before the dialog is dismissed.
                        fragment.billingViewModel.value.onError(event.cause)
                        runCatching {
                            fragment.dismiss()
                        }
                    }
                }
            }
            else -> {
                // Type 1 values must be UiModel; only the Confirmed state closes the dialog, and
                // every other state is ignored.
                if ((value as UiModel).state == BillingRequestState.Confirmed) {
                    runCatching {
                        fragment.dismiss()
                    }
                }
            }
        }
    }

}
