/*
 * Sums the sizes of all files under the app's external files directory, including subfolders, and
 * publishes the formatted total to the view model. It also publishes whether that total is above
 * zero; a missing root reports 0.0 MB.
 */
package app.download5

class CalculateSizeJob(
    private val viewModel: DownloadSettingsViewModel,
) {
    suspend fun run() {
        val root = viewModel.downloadPathProvider.context.getExternalFilesDir(null)
        var totalSize = 0L

        if (root != null && root.isDirectory) {
            for (f in root.walkTopDown().filter { it.isFile }) {
                totalSize += f.length()
            }
        }

        viewModel.sizeText.value = DownloadSettingsViewModel.formatSize(viewModel, totalSize)
        viewModel.hasDownloads.value = totalSize > 0
    }
}
