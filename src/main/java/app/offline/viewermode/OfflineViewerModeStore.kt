package app.offline.viewermode

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.viewer.ViewerMode
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * Exactly one DataStore per process may open "offline_viewer_mode", so keep this delegate the only
 * one. ViewerModeWriter writes into it.
 */
val Context.offlineViewerModeDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "offline_viewer_mode"
)

/**
 * Reads the viewer mode saved per novel under "viewer_mode_<id>" as "page" or "scroll".
 */
class OfflineViewerModeStore @Inject constructor(
    @param:ApplicationContext val context: Context
) : ViewerModePreference {

    override suspend fun readViewerMode(novelId: String): ViewerMode? {
        val key = stringPreferencesKey("viewer_mode_$novelId")
        return when (context.offlineViewerModeDataStore.data.first()[key]) {
            "page" -> ViewerMode.PAGE
            "scroll" -> ViewerMode.SCROLL
            else -> null
        }
    }
}
