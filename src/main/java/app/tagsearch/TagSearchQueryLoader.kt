package app.tagsearch

import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Started by the tag search screen in the tab view model's scope: logs the tag search page view
 * for this device. query is the search the screen was opened with (the screen passes none; it
 * is not part of the page-view log).
 */
class TagSearchQueryLoader(
    private val query: String?,
    private val deviceUuid: String?,
    private val viewModel: TagSearchTabViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without the device's uuid (no context when the screen was set up) nothing is logged.
        val uuid = deviceUuid ?: return
        val userState = viewModel.userState
        // A new device emission cancels the previous log request.
        val logged = viewModel.getDeviceUseCase.getDevice(uuid).flatMapLatest { device ->
            if (device == null) emptyFlow()
            else viewModel.logXApiTagSearchPageView.logTagSearchPageView(
                XApiCommonArgument(device.id(), "viewed", "page_view", userState.userId, userState.connectedSns)
            )
        }

        val transformFlow = logged.catch { }

        // Values are collected only for side effects; errors end it silently.
        transformFlow.collect { }
    }
}
