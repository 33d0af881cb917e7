package app.comicdata

import app.datastore.TransformingFlow
import app.datastore.offlineAuthDataStore

class SettingsObserver(private val viewModel: LibraryViewModel) {
    suspend operator fun invoke() {
        viewModel.updateComicFromStore()
        // This suspends while the store keeps emitting. Each user id goes to the non-zero kind
        // branch.
        // TransformingFlow variant 4 emits the last logged-in user id (null when signed out), the
        // value PreferenceDataSource.readPreferences reads once.
        TransformingFlow(
            viewModel.preferenceDataSource.repository.offlineAuthDataStore.context.offlineAuthDataStore.data,
            4
        ).collect(QueryCollector(viewModel, 1))
    }
}
