/*
 * Clears the studio session and the stored user-auth flag when invoked as a no-argument callback,
 * then reports success to the connect-reset listener. A failed provider cast throws before any
 * state changes or the listener is called.
 */
package io.privonor.core.net

import io.privonor.sdk.connect.RewardsConnectResetListener
import io.privonor.sdk.internal.StudioSessionState
import io.privonor.sdk.studio.PlaytimeStudio
import kotlin.jvm.internal.Lambda

internal class ConnectResetAction(
    private val listener: RewardsConnectResetListener,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        val studioSessionState = PlaytimeStudio.playtimeStudioProvider as StudioSessionState
        studioSessionState.reset()
        val userAuthStore = SdkState.userAuthStore.value
        userAuthStore.storage.set("iua", false)
        userAuthStore.userAuth = false
        // The listener is told of success only after both the stored flag and the in-memory flag
        // are cleared.
        listener.onSuccess()
        return Unit
    }
}
