package app.signup

import app.pribeto.SearchViewModel
import com.lorvarix.library.data.core.device.Device
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Transform step of a device flow (the value is the Device found). Kind 7: a tap on a popular tag
 * (DeviceSearchLoader); [arg] is the tag's label. The continuation slot of the callers is unused.
 */
class CoroutineActions(
    private val kind: Int,
    private val target: Any?,
    private val arg: Any?,
    continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val viewModel = target as SearchViewModel
        val device = value as Device
        val argument = XApiCommonArgument(
            device.id(),
            "clicked",
            "tag_popular",
            viewModel.userViewModel.userId,
            viewModel.userViewModel.connectedSns,
        )
        // The log flow's own values are Unit; the loader's collector takes Booleans, so the step
        // reports true once the log has been sent (a failing log goes to the loader's catch).
        viewModel.logXApiPopularTagClick.logPopularTagClick(argument, arg as String?).collect {}
        collector.emit(true)
    }
}
