package app.product

import kotlinx.coroutines.flow.MutableStateFlow
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import app.R
import app.appbar.ToggleAppbarView
import app.comics.ErrorViewHolder
import app.free.FreeFragment
import app.home2.PresentErrorHolder
import app.membership2.MembershipFooterViewHolder
import app.purchase.EpisodeViewHolder as PurchaseEpisodeViewHolder
import app.recent.RecentOriginalLoadingViewHolder
import app.settings2.SettingsFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.ui.main.permissions.PermissionAgreementActivity
import dialog.PopupDialog

// Kind 16 of ActionClickListener (another version: a password-reset warning on a settings screen whose
// view model has warningState / sendPasswordResetEmail, and a fragment with showFragmentDialog; none exists
// in this version, and no caller constructs this kind), moved here unchanged; left out of the build.
// Kinds 2, 3, 7, 8, 13, 15, 17, 20, 26, 27 and 28 of ActionClickListener, moved here unchanged too: no
// caller constructs app.product.ActionClickListener with them (the membership footer retries through
// MembershipAdapter's own listener; kind 28's only caller, app.purchase.EpisodeAdapter, is left out).
class ActionClickListenerOtherVersion(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> (target as RecentOriginalLoadingViewHolder).error?.retry?.invoke()
            3 -> (target as PresentErrorHolder).error?.retry?.invoke()
            7 -> (target as CoroutineState.Error).retry?.invoke()
            // The error state value must be null or a CoroutineState.Error; any other value fails
            // the cast.
            8 -> (target as FreeFragment).run {
                binding?.leftIcon?.visibility = View.GONE
                (viewModel2.getDataFlow().value as CoroutineState.Error?)?.retry?.invoke()
            }
            13 -> (target as ErrorViewHolder).error?.retry?.invoke()
            // Setting isChecked also notifies the switch's change listener, as if the user had
            // toggled it.
            15 -> (target as SwitchMaterial).let { it.isChecked = !it.isChecked }
            17 -> (target as MembershipFooterViewHolder).errorState?.retry?.invoke()
            20 -> (target as ToggleAppbarView).setFreeCoinVisible(false)
            26 -> {
                // Before API 33 there is no runtime notification permission. The two conditions
                // cover every SDK level, so the else branch is unreachable.
                val permission = when {
                    // 알림 권한
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> null
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Manifest.permission.POST_NOTIFICATIONS
                    else -> throw IllegalStateException()
                }
                val activity = target as PermissionAgreementActivity
                // No permission is needed or it is already granted: finish with RESULT_OK.
                // Otherwise the launcher asks the user.
                if (permission == null) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else if (ContextCompat.checkSelfPermission(
                        activity,
                        permission
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    activity.permissionLauncher.launch(permission)
                }
            }
            27 -> (target as PopupDialog).dismiss()
            28 -> (target as PurchaseEpisodeViewHolder).downloadButton.performClick()
            16 -> (target as SettingsFragment).run {
                // The dialog appears only when the warning flag is true; the flow value must be a
                // Boolean.
                if ((viewModel.warningState.flow as MutableStateFlow<*>).value as Boolean) {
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
