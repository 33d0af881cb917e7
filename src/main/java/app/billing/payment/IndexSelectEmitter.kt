/*
 * When invoked, wraps the stored index in an ActivityEntryPoint and emits it on the view model's
 * event channel.
 */
package app.billing.payment

import kotlinx.coroutines.CoroutineScope

class IndexSelectEmitter(val index: Int, val viewModel: BillingViewModel): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.emit(ActivityEntryPoint(index))
    }

}
