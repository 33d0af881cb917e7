/*
 * Declares a Preferences DataStore named hidden_downloaded_comics as a member extension, so
 * callers need HiddenComicsPreferences in scope to reach it.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

object HiddenComicsPreferences {
    
    val Context.hiddenComicsDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "hidden_downloaded_comics"
    )
    
}
