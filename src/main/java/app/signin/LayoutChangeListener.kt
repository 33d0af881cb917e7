package app.signin

import android.view.KeyEvent
import android.view.ViewTreeObserver
import app.util7.isOnline
import com.lorvarix.core.design_system_lds.components.error.LdsError
import com.lorvarix.ui.signin.SignInActivity

/**
 * Kind 0 expects a SignInActivity as callback, and any other kind expects an LdsError.
 */
class LayoutChangeListener(
    val callback: KeyEvent.Callback,
    val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (this.kind) {
            0 -> {
                (callback as SignInActivity).binding?.run {
                    // Keeps the end of the form in view while an input has focus.
                    if (emailInput.isFocused || passwordInput.isFocused) {
                        val child = scrollView.getChildAt(scrollView.childCount - 1)
                        val view = scrollView
                        // This is the gap from the visible bottom to the last child's bottom plus
                        // padding. For example, 1200 + 40 - (800 + 300) = 140, and a negative
                        // result scrolls up.
                        val distance = child.bottom + view.paddingBottom - (view.height + view.scrollY)

                        scrollView.smoothScrollBy(0, distance)
                    }
                }
            }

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
