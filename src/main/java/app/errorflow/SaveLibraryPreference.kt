/*
 * Stores a library preference whose authority is found from libraryName, and discards the write's
 * results and any error.
 */
package app.errorflow

import com.lorvarix.library.data.core.comic.library.LibraryPreference
import kotlinx.coroutines.flow.catch

suspend fun saveLibraryPreference(viewModel: MainViewModel2, libraryName: String) {
    viewModel.setLibraryPreference
        .setLibraryPreference(LibraryPreference(LibraryPreference.Authority.find(libraryName)))
        .catch { }
        .collect { }
}
