package app.billing.payment

import app.billing.flow.TransformFlow
import app.errorflow.IndexedSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class ProductsRefresher(val viewModel: BillingViewModel): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // ContactItem goes out before the balance sync begins.
        viewModel.eventChannel.emit(ContactItem)


        val balanceFlow = viewModel.syncUserBalance.syncUserBalance(viewModel.user.authToken)

        val context = Dispatchers.IO

        // Only the balance flow runs on IO; the values are dropped in the caller's context (the
        // singleton collector is kotlinx's NopCollector, i.e. a plain collect()).
        TransformFlow(balanceFlow.flowOn(context), IndexedSuspendLambda(3, 5, null)).collect()
    }
}
