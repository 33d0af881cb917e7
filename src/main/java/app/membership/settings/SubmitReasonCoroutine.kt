/*
 * Turns the checked reason radio button into a reason code and, for the etc code, also takes the
 * typed text. It passes both with the screen key to the shared view model's startPaymentAction,
 * then dismisses the dialog whether or not a reason was chosen.
 */
package app.membership.settings

internal class SubmitReasonCoroutine(private val fragment: AccountDeletionReasonDialogFragment, private val screenKey: String) {

    fun invokeSuspend() {
        val checkedRadioButtonId = fragment.binding?.reasonGroup?.checkedRadioButtonId
        val reason = when (checkedRadioButtonId) {
            fragment.binding?.priceButton?.id -> "price"
            fragment.binding?.competitorButton?.id -> "competitor"
            fragment.binding?.frequencyButton?.id -> "frequency"
            fragment.binding?.contentsButton?.id -> "contents"
            fragment.binding?.preferenceButton?.id -> "preference"
            fragment.binding?.etcButton?.id -> "etc"
            else -> ""
        }

        // With no button checked, RadioGroup reports -1, which matches no button's id, so reason
        // stays empty and nothing is sent.
        if (reason.isNotEmpty()) {
            val viewModel = fragment.viewModel
            val description = if (reason == "etc") {
                fragment.binding?.etcInput?.text?.toString() ?: ""
            } else {
                ""
            }
            viewModel.startPaymentAction(screenKey, reason, description)
        }

        fragment.dialog?.dismiss()
    }
}
