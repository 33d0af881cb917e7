package app.product

import kotlinx.coroutines.flow.MutableStateFlow
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.appbar.ToggleAppbarView
import app.coin.charge.CoinChargeActionViewHolder
import app.coin.ui.ButtonViewHolder
import app.coin.ui2.CoinUsageRetryViewHolder
import app.collections.adapter.EpisodeViewHolder
import app.comic.viewer.EpisodePageListener
import app.comics.ErrorViewHolder
import app.episode.page.PageViewHolder
import app.free.FreeFragment
import app.home2.PresentErrorHolder
import app.membership2.MembershipFooterViewHolder
import app.original.list.StateViewHolder
import app.purchase.EpisodeViewHolder as PurchaseEpisodeViewHolder
import app.recent.RecentOriginalLoadingViewHolder
import app.settings2.SettingsFragment
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.facebook.internal.WebDialog
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.fyber.velvato.kl
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.ui.main.permissions.PermissionAgreementActivity
import com.navercorp.nid.oauth.view.NidOAuthLoginButton
import com.eltetec.offerwall.ui.base.EltetecBaseDetailActivity
import dialog.PopupDialog
import io.privonor.utils.widget.bottomsheet.PrivonorBottomSheet

/**
 * kind picks the branch and the type target is cast to; if they disagree, the click throws
 * ClassCastException. Any kind not listed treats target as a () -> Unit.
 */
// Copies of library click lambdas (Braze, Naver login, navigation, Facebook, FairBid, the offerwall and privonor SDKs)
// split out of ActionClickListener; no caller constructs these kinds. Left out of the build.
class ActionClickListenerLibraryRepeats(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            5 -> DefaultInAppMessageViewWrapper.s(target as DefaultInAppMessageViewWrapper, view)
            6 -> DefaultInAppMessageModalViewFactory.b(target as DefaultInAppMessageModalViewFactory, view)
            10 -> InAppMessageModalView.i(target as InAppMessageModalView, view)
            14 -> NidOAuthLoginButton.a(target as NidOAuthLoginButton, view)
            18 -> Navigation.a(target as NavDirections, view)
            21 -> WebDialog.c(target as WebDialog, view)
            22 -> DeviceAuthDialog.j(target as DeviceAuthDialog, view)
            23 -> ToolTipPopup.a(target as ToolTipPopup, view)
            24 -> kl.b(target as kl, view)
            25 -> EltetecBaseDetailActivity.p(target as EltetecBaseDetailActivity, view)
            else -> PrivonorBottomSheet.a(target as () -> Unit, view)
        }
    }
}
