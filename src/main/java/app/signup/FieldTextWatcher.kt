package app.signup

import android.text.Editable
import android.text.TextWatcher
import app.binding.TextInputBinding
import app.comicdata.DownloadListFragment
import app.selection.Search

/** Text watcher shared by several input screens; [kind] selects how [target] reacts. */
class FieldTextWatcher(
    private val target: Any,
    private val kind: Int,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * No kind reacts here: kind 1 (the sign-up password step) is written out in SignUpPasswordFragment
     * (kind 5, another version's, is in FieldTextWatcherOtherVersion); the kinds act in afterTextChanged.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Kinds 0-3 (the sign-up e-mail, password and verification-code steps and the e-mail verification
     * screen) are written out in those screens; any unlisted kind enables the button only for
     * non-empty text.
     */
    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            // Null text becomes an empty search query.
            4 -> (target as DownloadListFragment).viewModel.handleAction(Search(s?.toString() ?: ""))
            5 -> {}
            else -> (target as TextInputBinding).button.isEnabled = s != null && s.isNotEmpty()
        }
    }

}
