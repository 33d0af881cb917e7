package app.listener

import app.membership2.PaymentMethodFragment

/**
 * The action button of an error view. Kind 24 is the membership payment screen's retry: it reloads
 * the memberships through the screen's view model.
 */
class ActionClickListener(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            24 -> (target as PaymentMethodFragment).viewModel.refresh()
        }
    }
}
