package app.billing.payment

import app.billing.coinproduct.CoinProductGroup2
import app.billing.coinproduct.PaymentMethod2
import app.billing.coinproduct.PurchaseCategory
import app.billing.mapper.toPaymentMethodModel
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.core.billing.PaymentMethod as ServerPaymentMethod
import java.util.HashMap
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Sets up payment for one product; the group's type decides between the membership and the regular
 * payment position.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PaymentSetupLoader(val productGroup: CoinProductGroup2?, val viewModel: BillingViewModel, val product: CoinProduct): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {

        val membershipValue = PurchaseCategory.Membership.type
        val isMembershipPurchase =  productGroup?.type == membershipValue

        // The same position goes to the banner request and to the event, so both see one value.
        val position = when (isMembershipPurchase) {
            true -> PaymentMethod2.MembershipPayment.position
            false -> PaymentMethod2.Payment.position
        }

        // Google Play memberships skip the payment method list and go straight to the in-app purchase
        if (isMembershipPurchase && viewModel.store == Store.GooglePlay && productGroup?.store == Store.GooglePlay.value) {
            // Builds a PaymentMethod with "inapp" in its first two fields, so the purchase event
            // needs no fetched method list.
            val fakeMethod = PaymentMethod("inapp", "inapp", "", "", HashMap(), 0, "", false, true, "")

            // Returns right after this event, so no flow is built or collected on this path.
            viewModel.eventChannel.emit(ProductPurchase(fakeMethod, product))
                return
            }

            val clientErrorRelay = ClientErrorRelay(viewModel)

            // A guest (client token) fails in the relay; then the methods of the product kind load (firstPaid
            // = the membership flag the catalog left), then the banners of this screen's position.
            val callbackFlow = flow<Boolean> { clientErrorRelay.relay(this) }

            val methodsFlow = callbackFlow.flatMapConcat {
                viewModel.getPaymentMethods.getPaymentMethods(isMembershipPurchase, viewModel.cachedMembership)
            }

            val flow2 = methodsFlow.flatMapConcat { methods ->
                viewModel.getBannersUseCase.getBanners(viewModel.store, position).map { banners -> methods to banners }
            }

            // A failure anywhere goes out as PaymentMethodsError, as the empty catalog does.
            val flow = flow2.catch { viewModel.eventChannel.emit(PaymentMethodsError(it)) }


            // Only upstream work moves to IO; collection stays in the caller's context.
            flow.flowOn(Dispatchers.IO).collect { (methods, banners) ->
                val paymentMethods = (methods as List<*>).map { toPaymentMethodModel(it as ServerPaymentMethod) }
                // One banner of the position is picked at random, as BannerLoader picks its banners.
                val banner = banners.takeIf { it.isNotEmpty() }?.let {
                    val picked = it[Random().nextInt(it.size)]
                    PaymentBanner(picked.id, picked.title, picked.imageUrl, picked.targetUrl, null)
                }
                viewModel.eventChannel.emit(
                    PaymentMethodSelect(PaymentMethodSelectionUiModel(product, isMembershipPurchase, paymentMethods, banner, position))
                )
            }


    }

}
