package app.genre.detail2

import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference

// Falls back to the default preference and emits PreferenceReady.
internal class ResetPreference(private val viewModel: GenreDetailViewModel) {
    suspend fun run() {
        GenreDetailPreference().let { pref ->
            viewModel.uiState.emit(viewModel.uiState.value.copy(preference = pref))
            // Emitted after the state update, so handlers reading uiState already see this
            // preference.
            viewModel.eventChannel.emit(PreferenceReady(pref))
        }
    }
}
