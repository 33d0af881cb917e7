/*
 * Collects a reason for account deletion in a dialog. onCreateView binds the reason radio buttons,
 * a free-text input and the buttons by hand, and throws at once if any required view is missing.
 * onViewCreated wires them up. Checking the etc option shows the text input through
 * ReasonCheckedChangeListener. A throttled confirm click runs SubmitReasonCoroutine, which sends
 * the chosen reason to the view model shared with the PaymentMethodFragment parent and closes the
 * dialog. A missing or empty membership id argument closes the dialog right away.
 */
package app.membership.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.flow.throttleFirst
import app.binding.ReasonDialogBinding
import app.membership2.PaymentMethodFragment
import app.viewmodel4.findParentOfClass
import app.membership.MembershipViewModel
import app.membership.MembershipViewModel2
import app.flow.clicks
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AccountDeletionReasonDialogFragment : BaseSettingsFragment() {

    /**
     * Shared with the PaymentMethodFragment parent through its store.
     */
    val viewModel: MembershipViewModel by createViewModelLazy(
        MembershipViewModel::class,
        { findParentOfClass(PaymentMethodFragment::class).viewModelStore },
        factoryProducer = null
    )

    /**
     * This is set in onCreateView and is read from outside the class by
     * ReasonCheckedChangeListener and SubmitReasonCoroutine.
     */
    var binding: ReasonDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558776, container, false)
        val idCancel = 2131363482
        // Each required child is looked up by id. A missing one throws NullPointerException naming
        // the resource, so a layout mismatch fails while the view is being created.
        val cancel =
            ViewBindings.findChildViewById<MaterialButton>(view, idCancel) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idCancel)}")
        val idText1 = 2131363483
        val text1 = ViewBindings.findChildViewById<MaterialTextView>(view, idText1) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idText1)}")
        val idText2 = 2131363484
        val text2 = ViewBindings.findChildViewById<MaterialTextView>(view, idText2) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idText2)}")
        val idPrice = 2131363485
        val price = ViewBindings.findChildViewById<RadioButton>(view, idPrice) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idPrice)}")
        val idCompetitor = 2131363486
        val competitor = ViewBindings.findChildViewById<RadioButton>(view, idCompetitor) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idCompetitor)}")
        val idFrequency = 2131363487
        val frequency = ViewBindings.findChildViewById<RadioButton>(view, idFrequency) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idFrequency)}")
        val idContents = 2131363488
        val contents = ViewBindings.findChildViewById<RadioButton>(view, idContents) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idContents)}")
        val idPreference = 2131363489
        val preference = ViewBindings.findChildViewById<RadioButton>(view, idPreference) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idPreference)}")
        val idEtc = 2131363490
        val etc = ViewBindings.findChildViewById<RadioButton>(view, idEtc) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idEtc)}")
        val idInput = 2131363491
        val input =
            ViewBindings.findChildViewById<TextInputEditText>(view, idInput) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idInput)}")
        val idRadioGroup2 = 2131363492
        val radioGroup2 =
            ViewBindings.findChildViewById<RadioGroup>(view, idRadioGroup2) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idRadioGroup2)}")
        // The layout's root must be a LinearLayout, because any other root type makes this cast
        // throw ClassCastException.
        val root = view as LinearLayout
        val b = ReasonDialogBinding(root, cancel, price, competitor, frequency, contents, preference, etc, input, radioGroup2)
        binding = b
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an attached context, the window, listeners and clicks are left unset.
        context ?: return
        dialog?.window?.let { window ->
            val attrs = window.attributes
            // Adjust-resize makes the dialog window shrink for the soft keyboard instead of
            // leaving the free-text input under it.
            attrs.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            window.attributes = attrs
        }
        // A missing argument is treated the same as an empty id.
        val screenKey = arguments?.getString("key_membership_id") ?: ""
        // dismiss does not return from this method, so the listeners below are still attached
        // while the dialog closes.
        if (screenKey.isEmpty()) {
            dialog?.dismiss()
        }
        binding?.run {
            // Kind 0 selects the branch that shows or hides this fragment's etc input.
            reasonGroup.setOnCheckedChangeListener(ReasonCheckedChangeListener(this@AccountDeletionReasonDialogFragment, 0))
            // Each accepted click builds a new SubmitReasonCoroutine with the key read above, and
            // invokeSuspend runs synchronously inside onEach.
            confirmButton.clicks()
                .throttleFirst(1000L)
                .onEach { SubmitReasonCoroutine(this@AccountDeletionReasonDialogFragment, screenKey).invokeSuspend() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }
}
