/*
 * Exposes the viewer_global_preference Preferences DataStore as a Context extension; the delegate
 * returns the same instance on each access.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.viewerGlobalPreferenceDataStore: DataStore<Preferences>
    by preferencesDataStore(name = "viewer_global_preference")
