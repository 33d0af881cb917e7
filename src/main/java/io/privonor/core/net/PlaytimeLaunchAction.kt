/*
 * Defers a campaign launch until invoked, then passes its stored context, layout, request
 * parameters, listener and full-screen flag to the launcher. Parameters from the options are
 * passed along when options exist.
 */
package io.privonor.core.net

import android.content.Context
import android.widget.FrameLayout
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.custom.PlaytimeCampaignListener
import kotlin.jvm.internal.Lambda

internal class PlaytimeLaunchAction(
    private val launcher: PlaytimeLauncher,
    private val context: Context,
    private val layout: FrameLayout,
    private val isActivityFullScreen: Boolean,
    private val options: PlaytimeOptions?,
    private val listener: PlaytimeCampaignListener,
    private val params: RequestParams,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // With no options, null parameters are passed to the launcher.
        val playtimeParams = options?.params
        launcher.launch(context, layout, params, playtimeParams, listener, isActivityFullScreen)
        return Unit
    }
}
