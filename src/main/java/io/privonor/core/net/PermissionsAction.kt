/*
 * Answers a permissions query when invoked. It combines the stored tracking flag with a live check
 * for usage access on the activity, and hands both to the listener in one response.
 */
package io.privonor.core.net

import android.app.Activity
import io.privonor.sdk.internal.hasUsageAccess
import io.privonor.sdk.internal.StudioSessionState
import io.privonor.sdk.studio.PlaytimePermissions
import io.privonor.sdk.studio.PlaytimePermissionsListener
import io.privonor.sdk.studio.PlaytimePermissionsResponse
import kotlin.jvm.internal.Lambda

internal class PermissionsAction(
    private val listener: PlaytimePermissionsListener,
    studioSessionState: StudioSessionState,
    private val activity: Activity,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        val store = SdkState.keyValueStore.value
        // The stored flag defaults to false when it has never been set.
        val tracking = store.storage.get("i", false)
        // Usage access is checked live on each call, so a permission the user revokes in settings
        // shows up at once.
        val granted = hasUsageAccess(activity)
        val permissions = PlaytimePermissions(tracking, granted)
        listener.onReceived(PlaytimePermissionsResponse(permissions))
        return Unit
    }
}
