/*
 * Builds ViewerPreferences on the viewer DataStore and exposes its mapped state flow as state.
 */
package app.prefs

import android.content.Context
import kotlinx.coroutines.flow.Flow

class ViewerGlobalRepository(context: Context) : PreferenceSink {

    val preferences = ViewerPreferences(context.viewerGlobalPreferenceDataStore)

    val state: Flow<ViewerGlobalState> = preferences.dataFlow

}
