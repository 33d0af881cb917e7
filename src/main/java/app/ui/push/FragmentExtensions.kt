package app.ui.push

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.dialog.NotificationSettingsClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R

/**
 * Steps of the notification-agreement sheet (SheetHost) that outlive it.
 */
object FragmentExtensions {

    /**
     * After push was agreed: when the system blocks the app's notifications, asks to turn them on
     * and opens the app's notification settings on confirm. With notifications allowed, nothing is
     * shown.
     */
    @JvmStatic
    fun showPushAllowDialog(context: Context) {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) return
        val builder = MaterialAlertDialogBuilder(context)
        builder
            .setTitle(R.string.notifications)
            .setMessage(R.string.push_allow_message)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.push_allow_settings, NotificationSettingsClickListener(false, builder, null))
            .show()
    }
}
