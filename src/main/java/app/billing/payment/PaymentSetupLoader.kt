package app.billing.payment

import app.billing.coinproduct.CoinProductGroup2
import app.billing.coinproduct.PaymentMethod2
import app.billing.coinproduct.PurchaseCategory
import app.billing.flow.TransformFlow
import app.billing.flow.x
import app.flow.FlowAdapter
import app.flow.MultiModeFlowCollector
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.library.data.core.store.Store
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Sets up payment for one product; the group's type decides between the membership and the regular
 * payment position.
 */
class PaymentSetupLoader(val productGroup: CoinProductGroup2?, val viewModel: BillingViewModel, val product: CoinProduct): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {

        val membershipValue = PurchaseCategory.Membership.type
        val isMembershipPurchase =  productGroup?.type == membershipValue

        // The same position goes to ErrorCallback and to the collector, so both see one value.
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

            val callbackFlow = x(FlowAdapter(clientErrorRelay) , JsonHolder(viewModel))

            val flow2 = x(callbackFlow, ErrorCallback(viewModel, isMembershipPurchase, position))

            val flow = TransformFlow(flow2, CalendarDayViewHolder(2, viewModel))


            // Only upstream work moves to IO; collection stays in the caller's context.
            flow.flowOn(Dispatchers.IO).collect(MultiModeFlowCollector(product, productGroup, position, viewModel, 5))


    }

}
