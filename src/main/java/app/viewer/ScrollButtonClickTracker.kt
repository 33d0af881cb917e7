/*
 * Logs a "clicked" event for the viewer's scroll button. It builds a common argument from the
 * device and the view model's user state, then passes the stored label, category, action, target,
 * value and extra to the auto-scroll logger. Every event the logger produces is forwarded into the
 * given collector.
 */
package app.viewer

import com.lorvarix.library.data.core.device.Device
import com.lorvarix.library.data.core.xapi.XApiCommonArgument

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ScrollButtonClickTracker(
    vm: EpisodeViewerViewModel,
    label: String?,
    category: String?,
    action: String,
    target: String?,
    value: String?,
    extra: String?
) {
    val vm: EpisodeViewerViewModel
    val label: String?
    val category: String?
    val action: String
    val target: String?
    val value: String?
    val extra: String?

    init {
        this.vm = vm
        this.label = label
        this.category = category
        this.action = action
        this.target = target
        this.value = value
        this.extra = extra
    }

    suspend fun invoke(collector: FlowCollector<Any?>, device: Device) {
        // The device id and the user id and connected SNS are read at call time, so each
        // invocation reflects the current user state.
        val config = XApiCommonArgument(
            device.id(),
            "clicked",
            "viewer_scroll_btn",
            vm.userState.userId,
            vm.userState.connectedSns,
            true,
            "SUCCESS"
        )
        val events = vm.logXApiViewerAutoScroll.logViewerAutoScroll(config, label, category, action, target, value, extra)
        // emitAll suspends until the logging flow completes, forwarding every event it emits.
        collector.emitAll(events)
    }
}
