package dialog

import android.app.Activity

/** A screen that shows its errors in a dialog, closing itself when [finish] is set (nothing left to show). */
interface DialogHost {
    fun Activity.showError(error: Throwable, finish: Boolean)
}
