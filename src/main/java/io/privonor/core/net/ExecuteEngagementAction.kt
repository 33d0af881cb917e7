/*
 * Opens the partner app's view in the given context, passing true and a callback that carries the
 * listener, the host and the partner app ID, so the callback can report the outcome to the caller.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.sdk.internal.PlaytimePartnerApp
import io.privonor.sdk.studio.PlaytimeExecuteEngagementListener

internal class ExecuteEngagementAction(
    private val owner : EngagementHost,
    private val context: Context,
    val partnerAppId: String?,
    val partnerApp: PlaytimePartnerApp,
    val listener: PlaytimeExecuteEngagementListener)
    : () -> Unit
{
    override fun invoke() {
        partnerApp.executeView(
            context, true, ExecuteEngagementCallback(
                listener,
                owner,
                partnerAppId,
            ))
    }
}
