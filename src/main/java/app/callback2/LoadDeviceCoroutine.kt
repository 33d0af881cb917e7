package app.callback2

import app.artist3.getDeviceUuid
import app.billing.flow.FlowOperators
import app.billing.flow.TransformFlow
import app.collector.SwitchingCollector
import app.signup.CoroutineActions
import app.tagsearch.SuspendFlowLambda
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.ui.webview.WebBrowserActivity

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

    // Action result handler with activity and token in context
    val actionResultHandler = CoroutineActions(2, activity, token, null)

    // Apply action results to the flow
    val actionFlow = FlowOperators.transformWith(deviceFlow, actionResultHandler)

    val pageFinishedHandler = PageFinishedCoroutine(
        url = activity,
        callback = null
    )

    // Each TransformFlow wraps the previous flow, so the stages run in the order they are built
    // here.
    val pageFinishedFlow = TransformFlow(actionFlow, pageFinishedHandler)

    // Wrap once more with a second activity-bound handler
    val transformFlow = TransformFlow(
        source = pageFinishedFlow,
        transform = SuspendFlowLambda(activity, null, 2)
    )

    // Collect the flow with the activity-bound collector
    transformFlow.collect(
        SwitchingCollector(10, activity, url)
    )
}
