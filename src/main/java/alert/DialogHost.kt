package alert

import android.app.Activity
import android.widget.Toast
import androidx.annotation.StringRes

/** A screen that tells its user things: a message dialog (closing the screen when [finish] is set) and a short toast. */
interface DialogHost {
    fun showMessage(activity: Activity, message: String, finish: Boolean, callback: (() -> Unit)?)

    fun Activity.showToast(@StringRes message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
