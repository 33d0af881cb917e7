package app.signup

import android.text.Editable
import android.text.TextWatcher
import app.binding.TextInputBinding
import app.comicdata.DownloadListFragment
import app.episodes.ComicUtils
import app.selection.Search
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity
import com.lorvarix.ui.setting.accounts.password.registration.AccountPasswordRegistrationSettingsActivity
import com.lorvarix.ui.signup.email.SignUpEmailFragment
import com.lorvarix.ui.signup.password.SignUpPasswordFragment
import com.lorvarix.ui.signup.verification.SignUpVerificationCodeFragment
import registration.PasswordRegistrationPresenter

/** Text watcher shared by several input screens; [kind] selects how [target] reacts. */
class FieldTextWatcher(
    private val target: Any,
    private val kind: Int,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Only kinds 1 and 5 react here; the other kinds act in afterTextChanged.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            1 -> (target as SignUpPasswordFragment).passwordViewModel.onInputChanged(s.toString())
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

    /**
     * Kinds 1 and 5 are handled in onTextChanged; any unlisted kind enables the button only for
     * non-empty text.
     */
    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> (target as SignUpEmailFragment).viewModel.onInputChanged(s.toString())
            1 -> {}
            2 -> (target as SignUpVerificationCodeFragment).viewModel.onInputChanged(s.toString())
            3 -> (target as AccountEmailVerificationSettingsActivity).accountVerificationCodeViewModel.onInputChanged(s.toString())
            // Null text becomes an empty search query.
            4 -> (target as DownloadListFragment).viewModel.onEvent(Search(s?.toString() ?: ""))
            5 -> {}
            else -> (target as TextInputBinding).button.isEnabled = s != null && s.isNotEmpty()
        }
    }

}
