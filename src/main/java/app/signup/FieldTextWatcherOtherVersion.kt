package app.signup

import app.episodes.ComicUtils
import com.lorvarix.ui.setting.accounts.password.registration.AccountPasswordRegistrationSettingsActivity
import registration.PasswordRegistrationPresenter

// The kind of FieldTextWatcher.onTextChanged (another version: 5, the password-registration field) that no caller constructs
// (the screen watches its field itself), moved here unchanged; it calls PasswordRegistrationPresenter.onPasswordChanged and the
// activity's flagged, which exist in no version. Left out of the build.
class FieldTextWatcherOtherVersion(private val target: Any, private val kind: Int) {
    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            5 -> {
                val activity = target as AccountPasswordRegistrationSettingsActivity
                val presenter: PasswordRegistrationPresenter = activity.presenter
                val inputText = s.toString()
                presenter.onPasswordChanged()
                // Blank or invalid input sets the error message; valid input clears it.
                if (!inputText.isBlank() && ComicUtils.isValidPassword(inputText)) {
                    // Nothing is updated while the presenter has no view attached.
                    presenter.view?.let { view ->
                        requireNotNull((view as AccountPasswordRegistrationSettingsActivity).binding) {
                            "View binding is not initialized."
                        }.inputLayout.error = null
                    }
                } else {
                    presenter.view?.let { view ->
                        val act = view as AccountPasswordRegistrationSettingsActivity
                        requireNotNull(act.binding) { "View binding is not initialized." }.inputLayout.error =
                            act.getString(
                                com.lorvarix.comics.R.string.account_registration_invalid_password
                            )
                    }
                }
                // Must run after the error is set or cleared, because flagged reads that error.
                presenter.view?.let { view ->
                    val act = view as AccountPasswordRegistrationSettingsActivity
                    // True only when there is no error and the text is not blank; null text gives
                    // false.
                    act.flagged =
                        requireNotNull(act.binding) { "View binding is not initialized." }.inputLayout.error == null
                            && requireNotNull(act.binding) { "View binding is not initialized." }
                                .inputEdit.text?.let { !it.isBlank() } ?: false
                    // Rebuilds the options menu so it picks up the new flagged value.
                    act.invalidateOptionsMenu()
                }
            }
        }
    }
}
