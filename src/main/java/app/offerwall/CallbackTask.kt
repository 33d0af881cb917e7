package app.offerwall

import android.app.Activity
import android.content.Context.INPUT_METHOD_SERVICE
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import app.comment.input2.FocusKeyboardListener

/**
 * Runs one of several callbacks posted to the main thread on [target] and [argument], chosen by
 * [kind]. Kind 21 (ActivityBroadcaster: a MainActivity and the broadcast ActivityHolder) is not
 * written: no member of MainActivity takes the broadcast user.
 */
class CallbackTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            // 0 hands the result and 1 the exception to the callback (BannerInfoFetchTask).
            0, 1 -> (target as (Any?) -> Unit).invoke(argument)

            // Focuses the comment edit text and shows the keyboard, at once when its window has
            // focus, else on the first focus gain.
            6 -> {
                val editText = target as AppCompatEditText
                editText.requestFocus()
                if (editText.hasWindowFocus()) {
                    (editText.context.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    editText.viewTreeObserver.addOnWindowFocusChangeListener(FocusKeyboardListener(editText))
                }
            }

            // The Tapjoy KR free-coin screen's message toast (only the activity's context is used).
            20 -> {
                val activity = target as Activity
                Toast.makeText(activity, argument as String, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
