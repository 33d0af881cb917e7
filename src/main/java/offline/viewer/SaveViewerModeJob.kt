/*
 * Writes the viewer mode for the current content alias into the offline viewer-mode DataStore,
 * passing a ViewerModeWriter as the edit transform.
 */
package offline.viewer

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import app.offline.viewermode.OfflineViewerModeStore
import app.offline.viewermode.ViewerModeWriter
import app.offline.viewermode.offlineViewerModeDataStore
import app.viewer.ViewerMode

/**
 * Stores [viewerMode] in the preferences data store; nothing is written while the key is blank.
 */
class SaveViewerModeJob(
    private val viewModel: OfflineViewerViewModel,
    private val viewerMode: ViewerMode
) {
    suspend fun run() {
        // Any implementation other than OfflineViewerModeStore makes this cast throw.
        val pref = viewModel.viewerModePreference as OfflineViewerModeStore
        val id = viewModel.contentAlias
        if (id.isBlank()) return
        // DataStore's edit applies the writer's changes atomically in one transaction.
        pref.context.offlineViewerModeDataStore.edit(
            ViewerModeWriter(pref, id, viewerMode, null) as suspend (MutablePreferences) -> Unit
        )
    }
}
