/*
 * Checks the deletion form on submit in a fixed order: an option must be chosen, the last option
 * needs free text, and a password is needed when requiresPassword is set. The first failed check
 * shows a snackbar and returns. Only when every check passes does it show a confirm dialog, whose
 * positive button hands the same option id, binding, activity and flag to
 * DeleteConfirmClickListener.
 */
package app.account.delete


import com.lorvarix.comics.R
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity
import app.binding.FormScreenBinding
import app.viewer2.DialogButtonListener
import snackbar.CustomSnackbar
import app.util4.hideKeyboard

class SubmitClickListener(
    val binding: FormScreenBinding,
    val activity: AccountDeletionSettingsActivity,
    val requiresPassword: Boolean
) : View.OnClickListener {

	override fun onClick(v: View) {
		val binding = this.binding
		val selectedId = binding.optionGroup.checkedRadioButtonId

		// NO_ID means no radio button in the group is checked.
		if (selectedId == View.NO_ID) {
			// If the activity's binding or root is null, no snackbar appears, but the click still
			// stops here.
			activity.binding?.root?.let { root ->
				CustomSnackbar.make(root, 0, activity.getString(R.string.form_alert_a)).show()
			}
			return
		}

		// The free-text reason is only required for the last option
		if (selectedId == R.id.radio_option5 && binding.nameInput.text.isNullOrEmpty()) {
			activity.binding?.root?.let { root ->
				CustomSnackbar.make(root, 0, activity.getString(R.string.form_alert_b)).show()
			}
			return
		}

		// Here emailInput is the password field, and it is checked only when a password is
		// required.
		if (requiresPassword && binding.emailInput.text.isNullOrEmpty()) {
			activity.binding?.root?.let { root ->
				CustomSnackbar.make(root, 0, activity.getString(R.string.alert_input_password)).show()
			}
			return
		}

		// Both fields drop the keyboard so it does not stay over the dialog.
		binding.nameInput.hideKeyboard()
		binding.emailInput.hideKeyboard()

		// The negative button only gets DialogButtonListener(7). Nothing is submitted unless the
		// user confirms.
		MaterialAlertDialogBuilder(activity)
			.setTitle(activity.getString(R.string.form_dialog_title))
			.setMessage(activity.getString(R.string.form_alert_c))
			.setPositiveButton(
				activity.getString(R.string.dialog_confirm),
				DeleteConfirmClickListener(
					selectedId,
					binding,
					activity,
					requiresPassword
				)
			)
			.setNegativeButton(
				activity.getString(R.string.dialog_cancel),
				DialogButtonListener(7)
			)
			.show()
	}
}
