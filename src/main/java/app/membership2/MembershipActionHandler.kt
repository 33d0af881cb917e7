package app.membership2

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.membership.settings.AccountDeletionReasonDialogFragment
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.membership.Membership
import membership.status.PaymentAction

/**
 * Observes the membership list's action results on the payment method screen: a stop opens the
 * deletion-reason dialog, a retried purchase shows a toast, and the acted-on row is redrawn (kind 13
 * of app.dispatch3.SwitchFunction, moved here unchanged). [dispatchers] is the screen, [handlers]
 * its list and [middlewares] the list's adapter.
 */
class MembershipActionHandler(val dispatchers: Any?,
                              val handlers: Any?,
                              val middlewares: Any?) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // p1 holds the item index, the membership and the payment action, in that order.
        p1 as Triple<*, *, *>
        val b1 = p1.second
        when (p1.third as PaymentAction) {
            PaymentAction.Stop -> {
                val v: Membership = b1 as Membership
                val fragment = dispatchers as PaymentMethodFragment
                // The dialog is shown only when the class has a canonical name, which
                // serves as the fragment tag.
                AccountDeletionReasonDialogFragment::class.java.canonicalName?.let {
                    val id: String = v.id
                    val dialog = AccountDeletionReasonDialogFragment()
                    dialog.setStyle(2, 2132083359)
                    val bundle = Bundle()
                    bundle.putString("key_membership_id", id)
                    dialog.arguments = bundle
                    fragment.addFragmentWithTag(dialog, it)
                }
            }
            PaymentAction.RetryPurchase -> {
                // A retried purchase that comes back still unpaid. The toast needs a context. Without one, the failure passes silently.
                val c: Context? = (handlers as RecyclerView).context
                c?.let {
                    Toast.makeText(it, R.string.error_payment_problem_occurred, Toast.LENGTH_LONG)
                        .show()
                }
            }
            else -> {}
        }
        // The row refresh runs after every action, including Stop, RetryPurchase and the
        // ignored ones.
        val index = (p1.first as Number).toInt()
        val v: Membership = b1 as Membership
        val adapter = middlewares as MembershipAdapter
        // Only an index the adapter still holds has its cached model replaced and redrawn.
        // Out-of-range indexes change nothing.
        adapter.currentList?.getOrNull(index)?.let {
            adapter.uiModelCache[index] = MembershipUiModel(v)
            adapter.notifyItemChanged(index)
        }
        return Unit
    }
}
