/*
 * Writes the requested auto-download flag to the auto-download settings store.
 */
package app.download5

class SetAutoDownloadJob(
    private val viewModel: DownloadSettingsViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        viewModel.settingsStoreAuto.setFlag(enabled)
    }
}
