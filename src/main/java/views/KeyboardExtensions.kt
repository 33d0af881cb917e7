package views

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Opens the soft keyboard for this view, which should already hold focus. Without an input method
 * service nothing happens.
 */
fun View.showKeyboard(activity: Activity) {
    activity
        .getSystemService(Context.INPUT_METHOD_SERVICE)
        ?.let { it as? InputMethodManager }
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
