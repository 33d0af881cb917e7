package app.product

import kotlinx.coroutines.flow.MutableStateFlow as F0_2
import android.view.View
import app.R
import app.settings2.SettingsFragment

// Kind 16 of ActionClickListener (another version: a password-reset warning on a settings screen whose
// view model has warningState / sendPasswordResetEmail, and a fragment with showFragmentDialog; none exists
// in this version, and no caller constructs this kind), moved here unchanged; left out of the build.
class ActionClickListenerOtherVersion(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            16 -> (target as SettingsFragment).run {
                // The dialog appears only when the warning flag is true; the flow value must be a
                // Boolean.
                if ((viewModel.warningState.flow as F0_2<*>).value as Boolean) {
                    showFragmentDialog(
                        getString(R.string.pin_code_reset_warning_title),
                        getString(R.string.pin_code_reset_warning_description),
                        getString(R.string.password_reset_request_title),
                        getString(R.string.reset_password_ask_reset_in_homepage),
                        getString(2132017591),
                        { viewModel.sendPasswordResetEmail() },
                    )
                }
            }
        }
    }
}
