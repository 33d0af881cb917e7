/*
 * Item row holder that carries the locale and the presenter into the binding. Its dispatchAction
 * turns a button's PaymentAction into a presenter call.
 */
package app.membership2

import androidx.lifecycle.LifecycleOwner
import app.binding.MembershipBinding
import app.lorvarix.common.LocaleSettings
import app.membership.MembershipViewModel2
import com.lorvarix.library.data.core.membership.Membership
import membership.status.PaymentAction
import ui.list.BindingViewHolder

class MembershipItemViewHolder(
        binding: MembershipBinding,
        val owner: LifecycleOwner,
        val locale: LocaleSettings,
        val presenter: MembershipViewModel2
) : BindingViewHolder(binding) {

    /**
     * Nothing to free here: the adapter owns and cancels this row's click jobs.
     */
    override fun release() = Unit

    companion object {

        @JvmStatic
        fun dispatchAction(holder: MembershipItemViewHolder, action: PaymentAction, position: Int, membership: Membership) {
            // Stop, Restart, RetryPurchase and ChangePaymentMethod go to startMembershipAction
            // together with the row position and its membership. None, which is used for an
            // untagged button, does nothing.
            when (action) {
                PaymentAction.Stop,
                PaymentAction.Restart,
                PaymentAction.RetryPurchase,
                PaymentAction.ChangePaymentMethod -> holder.presenter.startMembershipAction(position, membership, action)

                PaymentAction.None -> Unit
            }
        }
    }
}
