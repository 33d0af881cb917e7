/*
 * Builds an XApiCommonArgument for one device from the fixed strings, a true flag, and the user id
 * and connected SNS read from the user view model at call time. It then emits everything
 * logTextSearch returns for the keyword and result count into the caller's collector.
 */
package app.search5

import com.lorvarix.library.data.core.device.Device
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SearchDeviceLogCoroutine(
    private val viewModel: SearchViewModel,
    private val keyword: String,
    private val resultCount: Int,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, device: Device) {
        val userViewModel = viewModel.userViewModel
        val args = XApiCommonArgument(
            device.id(),
            "searched",
            "text_search",
            userViewModel.userId,
            userViewModel.connectedSns,
            true,
            "BPT0H0M10S"
        )
        collector.emitAll(viewModel.logXApiTextSearch.logTextSearch(args, keyword, resultCount))
    }
}
