package app.social.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow GoogleLoginLambda returns when the Google login answered no result (the user cancelled it):
 * one value, so the link request ends as done and the account screen reloads the account (its
 * loading ends; the row shows the link the server still has). Nothing is linked.
 * [arity] and [completion] are the compiled lambda's (the caller passes 2, null); neither is used.
 */
class GoogleSocialEmitter(
    private val arity: Int,
    private val completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Unit)
    }
}
