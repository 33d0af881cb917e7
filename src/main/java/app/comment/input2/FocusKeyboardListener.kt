/*
 * Waits until the window gains focus, then focuses the view and asks for the soft keyboard,
 * unregistering itself on the first focus gain.
 */
package app.comment.input2

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.ViewTreeObserver.OnWindowFocusChangeListener
import android.view.inputmethod.InputMethodManager

class FocusKeyboardListener(private val view: View) : OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // Removal comes before the attachment check, so this listener never fires again even
            // when the view was detached.
            view.viewTreeObserver?.removeOnWindowFocusChangeListener(this)
            if (view.isAttachedToWindow) {
                view.requestFocus()
                (view.context.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
