/*
 * Fetches the device for libraryName into MainViewModelCollector (0) and ignores lookup errors.
 */
package app.errorflow

import kotlinx.coroutines.flow.catch

suspend fun loadLibraryPreference(viewModel: MainViewModel, libraryName: String) {
    viewModel.getDeviceUseCase
        .getDevice(libraryName)
        .catch { }
        .collect(MainViewModelCollector(viewModel, 0))
}
