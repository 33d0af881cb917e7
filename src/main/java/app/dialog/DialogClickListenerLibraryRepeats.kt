package app.dialog

import android.content.DialogInterface
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.LoginManager
import com.facebook.login.widget.LoginButton
import com.eltetec.offerwall.ui.base.EltetecBaseDetailActivity
import com.eltetec.offerwall.ui.base.EltetecBaseListView
import com.eltetec.offerwall.ui.base.EltetecBaseTabView
import com.tapjoy.TJSplitWebView

// Kinds 8-13 of DialogClickListener, copies of SDK internals (Facebook login dialogs, the Eltetec offerwall screens,
// Tapjoy) split out verbatim: no caller constructs them. Left out of the build.
internal fun DialogClickListener.onClickLibraryKind(dialog: DialogInterface, which: Int, any: Any?) {
        when (getAnyInt) {
            8 -> DeviceAuthDialog.i(any as DeviceAuthDialog, dialog, which)

            9 -> LoginButton.LoginClickListener.a(any as LoginManager, dialog, which)

            10 -> EltetecBaseDetailActivity.v(any as EltetecBaseDetailActivity, dialog, which)

            11 -> EltetecBaseListView.h(any as EltetecBaseListView, dialog, which)

            12 -> EltetecBaseTabView.i(any as EltetecBaseTabView, dialog, which)

            13 -> {
                val dl = any as TJSplitWebView
                dl.b(dialog, which)
            }

        }
}
