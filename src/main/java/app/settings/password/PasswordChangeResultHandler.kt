package app.settings.password

import android.widget.Toast
import com.lorvarix.comics.R
import com.lorvarix.ui.setting.accounts.password.change.AccountPasswordChangeSettingsActivity
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The password change's error handler (kind 0, the only one): a failed request leaves the screen
 * open and tells the user why, a connection problem apart from any other failure. Nothing is
 * shown while no view is attached. [continuation] is the unused slot of the lambda form (null).
 */
class PasswordChangeResultHandler(
    private val viewModel: PasswordViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        val activity = viewModel.viewHolder as AccountPasswordChangeSettingsActivity? ?: return
        val message = if (error is IOException) R.string.common_check_internet_connection else R.string.account_password_change_error
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
