package app.membership.settings

import kotlin.coroutines.Continuation
import membership.status.PaymentAction

/**
 * The confirm click of [MembershipRestartDialog]: asks the view model to restart the membership at [position], then
 * closes the dialog.
 */
internal class AgreementInfo(
    private val dialog: MembershipRestartDialog,
    private val position: Int,
    private val membershipId: String,
    private val continuation: Continuation<*>?
) : suspend (Unit) -> Unit {
    override suspend fun invoke(click: Unit) {
        dialog.viewModel.value.startProductAction(position, membershipId, PaymentAction.Restart)
        dialog.dialog?.dismiss()
    }
}
