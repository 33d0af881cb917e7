package app.datastore

import android.content.Context

class HiddenComicsKeys(val context: Context) {
    
    /**
     * Keys are per user, so users never share a set. For example, user id 42 maps to
     * "hidden_comic_ids_42".
     */
    companion object {
        /**
         * Gets the hidden comics key for the given user id.
         */
        fun getHiddenComicsKey(userId: String): androidx.datastore.preferences.core.Preferences.Key<Set<String>> =
            androidx.datastore.preferences.core.stringSetPreferencesKey("hidden_comic_ids_$userId")
    }
}
