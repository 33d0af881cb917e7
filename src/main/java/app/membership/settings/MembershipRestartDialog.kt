/*
 * A fragment that asks the user to confirm a membership action, with a title built from the next
 * payment date it is given. It stores the inflated binding in a field so that onViewCreated can
 * reach the views; onViewCreated reads the membership id, list position and next-payment timestamp
 * from its arguments. It fills in the title, then turns each button's clicks into a throttled flow
 * that runs only while the view exists. The view model lives in the store that findParentOfClass
 * returns for PaymentMethodFragment, not in this fragment's own store.
 */
package app.membership.settings

import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.binding.ButtonsBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.membership2.PaymentMethodFragment
import app.viewmodel4.findParentOfClass
import app.membership.MembershipViewModel
import app.util2.MathUtils
import app.flow.clicks
import java.util.Date

class MembershipRestartDialog : BaseSettingsFragment() {
    var binding: ButtonsBinding? = null
    /**
     * The view model comes from the store that findParentOfClass returns for
     * PaymentMethodFragment, so it is not tied to this dialog's own lifetime.
     */
    val viewModel = createViewModelLazy(MembershipViewModel::class, { findParentOfClass(PaymentMethodFragment::class).viewModelStore })
    /**
     * The formatter is built on first access, in onViewCreated; kind 0 here versus kind 1 in
     * MembershipStopDialog selects which format the thunk builds.
     */
    val dateFormat = lazy(MembershipDateFormatThunk(this, 0))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val buttonsBinding = DataBindingUtil.inflate<ButtonsBinding>(inflater, 2131558777, container, false)
        // If this field is still null when onViewCreated runs, that method returns before any text
        // or click handling is set up.
        this.binding = buttonsBinding
        val view = buttonsBinding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (context == null) {
            return
        }
        val membershipId = arguments?.getString("key_membership_id", "") ?: ""
        val position = arguments?.getInt("key_position", -1) ?: -1
        val nextPaymentAt = arguments?.getLong("key_next_payment_at", -1L) ?: -1L
        // Each default stands for a missing argument: -1 for the timestamp or position, and an
        // empty string for the id.
        if (nextPaymentAt == -1L || membershipId.length == 0 || position == -1) {
            dialog?.dismiss()
        }
        val buttonsBinding = this.binding ?: return
        // The timestamp is epoch milliseconds, wrapped in a Date and formatted, then inserted into
        // the title format string.
        buttonsBinding.setTitle(
            String.format(
                getString(2132018968),
                (dateFormat.value as SimpleDateFormat).format(Date(nextPaymentAt))
            )
        )
        val confirmButton = buttonsBinding.confirmButton
        // The confirm action gets this fragment, the position and the membership id.
        val confirmClicks = MathUtils.throttle(confirmButton.clicks(), 1000L).onEach(
            AgreementInfo(this, position, membershipId, null)
        )
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        confirmClicks.launchIn(viewLifecycleOwner.lifecycleScope)
        val cancelButton = buttonsBinding.cancelButton
        val cancelClicks = MathUtils.throttle(cancelButton.clicks(), 1000L).onEach(
            DeleteSharedStatement(this, null)
        )
        cancelClicks.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
