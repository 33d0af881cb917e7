/*
 * On click, opens the system notification settings screen for this app unless forceSettings is
 * true. It then runs the optional onConfirm callback in both cases.
 */
package app.dialog

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class NotificationSettingsClickListener(
    private val forceSettings: Boolean,
    private val dialogBuilder: MaterialAlertDialogBuilder,
    private val onConfirm: (() -> Unit)?,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (forceSettings.not()) {
            with(dialogBuilder) {
                // The builder only supplies a context, and its packageName tells the settings
                // screen which app to show.
                context.startActivity(Intent().apply {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                })
            }
        }
        onConfirm?.invoke()
    }
}
