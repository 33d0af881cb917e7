/*
 * Exposes the Preferences DataStore named offline_auth: the private delegate creates it and
 * getDataStore returns it to the top-level extension.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

object OfflineAuthPreferences {
    
    private val Context.offlineAuthDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "offline_auth"
    )
    
    /**
     * Inside the object the private member extension wins over the top-level property of the same
     * name, so this reads the delegate instead of recursing.
     */
    fun getDataStore(context: Context): DataStore<Preferences> {
        return context.offlineAuthDataStore
    }
}

/** The offline auth data store of this process, reached from any Context. */
val Context.offlineAuthDataStore: DataStore<Preferences> get() = OfflineAuthPreferences.getDataStore(this)
