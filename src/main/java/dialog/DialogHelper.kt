package dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.lorvarix.comics.R

/** Shows an error's message (or the common process error) in a dialog; with [finish] the screen closes with it. */
class DialogHelper : DialogHost {
    override fun Activity.showError(error: Throwable, finish: Boolean) {
        if (isFinishing) return
        val activity = this
        AlertDialog.Builder(activity)
            .setMessage(error.message?.takeIf { it.isNotBlank() } ?: activity.getString(R.string.process_error))
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { if (finish) activity.finish() }
            .show()
    }
}
