/*
 * Two callbacks for a push-registration sheet: one reacts to a failed coroutine state and the
 * other to a received notification state. Each does nothing on null and ends by dismissing the
 * host's dialog.
 */
package app.ui.push

import android.widget.Toast
import androidx.core.content.edit
import com.lorvarix.comics.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.NotificationState
import app.clicks.ViewClicks

internal class PushRegistrationCallback(
    private val fragment: SheetHost,
) : Function1<CoroutineState.Error?, Unit> {

    override fun invoke(value: CoroutineState.Error?) {
        // On error it shows a toast, runs the host's optional onError hook, then closes the sheet.
        value?.let {
            Toast.makeText(fragment.context, R.string.network_error_message, Toast.LENGTH_SHORT).show()
            fragment.onError?.invoke()
            fragment.dialog?.dismiss()
        }
    }
}

internal class PushRegistrationCoroutine(
    private val fragment: SheetHost,
) : Function1<NotificationState?, Unit> {

    override fun invoke(value: NotificationState?) {
        value?.let {
            // Registration is recorded before the result dialog appears. edit applies
            // asynchronously by default.
            fragment.preferences.edit { putBoolean("lorvarix_push_registered", true) }
            // Without a context the dialog is skipped, but the flag is still saved and the sheet
            // is still dismissed.
            fragment.context?.let { context ->
                with(MaterialAlertDialogBuilder(context)) {
                    ViewClicks.buildDialog(
                        this,
                        fragment.locale.locale,
                        value,
                    ) { FragmentExtensions.showPushAllowDialog(context) }.show()
                }
            }
            fragment.dialog?.dismiss()
        }
    }
}
