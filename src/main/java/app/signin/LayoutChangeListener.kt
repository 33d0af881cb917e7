package app.signin

import android.view.KeyEvent
import android.view.ViewTreeObserver
import app.util7.isOnline
import com.lorvarix.core.design_system_lds.components.error.LdsError

/**
 * Any kind expects an LdsError as callback. (Kind 0, the sign-in form's scroll, is written out in its only
 * user, SignInActivity.layoutListener.)
 */
class LayoutChangeListener(
    val callback: KeyEvent.Callback,
    val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (this.kind) {
            else -> {
                val lds = callback as LdsError
                // 0 is View.VISIBLE. Download content shows only while offline.
                if (lds.getVisibility() == 0) {
                    lds.setDownloadContentVisibility(!lds.getContext().isOnline)
                }
            }
        }
    }
}
