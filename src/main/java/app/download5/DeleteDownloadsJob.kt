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
        var remaining = 0L
        if (root != null && root.isDirectory) {
            root.listFiles()?.let { files ->
                // attempts every entry, even after one cannot be deleted
                for (f in files) {
                    // Each entry is deleted independently of the others.
                    f.deleteRecursively()
                }
            }
            remaining = root.walkTopDown().filter { it.isFile }.sumOf { it.length() }
        }

        // DB Clean
        val dao = coordinator.dao
        // Rows are cleared even if some files could not be deleted.
        dao.deleteAll()

        // Size reports whatever is still left on disk.
        viewModel.sizeText.value = DownloadSettingsViewModel.formatSize(viewModel, remaining)
        viewModel.hasDownloads.value = false
    }
}
