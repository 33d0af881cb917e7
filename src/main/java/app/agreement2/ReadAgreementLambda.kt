/*
 * Flow body that emits once the agreement from the view model's current agreements pair, or null
 * if no pair is held.
 */
package app.agreement2

import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlinx.coroutines.flow.FlowCollector

internal class ReadAgreementLambda(
    private val viewModel: AgreementViewModel
): suspend (FlowCollector<NotificationAgreement?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<NotificationAgreement?>) {
        val current = viewModel.agreements.value
        val agreement = current?.second
        collector.emit(agreement)
    }
}
