package app.product

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.appbar.ToggleAppbarView
import app.coin.charge.CoinChargeActionViewHolder
import app.coin.ui.ButtonViewHolder
import app.coin.ui2.CoinUsageRetryViewHolder
import app.collections.adapter.EpisodeViewHolder
import app.comics.ErrorViewHolder
import app.episode.page.PageViewHolder
import app.free.FreeFragment
import app.home2.PresentErrorHolder
import app.membership2.MembershipFooterViewHolder
import app.original.list.StateViewHolder
import app.purchase.EpisodeViewHolder as PurchaseEpisodeViewHolder
import app.recent.RecentOriginalLoadingViewHolder
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.ui.main.permissions.PermissionAgreementActivity
import dialog.PopupDialog

/**
 * kind picks the branch and the type target is cast to; if they disagree, the click throws
 * ClassCastException. A kind not listed does nothing (the library kinds no caller constructs are
 * in ActionClickListenerLibraryRepeats).
 */
class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as RetryViewHolder).retryAction.invoke()
            1 -> (target as StateViewHolder).error?.retry?.invoke()
            2 -> (target as RecentOriginalLoadingViewHolder).error?.retry?.invoke()
            3 -> (target as PresentErrorHolder).error?.retry?.invoke()
            4 -> {
                val pageSegment = target as PageViewHolder
                val position = pageSegment.bindingAdapterPosition
                // The holder may already be unbound or removed when the click arrives; NO_POSITION
                // means there is nothing to reload.
                if (position != RecyclerView.NO_POSITION) {
                    // Show the progress bar while the page reloads; INVISIBLE keeps the
                    // container's layout space, unlike GONE.
                    val binding = pageSegment.binding
                    (binding.progressBar as ProgressBar).visibility = View.VISIBLE
                    (binding.retryButton as AppCompatImageView).visibility = View.GONE
                    (binding.loadingContainer as LinearLayout).visibility = View.INVISIBLE
                    val fragment = pageSegment.fragment
                    // Rebinds the row at the position captured before the reload started.
                    fragment.pageTurnController?.adapter?.notifyItemChanged(position)
                }
            }
            7 -> (target as CoroutineState.Error).retry?.invoke()
            // The error state value must be null or a CoroutineState.Error; any other value fails
            // the cast.
            8 -> (target as FreeFragment).run {
                binding?.leftIcon?.visibility = View.GONE
                (viewModel2.getDataFlow().value as CoroutineState.Error?)?.retry?.invoke()
            }
            9 -> (target as CoinChargeActionViewHolder).error?.retry?.invoke()
            11 -> (target as ButtonViewHolder).lastError?.retry?.invoke()
            12 -> (target as CoinUsageRetryViewHolder).lastError?.retry?.invoke()
            13 -> (target as ErrorViewHolder).error?.retry?.invoke()
            // Setting isChecked also notifies the switch's change listener, as if the user had
            // toggled it.
            15 -> (target as SwitchMaterial).let { it.isChecked = !it.isChecked }
            17 -> (target as MembershipFooterViewHolder).errorState?.retry?.invoke()
            // Forwards the click so the download button's own listener does the work.
            19 -> (target as EpisodeViewHolder).downloadButton.performClick()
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
        }
    }
}
