package app.billing.payment

import kotlinx.coroutines.CoroutineScope

class RefreshEmitter(val viewModel: BillingViewModel): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
            // Emits the ClickHandler event once and reads nothing else.
            viewModel.eventChannel.emit(ClickHandler)
    }

}
