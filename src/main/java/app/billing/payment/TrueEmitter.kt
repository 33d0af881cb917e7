/*
 * A flow body that emits exactly one value, true, to the collector it is handed, and then returns.
 */
package app.billing.payment

import kotlinx.coroutines.flow.FlowCollector

class TrueEmitter(val viewModel: BillingViewModel): suspend (FlowCollector<Boolean>) -> Unit  {
    override suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(true)
    }
}
