/*
 * Copies each emitted setting value, cast to Boolean, into the view model's autoDownload state for
 * as long as the calling coroutine runs.
 */
package app.download5

import kotlinx.coroutines.flow.collectLatest

class CollectDownloadsJob(
    private val viewModel: DownloadSettingsViewModel,
) {
    suspend fun run() {
        viewModel.settingsStore.observeSettings()
            .collectLatest { enabled ->
                viewModel.autoDownload.value = enabled as Boolean
            }
    }
}
