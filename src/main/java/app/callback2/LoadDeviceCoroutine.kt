package app.callback2

import app.artist3.getDeviceUuid
import app.billing.flow.TransformFlow
import app.collector.SwitchingCollector
import app.tagsearch.SuspendFlowLambda
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.ui.webview.WebBrowserActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onStart

/**
 * Builds a chain of stages: device lookup, then action results, then the page-finished stage, then
 * the activity-bound stage. The SwitchingCollector consumes the result, and collect suspends until
 * the flow completes.
 */
suspend fun loadDevice(
    activity: WebBrowserActivity,
    token: AuthToken.UserToken,
    url: String
) {
    // Create a flow from getDevice use case with device UUID
    val deviceFlow = activity.deviceUseCase.getDevice(activity.getDeviceUuid())

    // Each device found refreshes the user token with its id (an unknown device sends an empty
    // id), as the adult-page flow of app.shared.UserViewModel does.
    val actionFlow = deviceFlow.flatMapConcat { device ->
        activity.userTokenUseCase.getUserTokenByRefreshToken(
            activity.server.getApiUrl(), activity.store, device?.id() ?: "", token.refreshToken
        )
    }

    // The loading shows when collection starts (PageFinishedCoroutine) ...
    val pageFinishedFlow = actionFlow.onStart(
        PageFinishedCoroutine(activity, null) as suspend FlowCollector<Any?>.() -> Unit
    )

    // ... and hides again if the look-up or the refresh fails (SuspendFlowLambda kind 2).
    val transformFlow = TransformFlow(
        pageFinishedFlow,
        SuspendFlowLambda(activity, null, 2)
    )

    // Collect the flow with the activity-bound collector: the new token is stored, then the page
    // loads.
    transformFlow.collect(
        SwitchingCollector(10, activity, url)
    )
}
