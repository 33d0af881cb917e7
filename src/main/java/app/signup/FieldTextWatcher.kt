package app.signup

import android.text.Editable
import android.text.TextWatcher
import app.binding.TextInputBinding
import app.comicdata.DownloadListFragment
import app.episodes.ComicUtils
import app.selection.Search
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity
import com.lorvarix.ui.signup.email.SignUpEmailFragment
import com.lorvarix.ui.signup.password.SignUpPasswordFragment
import com.lorvarix.ui.signup.verification.SignUpVerificationCodeFragment

/** Text watcher shared by several input screens; [kind] selects how [target] reacts. */
class FieldTextWatcher(
    private val target: Any,
    private val kind: Int,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Only kind 1 reacts here (kind 5, another version's, is in FieldTextWatcherOtherVersion); the
     * other kinds act in afterTextChanged.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            1 -> (target as SignUpPasswordFragment).passwordViewModel.onInputChanged(s.toString())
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
            2 -> (target as SignUpVerificationCodeFragment).accountVerificationCodeViewModel.verifyCode(s.toString())
            3 -> (target as AccountEmailVerificationSettingsActivity).accountVerificationCodeViewModel.verifyCode(s.toString())
            // Null text becomes an empty search query.
            4 -> (target as DownloadListFragment).viewModel.handleAction(Search(s?.toString() ?: ""))
            5 -> {}
            else -> (target as TextInputBinding).button.isEnabled = s != null && s.isNotEmpty()
        }
    }

}
