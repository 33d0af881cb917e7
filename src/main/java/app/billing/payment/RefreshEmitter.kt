package app.billing.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class RefreshEmitter(val viewModel: BillingViewModel): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
            // Emits the ClickHandler event once, when the screen collects events (the first refresh
            // comes from onViewCreated, before the screen's collector starts, and would be dropped).
            viewModel.eventChannel.subscriptionCount.first { it > 0 }
            viewModel.eventChannel.emit(ClickHandler)
    }

}
