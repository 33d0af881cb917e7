package app.membership.settings

import kotlin.coroutines.Continuation
import membership.status.PaymentAction

/**
 * The confirm click of [MembershipStopDialog]: asks the view model to stop the membership at [position], then
 * closes the dialog.
 */
internal class StopConfirmClickAction(
    private val dialog: MembershipStopDialog,
    private val position: Int,
    private val membershipId: String,
    private val continuation: Continuation<*>?
) : suspend (Unit) -> Unit {
    override suspend fun invoke(click: Unit) {
        dialog.viewModel.value.startProductAction(position, membershipId, PaymentAction.Stop)
        dialog.dialog?.dismiss()
    }
}
