package alert

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.lorvarix.comics.R

/** Message and error dialogs; with finish the screen closes once the dialog goes. */
class DialogHelper : DialogHost {
    override fun showMessage(activity: Activity, message: String, finish: Boolean, callback: (() -> Unit)?) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener {
                callback?.invoke()
                if (finish) activity.finish()
            }
            .show()
    }

    fun showError(activity: Activity, throwable: Throwable, finish: Boolean) =
        showMessage(activity, throwable.message?.takeIf { it.isNotBlank() } ?: activity.getString(R.string.process_error), finish, null)
}
