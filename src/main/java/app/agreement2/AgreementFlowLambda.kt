/*
 * Flow body that emits one value per collection: the agreement half of the view model's current
 * agreements pair, or null when no pair is set.
 */
package app.agreement2

import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlinx.coroutines.flow.FlowCollector

internal class AgreementFlowLambda(
    private val viewModel: AgreementViewModel
): suspend (FlowCollector<NotificationAgreement?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<NotificationAgreement?>) {
        val pair = viewModel.agreements.value
        collector.emit(pair?.second)
    }
}
