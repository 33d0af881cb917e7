/*
 * A null query returns at once. Otherwise each device emitted by getDevice(query) starts a log
 * run, and transformLatest cancels the run for an earlier device when a newer one arrives.
 */
package app.search5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.transformLatest

class SearchLoadCoroutine(
    private val resultCount: Int,
    private val query: String?,
    private val keyword: String,
    private val viewModel: SearchViewModel,
) {

    // Logs the text search once for the latest device; failures are swallowed.
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val query = query ?: return
        // A null device makes device!! throw, which catch absorbs. collect only drives the flow
        // and discards its values.
        viewModel.getDeviceUseCase.getDevice(query)
            .transformLatest { device ->
                SearchDeviceLogCoroutine(viewModel, keyword, resultCount)(this, device!!)
            }
            .catch { }
            .collect { }
    }
}
