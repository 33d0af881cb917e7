/*
 * Holds the state of a download settings screen: the formatted storage size, whether downloads
 * exist, and the auto-download flag. Each is kept as a mutable flow with a read-only view. The
 * jobs in this package receive the view model and write these flows directly. The init block
 * starts collecting the stored setting on the main dispatcher.
 */
package app.download5

import androidx.lifecycle.viewModelScope
import app.FilePathProvider
import app.deeplink.DeeplinkIntents
import app.download7.DownloadCoordinator
import app.preferences.PreferenceDataSource
import app.preferences.SettingsStore
import app.ui.outcome.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DownloadSettingsViewModel(
    val downloadPathProvider: FilePathProvider,
    preferenceDataSource: PreferenceDataSource,
    val downloadCoordinator: DownloadCoordinator,
    val settingsStore: SettingsStore,
    val settingsStoreAuto: SettingsStore,
    deeplinkIntents: DeeplinkIntents,
) : BaseViewModel(deeplinkIntents) {
    val sizeText = MutableStateFlow<String>("0.0 MB")
    val sizeTextState: StateFlow<String> = sizeText.asStateFlow()
    val hasDownloads = MutableStateFlow<Boolean>(false)
    val hasDownloadsState: StateFlow<Boolean> = hasDownloads.asStateFlow()
    val autoDownload = MutableStateFlow<Boolean>(false)
    val autoDownloadState: StateFlow<Boolean> = autoDownload.asStateFlow()

    init {
        // init VM
        viewModelScope.launch(Dispatchers.Main) {
            CollectDownloadsJob(this@DownloadSettingsViewModel).run()
        }
    }

    fun setAutoDownload(enabled: Boolean) {
        // autoDownload itself is not changed here; in this code only CollectDownloadsJob writes
        // it.
        if (autoDownload.value == enabled) return

        viewModelScope.launch(Dispatchers.Main) {
            SetAutoDownloadJob(this@DownloadSettingsViewModel, enabled).run()
        }
    }

    companion object {
        fun formatSize(viewModel: DownloadSettingsViewModel, totalSize: Long): String {
            // Output switches to GB from 1000 MB upward. For example, 1,073,741,824 bytes is
            // 1024.0 MB and shows as 1.0 GB, while 524,288,000 bytes shows as 500.0 MB.
            val mb = totalSize / (1024.0 * 1024.0)
            return if (mb >= 1000.0) {
                val gb = mb / 1024.0
                "%.1f GB".format(gb)
            } else {
                "%.1f MB".format(mb)
            }
        }

    }
}
