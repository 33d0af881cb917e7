package pager.scroll

import android.widget.Toast
import app.auth3.stringRequestFlow
import app.billing.flow.TransformFlow
import app.binding.TextInputBinding
import app.comment.CommentUtils
import app.events3.EventCollector
import app.flow.FlowAdapter
import com.lorvarix.comics.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

suspend fun validatePassword(binding: TextInputBinding, dialog: PasswordRecoveryDialog) {
    val textInputLayout = binding.textInputLayout
    // Nothing is sent unless the field passes validation.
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
        val flowOfResult = TransformFlow(subscribe.onStart { dialog.loadingState = true }, result)
        flowOfResult
            .collect(EventCollector(dialog, 7))
    }
}
