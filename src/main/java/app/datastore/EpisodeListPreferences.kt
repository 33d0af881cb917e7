/*
 * Declares a Preferences DataStore named episode_list_preference as a private Context extension,
 * reachable only inside this object.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

object EpisodeListPreferences {

    private val Context.episodeListPreferenceDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "episode_list_preference"
    )
}
