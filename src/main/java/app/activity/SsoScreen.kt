package app.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import app.oauth.Deny
import app.oauth.Login
import com.lorvarix.feature.sso.SsoActivity
import sso.transfer.ui.TransferConsentDialog

/**
 * The SSO consent screen EventCollector shows on Authorize: the transfer-consent dialog. Confirming
 * records the agreement and completes the login (Login); cancelling denies the request (Deny);
 * the detail link opens the privacy policy page (ActionDispatcher's SsoActivity kind). The dialog
 * leaves the composition once either answer is given.
 */
@Composable
fun SsoScreen(activity: SsoActivity) {
    var visible by rememberSaveable { mutableStateOf(true) }
    val openDetail = remember(activity) {
        ActionDispatcher(0, activity, SsoActivity::class.java, "openConsentDetail", "openConsentDetail()V", 0, 0)
    }
    if (visible) {
        TransferConsentDialog(
            onDetailClick = { openDetail() },
            onCancel = {
                visible = false
                activity.viewModel.handleAction(Deny)
            },
            onConfirm = {
                visible = false
                activity.viewModel.handleAction(Login)
            },
        )
    }
}
