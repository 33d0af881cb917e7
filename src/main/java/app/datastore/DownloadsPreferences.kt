/*
 * Exposes one Preferences DataStore named downloads_preference: a private delegate creates it
 * lazily, getDataStore returns it, and downloadsDataStore goes through getDataStore.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import android.content.Context

object DownloadsPreferences {
    /**
     * Built once per process on first access, whichever Context asks first.
     */
    private val Context.downloadsPreferenceDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "downloads_preference"
    )

    fun getDataStore(context: Context): DataStore<Preferences> {
        return context.downloadsPreferenceDataStore
    }
}

/** The downloads data store of this process, reached from any Context. */
val Context.downloadsDataStore: DataStore<Preferences> get() = DownloadsPreferences.getDataStore(this)
