package app.download8

import app.preferences.PreferenceDataSource
import coordinator.DownloadCoordinatorApi
import identity.IdentifierProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the download-state holder of an episode list on the list view model's scope.
 */
class EpisodeDownloadManagerFactory(
    private val coordinator: DownloadCoordinatorApi,
    private val storage: PreferenceDataSource,
    private val downloadAuthProvider: IdentifierProvider
) {
    fun create(scope: CoroutineScope) =
        EpisodeDownloadStateHolder(scope, coordinator, storage, downloadAuthProvider)
}
