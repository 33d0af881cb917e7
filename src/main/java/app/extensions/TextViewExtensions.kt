package app.extensions

import android.widget.TextView

/**
 * Shows [text], or clears the view when there is none.
 */
fun TextView.setTextOrEmpty(text: CharSequence?) {
    this.text = text ?: ""
}
