/*
 * Runs one password-recovery request for the dialog. If CommentUtils.isValid accepts the input
 * layout, the entered text goes to stringRequestFlow on the IO dispatcher. The response code then
 * decides which message is shown. loadingState is set when collection starts and is cleared on
 * every outcome except success, which dismisses the dialog instead.
 */
package pager.scroll

import android.widget.Toast
import app.auth3.stringRequestFlow
import app.billing.flow.TransformFlow
import app.binding.TextInputBinding
import app.comment.CommentUtils
import app.flow.FlowAdapter
import com.lorvarix.comics.R
import com.lorvarix.library.data.remote.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

suspend fun validatePassword(binding: TextInputBinding, dialog: PasswordRecoveryDialog) {
    val textInputLayout = binding.textInputLayout
    // If the field is not valid, nothing is sent and loadingState is left as it was.
    if (CommentUtils.isValid(textInputLayout)) {
        val userApi = dialog.userApiLegacy
        val text = textInputLayout.editText?.text
        val subscribe = FlowAdapter { stringRequestFlow(userApi, text.toString()) }
            .flowOn(Dispatchers.IO)
        // A failed request clears the loading state and shows the generic failure message; the
        // response codes are handled by EventCollector kind 7.
        val result: suspend FlowCollector<Any?>.(Throwable) -> Unit = {
            dialog.loadingState = false
            Toast.makeText(dialog.context, R.string.settings_login_request_password_send_mail_failed, Toast.LENGTH_SHORT).show()
        }
        // onStart sets the loading flag before the request is subscribed, so the panel shows for
        // the whole call.
        val flowOfResult = TransformFlow(subscribe.onStart { dialog.loadingState = true }, result)
        flowOfResult
            .collect { value ->
                val messageRes = when ((value as BaseResponse).code) {
                    202 -> {
                        Toast.makeText(
                            dialog.context,
                            R.string.settings_login_request_password_send_mail_completed,
                            Toast.LENGTH_SHORT
                        ).show()
                        dialog.dismiss()
                        // Returning here skips the loading reset and second toast below, since the
                        // dialog is already gone.
                        return@collect
                    }
                    404 -> R.string.settings_login_request_password_user_not_found_error_message
                    else -> R.string.settings_login_request_password_send_mail_failed
                }

                dialog.loadingState = false
                Toast.makeText(dialog.context, messageRes, Toast.LENGTH_SHORT).show()
            }
    }
}
