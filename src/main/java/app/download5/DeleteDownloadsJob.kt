package app.download5

import app.logging.Sentinel

class DeleteDownloadsJob(
    private val viewModel: DownloadSettingsViewModel,
) {
    suspend fun run() {
        // delete dir
        val coordinator = viewModel.downloadCoordinator
        Sentinel.log("Download: Coordinator.deleteAllDownloads()")
        val root = coordinator.downloadPathProvider.context.getExternalFilesDir(null)
        if (root != null && root.isDirectory) {
            root.listFiles()?.let { files ->
                // stops at the first entry that cannot be deleted
                for (f in files) {
                    // Entries after the first failed deletion are left on disk.
                    if (!f.deleteRecursively()) break
                }
            }
        }

        // DB Clean
        val dao = coordinator.dao
        // Rows are cleared even if some files could not be deleted.
        dao.deleteAll()

        // Size is reported as zero without measuring again.
        viewModel.sizeText.value = DownloadSettingsViewModel.formatSize(viewModel, 0L)
        viewModel.hasDownloads.value = false
    }
}
