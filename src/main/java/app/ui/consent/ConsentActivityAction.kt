package app.ui.consent

import androidx.core.app.NotificationManagerCompat
import app.platform2.WindowUtils
import com.lorvarix.feature.consent_event.ConsentEventActivity
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference on the consent event screen (kinds 9 and 10 of
 * app.activity.ActionDispatcher, moved here unchanged): kind 9 reads whether notifications are
 * enabled, kind 10 leaves the screen.
 */
class ConsentActivityAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            9 -> return NotificationManagerCompat.from(receiver as ConsentEventActivity).areNotificationsEnabled()
            10 -> WindowUtils.navigateUpOrFinish(receiver as ConsentEventActivity)
        }
        // Kinds that do not return earlier yield Unit.
        return Unit
    }
}
