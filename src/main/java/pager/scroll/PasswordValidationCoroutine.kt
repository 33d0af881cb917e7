package pager.scroll

import app.auth3.StringRequestFlow
import app.billing.flow.TransformFlow
import app.binding.TextInputBinding
import app.comment.CommentUtils
import app.events3.EventCollector
import app.flow.FlowAdapter
import app.tagsearch.MultiCaseSuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun validatePassword(binding: TextInputBinding, dialog: PasswordRecoveryDialog) {
    val textInputLayout = binding.textInputLayout
    // Nothing is sent unless the field passes validation.
    if (CommentUtils.validateTextField(textInputLayout)) {
        val userApi = dialog.userApiLegacy
        val text = textInputLayout.editText?.text
        val subscribe = FlowAdapter(StringRequestFlow(userApi, text.toString(), null))
            .flowOn(Dispatchers.IO)
        val result = PasswordRecoveryFlowStep(dialog, null)
        val flowOfResult = TransformFlow(subscribe, result)
        val SuspendLambda = MultiCaseSuspendLambda(dialog, null, 20)
        TransformFlow(flowOfResult, SuspendLambda)
            .collect(EventCollector(dialog, 7))
    }
}
