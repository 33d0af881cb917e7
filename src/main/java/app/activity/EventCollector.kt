/*
 * Turns consent events from a flow into navigation for a ConsentEventActivity: sign-in, the system
 * notification page for this app, or the in-app notification settings screen. The collector is
 * also a function adapter. Its identity is the handleEvent reference it wraps, so two collectors
 * for the same activity compare equal.
 */
package app.activity

import com.lorvarix.comics.view.settings.notification.information.SettingsNotificationActivity
import com.lorvarix.feature.consent_event.ConsentEventActivity
import app.signin.SignInIntents
import android.content.ActivityNotFoundException
import android.content.Intent
import consent.ConsentEventEvent
import consent.ConsentLoginRequested
import consent.ConsentSettingsRequested
import consent.NotificationSettingsRequested
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import app.logging.Sentinel

// kind selects the collected target: ConsentEventActivity (kind 1, coil's AsyncImagePainter, is in
// EventCollectorLibraryRepeats.kt; kind 0, SsoActivity's events, is SsoActivity.handleEvent).
class EventCollector(
    private val target: Any,
    private val kind: Int
) : FlowCollector<Any?>, FunctionAdapter {

    override suspend fun emit(value: Any?) {
        // Every kind value takes this branch, so value must be a ConsentEventEvent and target a
        // ConsentEventActivity, or the casts throw ClassCastException.
        when (kind) {
            else -> {
                val event = value as ConsentEventEvent
                val activity = target as ConsentEventActivity
                // An event matching none of the three cases has no effect, because this when has
                // no else branch.
                when (event) {
                    ConsentLoginRequested -> {
                        // Reading the lateinit launcher fails fast when it was never set.
                        activity.consentTracker
                        // This launch has no catch, unlike the other two, so a missing sign-in
                        // activity throws ActivityNotFoundException out of emit.
                        activity.startActivity(SignInIntents.createIntent(activity, null))
                    }
                    NotificationSettingsRequested -> {
                        val intent = Intent()
                        // The action and the package extra together open the notification page for
                        // this app instead of the general settings list.
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                        try {
                            activity.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // A device with no handler for this action only gets a log line, and
                            // the event is dropped.
                            Sentinel.log("[ConsentEvent] notification settings not found = " + e.message)
                        }
                    }
                    ConsentSettingsRequested -> {
                        try {
                            // Reading the lateinit launcher fails fast when it was never set.
                            activity.consentLogger
                            activity.startActivity(Intent(activity, SettingsNotificationActivity::class.java))
                        } catch (e: ActivityNotFoundException) {
                            Sentinel.log("[ConsentEvent] consent settings not found = " + e.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Equality is delegated to the wrapped function reference, and hashCode uses the same delegate
     * so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is FlowCollector<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Each call builds a new reference bound to target, so equality rests on the reference's own
     * equals and not on object identity.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            else -> AdaptedFunctionReference(
                2, target as ConsentEventActivity, ConsentEventActivity::class.java, "handleEvent",
                "handleEvent(Lcom/lorvarix/feature/consent_event/model/ConsentEventEvent;)V", 4
            )
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
