package app.util7

import android.content.Context
import android.widget.Toast

/**
 * Shows [message] as a short toast. Without a context nothing is shown.
 */
fun showMessage(context: Context?, message: String) {
    if (context == null) return
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
