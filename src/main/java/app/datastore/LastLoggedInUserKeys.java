/*
 * Declares the long DataStore key last_logged_in_user_id, written by SetLastLoggedInUserIdEdit and
 * removed by ClearLastLoggedInUserEdit.
 */
package app.datastore;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class LastLoggedInUserKeys {
    public static final Preferences.Key lastLoggedInUserId = PreferencesKeys.longKey("last_logged_in_user_id");
}
