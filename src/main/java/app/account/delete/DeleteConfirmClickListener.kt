/*
 * Handles the positive button of the deletion confirmation dialog by mapping the checked radio id
 * to a feedback reason and reading the form's text fields. It then launches the deletion submit on
 * the view model's scope with status "retired".
 */
package app.account.delete


import com.lorvarix.comics.R
import android.content.DialogInterface
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity
import app.binding.FormScreenBinding
import kotlinx.coroutines.launch

class DeleteConfirmClickListener(
	val reasonId: Int,
	val binding: FormScreenBinding,
	val activity: AccountDeletionSettingsActivity,
	val requiresPassword: Boolean
) : DialogInterface.OnClickListener {

	override fun onClick(dialog: DialogInterface, which: Int) {
		// An id that matches none of the six options gives an empty reason instead of failing.
		val reason = when (reasonId) {
			R.id.radio_option0 -> FeedbackReason.Errors.getReason()
			R.id.radio_option1 -> FeedbackReason.Price.getReason()
			R.id.radio_option2 -> FeedbackReason.Competitor.getReason()
			R.id.radio_option3 -> FeedbackReason.Frequency.getReason()
			R.id.radio_option4 -> FeedbackReason.Contents.getReason()
			R.id.radio_option5 -> FeedbackReason.Etc.getReason()
			else -> ""
		}

		val binding = this.binding
		val activity = this.activity
		val viewModel = activity.viewModel

		val causeId = binding.nameInput.text.toString()
		// The field named emailInput holds the password here. When no password is needed, an empty
		// string is sent.
		val password = if (requiresPassword) binding.emailInput.text.toString() else ""
		// The typed text counts as the cause only for the last option, and it is trimmed, so "
		// too slow " becomes "too slow". Every other option sends "".
		val cause = if (reasonId == R.id.radio_option5) causeId.trim() else ""

		// If the view model has no scope, the safe call skips the launch and nothing is submitted.
		viewModel.scope?.launch {
			viewModel.SubmitDeletionCoroutine(
				password = password,
				selected = reason,
				cause = cause,
				status = "retired"
			)
		}
	}
}
