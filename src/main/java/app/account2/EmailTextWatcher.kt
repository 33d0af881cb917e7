/*
 * Validates the email settings form as the user types. For kind 0, afterTextChanged forces the
 * input to lower case, and onTextChanged sets or clears an error on primaryLayout. For other
 * kinds, onTextChanged only checks the second input for blankness. Each check reaches the layouts
 * through the presenter's view and ends with updateSubmitEnabled, so the submit state follows
 * every keystroke. beforeTextChanged and the private ignore helpers do nothing.
 */
package app.account2


import com.lorvarix.comics.R
import android.text.Editable
import android.text.TextWatcher
import com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity
import app.episodes.AccountUtils

// kind 0 watches the email input, any other kind the second input.
class EmailTextWatcher(
    val activity: AccountEmailSettingsActivity,
    val kind: Int
) : TextWatcher {
    private fun ignoreAfterChange(editable: Editable) {}

    private fun ignoreBeforeChange(
        charSequence: CharSequence,
        i: Int,
        i2: Int,
        i3: Int
    ) {
    }

    private fun ignoreChange(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> {
                // str and src are null together only when editable is null, and then nothing is
                // rewritten.
                val str = editable?.toString()
                val src = str?.lowercase()
                // setText fires this watcher again, and the second pass sees an already lower-case
                // string, so the rewrite happens once and the loop stops.
                if (str != src) {
                    activity.binding?.primaryInput?.let {
                        it.setText(src)
                        // Puts the cursor after the last character of the rewritten text; a null
                        // src gives position 0.
                        it.setSelection(src?.length ?: 0)
                    }
                }
            }

            else -> return
        }
    }

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i2: Int,
        i3: Int
    ) {
        when (kind) {
            0 -> return
            else -> return
        }
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i2: Int,
        i3: Int
    ) {
        when (kind) {
            0 -> {
                val presenter = activity.presenter
                val str = charSequence.toString()
                val userViewModel = activity.userViewModel

                // With no legacy user the current email is empty, so the equality check can match
                // only input that the blank check already rejects.
                val email = userViewModel.getLegacyUser()?.email ?: ""

                presenter.checkViewAttached()
                // Input is rejected when it is blank, the same as the current email, or badly
                // formed. The error goes on primaryLayout, and the submit state is refreshed
                // after every change.
                if (str.isBlank() || str == email || !AccountUtils.isValidEmail(str)) {
                    // The nullable cast means a null view skips the error update without failing.
                    val view = presenter.view
                    (view as AccountEmailSettingsActivity?)?.let {
                        it.getBinding().primaryLayout.error =
                            it.getString(R.string.auth_email_invalid)
                    }
                } else {
                    val view = presenter.view
                    (view as AccountEmailSettingsActivity?)?.let {
                        it.getBinding().primaryLayout.error =
                            null
                    }
                }

                (presenter.view as AccountEmailSettingsActivity?)?.updateSubmitEnabled()
            }

            else -> {
                val presenter = activity.presenter
                // Whitespace-only text counts as blank, so "   " shows err_password_length.
                val str = charSequence.toString()
                presenter.checkViewAttached()
                // The second input is only checked for blankness, and its error is shown on
                // secondaryLayout.
                if (str.isBlank()) {
                    val view = presenter.view
                    (view as AccountEmailSettingsActivity?)?.let {
                        it.getBinding().secondaryLayout.error =
                            it.getString(R.string.err_password_length)
                    }
                } else {
                    val view = presenter.view
                    (view as AccountEmailSettingsActivity?)?.let {
                        it.getBinding().secondaryLayout.error =
                            null
                    }
                }

                (presenter.view as AccountEmailSettingsActivity?)?.updateSubmitEnabled()
            }
        }
    }
}
