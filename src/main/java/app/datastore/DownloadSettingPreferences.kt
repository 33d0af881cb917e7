/*
 * Gives callers a single Preferences DataStore named download_setting_preference. The private
 * delegate creates it, getDataStore returns it, and the top-level extension lets any Context reach
 * it.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

object DownloadSettingPreferences {
    
    /**
     * The delegate builds the store once per process from the application context, so every
     * Context gets the same instance.
     */
    private val Context.downloadSettingPreferenceDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "download_setting_preference"
    )
    
    fun getDataStore(context: Context): DataStore<Preferences> {
        return context.downloadSettingPreferenceDataStore
    }
}

/** The download settings data store of this process, reached from any Context. */
val Context.downloadSettingsDataStore: DataStore<Preferences> get() = DownloadSettingPreferences.getDataStore(this)
